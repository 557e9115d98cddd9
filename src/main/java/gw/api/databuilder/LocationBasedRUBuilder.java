/*
 * Configures test LocationBasedRU entities before they are built. Building, class code and policy
 * location are recorded as property values through set, while the property location is applied by
 * populators that call setProperty on the built bean. Each method returns the same builder, so
 * calls chain.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.policy.Building;
import com.elnovio.cc.domain.policy.ClassCode;
import com.elnovio.cc.domain.policy.LocationBasedRU;
import com.elnovio.cc.domain.policy.LocationBasedRUBuilderBase;
import com.elnovio.cc.domain.policy.PolicyLocation;

import gw.api.databuilder.populator.AbstractBeanPopulator;

/**
 * <p>Test data builder for {@link LocationBasedRU}.</p>
 */
@SuppressWarnings("UnusedDeclaration")
public class LocationBasedRUBuilder extends LocationBasedRUBuilderBase<LocationBasedRU, LocationBasedRUBuilder> {
  public LocationBasedRUBuilder() {
    super(LocationBasedRU.TYPE.get());
  }

  public LocationBasedRUBuilder withBuilding(final Building building) {
    set(LocationBasedRU.BUILDING_PROP.get(), building);

    return this;
  }

  /**
   * The populator is handed the location at construction and reads it back as vals[0] when it runs
   * against the new LocationBasedRU, calling the setter instead of using a property key.
   */
  public LocationBasedRUBuilder withProperty(final PolicyLocation location) {
    addPopulator(new AbstractBeanPopulator<LocationBasedRU>(location) {
      public void execute(LocationBasedRU locationBasedRU, Object[] vals) {
        locationBasedRU.setProperty((PolicyLocation) vals[0]);
      }
    });

    return this;
  }

  /**
   * Same as the plain overload, but the populator receives whatever the generator yields, in
   * vals[0], at build time.
   */
  public LocationBasedRUBuilder withProperty(final ValueGenerator<? extends PolicyLocation> locationBuilder) {
    addPopulator(new AbstractBeanPopulator<LocationBasedRU>(locationBuilder) {
      public void execute(LocationBasedRU locationBasedRU, Object[] vals) {
        locationBasedRU.setProperty((PolicyLocation) vals[0]);
      }
    });
    
    return this;
  }
 
  @Override
  public LocationBasedRUBuilder withClassCode(final ClassCode classCode) {
      set(LocationBasedRU.CLASSCODE_PROP.get(), classCode);
      return this;
  }
  
  /**
   * Wraps the single bean so both overloads share the generator-based path below.
   */
  public LocationBasedRUBuilder withPolicyLocation(PolicyLocation policyLocation) {
    return withPolicyLocation(wrapBean(policyLocation));
  }

  public LocationBasedRUBuilder withPolicyLocation(ValueGenerator<? extends PolicyLocation> policyLocation) {
    set(LocationBasedRU.POLICYLOCATION_PROP.get(), policyLocation);
    return this;
  }

}
