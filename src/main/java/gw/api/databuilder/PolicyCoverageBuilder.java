/*
 * Builds PolicyCoverage beans through the fluent setters inherited from CoverageBuilder, and adds
 * one static preset that fixes the coverage type key, both limits and the policy source in a
 * single chain.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.policy.CoverageBuilder;
import com.elnovio.cc.domain.policy.PolicyCoverage;
import com.elnovio.cc.domain.policy.tl.CoverageType;

import gw.api.financials.CurrencyAmount;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

/**
 * Data builder for {@link PolicyCoverage} beans.
 * <br>
 * See {@link CoverageBuilder} for common methods shared by all coverage builders.
 */
@PublishInGosu
public class PolicyCoverageBuilder extends CoverageBuilder<PolicyCoverage, PolicyCoverageBuilder> {

  @Scriptable (ScriptabilityModifier.ALL)
  public PolicyCoverageBuilder() {
    super(PolicyCoverage.TYPE.get());
  }

  @Scriptable (ScriptabilityModifier.ALL)
  public static PolicyCoverageBuilder uiReadyWCMedCoverage() {
    // Limits are passed to CurrencyAmount as decimal strings, so the incident limit here (100000)
    // is twice the exposure limit (50000). The policy comes from a CCBuilderUtil generator rather
    // than a bean the caller supplies.
    return new PolicyCoverageBuilder()
            .withType(CoverageType.getTypeKey("WM"))
            .withExposureLimit(new CurrencyAmount("50000") )
            .withIncidentLimit(new CurrencyAmount("100000") )
            .onPolicy(CCBuilderUtil.EXISTING_OR_NEW_COMP_POLICY);
  }



}
