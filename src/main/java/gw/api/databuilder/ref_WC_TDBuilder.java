/*
 * Configures ref_WC_TD rows through a fluent CCDataBuilder subclass that is annotated for Gosu.
 * Each setter passes its argument unchanged to the inherited set under its property key and
 * returns this. A row holds a jurisdiction state, a benefit date range, a minimum and maximum
 * amount, a percent of wages, an adjustment flag and rate comments.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.ref_WC_TD;
import com.elnovio.pl.system.typelist.tl.State;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.math.BigDecimal;
import java.util.Date;

@PublishInGosu
public class ref_WC_TDBuilder extends CCDataBuilder<ref_WC_TD, ref_WC_TDBuilder> {

  @Scriptable( ScriptabilityModifier.ALL )
  public ref_WC_TDBuilder() {
    super(ref_WC_TD.TYPE.get());
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public ref_WC_TDBuilder withJurisdictionState(State jurisdictionState) {
    this.set(ref_WC_TD.JURISDICTIONSTATE_PROP.get(), jurisdictionState);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public ref_WC_TDBuilder withRateComments(String rateComments) {
    this.set(ref_WC_TD.RATECOMMENTS_PROP.get(), rateComments);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public ref_WC_TDBuilder withTD_BenefitEndDate(Date tD_BenefitEndDate) {
    this.set(ref_WC_TD.TD_BENEFITENDDATE_PROP.get(), tD_BenefitEndDate);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public ref_WC_TDBuilder withTD_BenefitStartDate(Date tD_BenefitStartDate) {
    this.set(ref_WC_TD.TD_BENEFITSTARTDATE_PROP.get(), tD_BenefitStartDate);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public ref_WC_TDBuilder withTD_Max(BigDecimal tD_Max) {
    // The maximum and the minimum are set by separate calls, and the builder does not compare
    // them.
    this.set(ref_WC_TD.TD_MAX_PROP.get(), tD_Max);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public ref_WC_TDBuilder withTD_Min(BigDecimal tD_Min) {
    this.set(ref_WC_TD.TD_MIN_PROP.get(), tD_Min);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public ref_WC_TDBuilder withTTDMinAdjToAWW(boolean tTDMinAdjToAWW) {
    // Because this parameter is a primitive boolean, null cannot be passed here, unlike the
    // Boolean setter in WorkStatusBuilder.
    this.set(ref_WC_TD.TTDMINADJTOAWW_PROP.get(), tTDMinAdjToAWW);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public ref_WC_TDBuilder withTTDPercentOfWages(BigDecimal tTDPercentOfWages) {
    // The percentage is stored exactly as given, so the caller picks the scale, such as 66.67 or
    // 0.6667.
    this.set(ref_WC_TD.TTDPERCENTOFWAGES_PROP.get(), tTDPercentOfWages);
    return this;
  }

}
