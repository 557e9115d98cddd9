/*
 * Builds DwellingRoomDamage beans, linking each one to an incident and recording its room count
 * and room type for the inherited builder to apply.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.DwellingRoomDamage;
import com.elnovio.cc.domain.exposure.FixedPropertyIncident;
import com.elnovio.cc.domain.exposure.Incident;
import com.elnovio.cc.domain.exposure.tl.RoomType;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

@PublishInGosu
public class DwellingRoomDamageBuilder
    extends CCDataBuilder<DwellingRoomDamage, DwellingRoomDamageBuilder> {

  @Scriptable(ScriptabilityModifier.ALL)
  public DwellingRoomDamageBuilder() {
    super(DwellingRoomDamage.TYPE.get());
  }

  /**
   * The fixed incident is wrapped and routed to onIncident, which accepts a generator of any
   * Incident, so both entry points set the same incident property.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public DwellingRoomDamageBuilder onFixedPropertyIncident(FixedPropertyIncident fixedPropertyIncident) {
    return onIncident(wrapBean(fixedPropertyIncident));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public DwellingRoomDamageBuilder onIncident(ValueGenerator<? extends Incident> dwellingIncident) {
    this.set(DwellingRoomDamage.INCIDENT_PROP.get(), dwellingIncident);

    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public DwellingRoomDamageBuilder withNumberOfRooms(int numberOfRooms) {
    // Stored as given with no range check, so zero or negative counts pass through.
    this.set(DwellingRoomDamage.NUMBEROFROOMS_PROP.get(), numberOfRooms);

    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public DwellingRoomDamageBuilder withRoomType(RoomType roomType) {
    this.set(DwellingRoomDamage.ROOMTYPE_PROP.get(), roomType);

    return this;
  }
}
