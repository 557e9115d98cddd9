/*
 * Builds general liability risk units, adding only a policy location setter to the shared risk
 * unit builder.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.policy.GeneralLiabilityRU;
import com.elnovio.cc.domain.policy.PolicyLocation;
import com.elnovio.cc.domain.policy.RiskUnitBuilderBase;

public class GeneralLiabilityRUBuilder extends RiskUnitBuilderBase<GeneralLiabilityRU, GeneralLiabilityRUBuilder> {
  public GeneralLiabilityRUBuilder() {
    super(GeneralLiabilityRU.TYPE.get());
  }

  /**
   * A plain location is wrapped and handed to the generator overload, which alone writes the
   * property.
   */
  public GeneralLiabilityRUBuilder withPolicyLocation(PolicyLocation policyLocation) {
    return withPolicyLocation(wrapBean(policyLocation));
  }

  public GeneralLiabilityRUBuilder withPolicyLocation(ValueGenerator<? extends PolicyLocation> policyLocation) {
    set(GeneralLiabilityRU.POLICYLOCATION_PROP.get(), policyLocation);
    return this;
  }
}
