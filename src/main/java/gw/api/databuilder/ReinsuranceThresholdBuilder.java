/*
 * Configures a ReinsuranceThreshold entity for building. Scalar properties such as the dates, loss
 * type, policy type, treaty type and the two threshold amounts are recorded with set. Coverage
 * types and loss causes go through addArrayElement as array entries. Each wither returns the same
 * builder, so calls chain, and each bean overload wraps its bean and forwards to its
 * ValueGenerator counterpart, so both paths share one implementation.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.ReinsuranceCoverage;
import com.elnovio.cc.domain.claim.ReinsuranceLossCause;
import com.elnovio.cc.domain.claim.ReinsuranceThreshold;
import com.elnovio.cc.domain.claim.tl.LossType;
import com.elnovio.cc.domain.community.tl.ReinsuranceTreatyType;
import com.elnovio.cc.domain.policy.tl.PolicyType;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.math.BigDecimal;
import java.util.Date;

@PublishInGosu
public class ReinsuranceThresholdBuilder extends CCDataBuilder<ReinsuranceThreshold, ReinsuranceThresholdBuilder> {

  @Scriptable(ScriptabilityModifier.ALL)
  public ReinsuranceThresholdBuilder() {
    super(ReinsuranceThreshold.TYPE.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ReinsuranceThresholdBuilder withCoverageType(ReinsuranceCoverage coverageType) {
    // Wrapping the bean lets a fixed coverage reuse the generator overload instead of repeating
    // the array logic.
    return withCoverageType(wrapBean(coverageType));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ReinsuranceThresholdBuilder withCoverageType(ValueGenerator<? extends ReinsuranceCoverage> coverageType) {
    // Coverage types form an array, so each call adds an element; calling this twice with two
    // coverages gives two entries rather than the second replacing the first.
    addArrayElement(ReinsuranceThreshold.COVERAGETYPES_PROP.get(), coverageType);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ReinsuranceThresholdBuilder withEndDate(Date endDate) {
    set(ReinsuranceThreshold.ENDDATE_PROP.get(), endDate);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ReinsuranceThresholdBuilder withLossCause(ReinsuranceLossCause lossCause) {
    return withLossCause(wrapBean(lossCause));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ReinsuranceThresholdBuilder withLossCause(ValueGenerator<? extends ReinsuranceLossCause> lossCause) {
    // Loss causes accumulate the same way as coverage types, one element per call.
    addArrayElement(ReinsuranceThreshold.LOSSCAUSES_PROP.get(), lossCause);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ReinsuranceThresholdBuilder withLossType(LossType lossType) {
    set(ReinsuranceThreshold.LOSSTYPE_PROP.get(), lossType);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ReinsuranceThresholdBuilder withPolicyType(PolicyType policyType) {
    set(ReinsuranceThreshold.POLICYTYPE_PROP.get(), policyType);
    return this;
  }

  /**
   * The reporting threshold takes a primitive int, so null cannot be passed here, unlike the
   * BigDecimal threshold value below.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ReinsuranceThresholdBuilder withReportingThreshold(int reportingThreshold) {
    set(ReinsuranceThreshold.REPORTINGTHRESHOLD_PROP.get(), reportingThreshold);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ReinsuranceThresholdBuilder withStartDate(Date startDate) {
    set(ReinsuranceThreshold.STARTDATE_PROP.get(), startDate);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ReinsuranceThresholdBuilder withThresholdValue(BigDecimal thresholdValue) {
    set(ReinsuranceThreshold.THRESHOLDVALUE_PROP.get(), thresholdValue);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ReinsuranceThresholdBuilder withTreatyType(ReinsuranceTreatyType treatyType) {
    set(ReinsuranceThreshold.TREATYTYPE_PROP.get(), treatyType);
    return this;
  }
}
