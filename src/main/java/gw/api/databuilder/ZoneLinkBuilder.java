/*
 * Builds ZoneLink entities that join two Zone references, with every member annotated for Gosu.
 * onZone1 and onZone2 each have a bean overload that wraps the zone with wrapBean and delegates to
 * a ValueGenerator overload, which sets the ZONE1 or ZONE2 property and returns this. Nothing here
 * stops both ends from naming the same zone.
 */
package gw.api.databuilder;

import com.elnovio.pl.domain.geodata.zone.Zone;
import com.elnovio.pl.domain.geodata.zone.ZoneLink;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

@PublishInGosu
public class ZoneLinkBuilder extends CCDataBuilder<ZoneLink, ZoneLinkBuilder> {

  @Scriptable( ScriptabilityModifier.ALL )
  public ZoneLinkBuilder() {
    super(ZoneLink.TYPE.get());
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public ZoneLinkBuilder onZone1(Zone zone1) {
    return onZone1(wrapBean(zone1));
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public ZoneLinkBuilder onZone1(ValueGenerator <? extends Zone> zone1) {
    this.set(ZoneLink.ZONE1_PROP.get(), zone1);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public ZoneLinkBuilder onZone2(Zone zone2) {
    return onZone2(wrapBean(zone2));
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public ZoneLinkBuilder onZone2(ValueGenerator <? extends Zone> zone2) {
    this.set(ZoneLink.ZONE2_PROP.get(), zone2);
    return this;
  }

}
