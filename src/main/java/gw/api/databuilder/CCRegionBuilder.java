/*
 * Builds Region entities with chained calls. The name goes through set, the organization through a
 * custom populator, and each region zone through addArrayElement. Overloads that take a bean wrap
 * it with wrapBean and forward it to the ValueGenerator form.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.community.Organization;
import com.elnovio.pl.domain.assignment.Region;
import com.elnovio.pl.domain.assignment.RegionZone;

import gw.api.databuilder.populator.AbstractBeanPopulator;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

@PublishInGosu
public class CCRegionBuilder extends CCDataBuilder<Region, CCRegionBuilder> {
  @Scriptable(ScriptabilityModifier.ALL)
  public CCRegionBuilder() {
    super(Region.TYPE.get());
  }


  @Scriptable(ScriptabilityModifier.ALL)
  public CCRegionBuilder withName(String name) {
    set(Region.NAME_PROP.get(), name);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CCRegionBuilder withOrganization(Organization organization) {
    return withOrganization(wrapBean(organization));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CCRegionBuilder withOrganization(ValueGenerator<? extends Organization> organization) {
    // Uses a fresh Object as the populator key, which equals no other key, and hands the
    // organization generator over in a one-element array. The execute method then casts vals[0],
    // the entry at that same index, to Organization and assigns it with setOrganization.
    addPopulator(new Object(), new AbstractBeanPopulator<Region>(new Object[]{organization}) {
      protected void execute(Region region, Object[] vals) {
        region.setOrganization((Organization) vals[0]);
      }
    });
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CCRegionBuilder withRegionZone(RegionZone regionZone) {
    return withRegionZone(wrapBean(regionZone));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CCRegionBuilder withRegionZone(ValueGenerator<? extends RegionZone> regionZone) {
    addArrayElement(Region.REGIONZONES_PROP.get(), regionZone);
    return this;
  }
}
