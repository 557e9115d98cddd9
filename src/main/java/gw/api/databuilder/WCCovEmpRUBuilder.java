/*
 * Configures WCCovEmpRU risk units through a fluent builder based on RiskUnitBuilderBase that adds
 * only a building and a policy location. Each bean overload wraps its argument with wrapBean and
 * forwards it to the ValueGenerator overload, so both paths reach one set call under the property
 * key and return the same builder for chaining.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.policy.Building;
import com.elnovio.cc.domain.policy.PolicyLocation;
import com.elnovio.cc.domain.policy.RiskUnitBuilderBase;
import com.elnovio.cc.domain.policy.WCCovEmpRU;

public class WCCovEmpRUBuilder extends RiskUnitBuilderBase<WCCovEmpRU, WCCovEmpRUBuilder> {

  public WCCovEmpRUBuilder() {
    super(WCCovEmpRU.TYPE.get());
  }

  public WCCovEmpRUBuilder withBuilding(Building building) {
    return withBuilding(wrapBean(building));
  }

  public WCCovEmpRUBuilder withBuilding(ValueGenerator <? extends Building> building) {
    this.set(WCCovEmpRU.BUILDING_PROP.get(), building);
    return this;
  }

  public WCCovEmpRUBuilder withPolicyLocation(PolicyLocation policyLocation) {
    return withPolicyLocation(wrapBean(policyLocation));
  }

  public WCCovEmpRUBuilder withPolicyLocation(ValueGenerator <? extends PolicyLocation> policyLocation) {
    this.set(WCCovEmpRU.POLICYLOCATION_PROP.get(), policyLocation);
    return this;
  }

}
