/*
 * Builds RegionZone entities by chaining setters that each record one property through set and
 * return this builder. The region link accepts either a Region, which is wrapped with wrapBean and
 * forwarded, or a ValueGenerator, and only the generator overload writes REGION_PROP.
 */
package gw.api.databuilder;

import com.elnovio.pl.domain.assignment.Region;
import com.elnovio.pl.domain.assignment.RegionZone;
import com.elnovio.pl.domain.geodata.zone.tl.ZoneType;
import com.elnovio.pl.system.typelist.tl.Country;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

@PublishInGosu
public class CCRegionZoneBuilder extends CCDataBuilder<RegionZone, CCRegionZoneBuilder> {
  @Scriptable(ScriptabilityModifier.ALL)
  public CCRegionZoneBuilder() {
    super(RegionZone.TYPE.get());
  }


  @Scriptable(ScriptabilityModifier.ALL)
  public CCRegionZoneBuilder withCode(String code) {
    set(RegionZone.CODE_PROP.get(), code);
    return this;
  }

  /**
   * Country and ZoneType are passed on as given, so a null here is forwarded to set unchanged.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public CCRegionZoneBuilder withCountry(Country country) {
    set(RegionZone.COUNTRY_PROP.get(), country);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CCRegionZoneBuilder onRegion(Region region) {
    return onRegion(wrapBean(region));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CCRegionZoneBuilder onRegion(ValueGenerator<? extends Region> region) {
    set(RegionZone.REGION_PROP.get(), region);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CCRegionZoneBuilder withZoneType(ZoneType zoneType) {
    set(RegionZone.ZONETYPE_PROP.get(), zoneType);
    return this;
  }
}
