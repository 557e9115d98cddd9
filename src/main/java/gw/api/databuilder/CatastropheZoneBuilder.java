/*
 * Builds CatastropheZone entities through a fluent builder, where each setter records one property
 * through the inherited set call and returns the builder for chaining. uiReadyCatastropheZone
 * returns a preset zone tied to an existing or new catastrophe.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.catastrophe.Catastrophe;
import com.elnovio.cc.domain.catastrophe.CatastropheZone;
import com.elnovio.pl.domain.geodata.zone.tl.ZoneType;
import com.elnovio.pl.system.typelist.tl.Country;
import com.elnovio.pl.system.typelist.tl.State;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

@PublishInGosu
public class CatastropheZoneBuilder extends CCDataBuilder<CatastropheZone, CatastropheZoneBuilder> {

  private static final ValueGenerator STATE_GENERATOR = new SequentialTypeKeyGenerator(State.TYPE);

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastropheZoneBuilder() {
    super(CatastropheZone.TYPE.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static CatastropheZoneBuilder uiReadyCatastropheZone() {
    // Presets a state-level zone with country US and zone type "state". The zone code is taken
    // from the CA State typekey's code, not written as a string literal.
    return new CatastropheZoneBuilder()
        .onCatastrophe(CCBuilderUtil.EXISTING_OR_NEW_CATASTROPHE)
        .withCountry(Country.getTypeKey("US"))
        .withZoneType(ZoneType.getTypeKey("state"))
        .withCode(State.getTypeKey("CA").getCode());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastropheZoneBuilder onCatastrophe(Catastrophe catastrophe) {
    // Wraps the bean and delegates to the generator overload, so a concrete catastrophe and a
    // generator are both stored through the same setter.
    return onCatastrophe(wrapBean(catastrophe));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastropheZoneBuilder onCatastrophe(ValueGenerator<? extends Catastrophe> catastrophe) {
    set(CatastropheZone.CATASTROPHE_PROP.get(), catastrophe);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastropheZoneBuilder withCode(String code) {
    set(CatastropheZone.CODE_PROP.get(), code);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastropheZoneBuilder withCountry(Country country) {
    set(CatastropheZone.COUNTRY_PROP.get(), country);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastropheZoneBuilder withZoneType(ZoneType zoneType) {
    set(CatastropheZone.ZONETYPE_PROP.get(), zoneType);
    return this;
  }
}
