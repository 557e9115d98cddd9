/*
 * Configures ref_WC_PD_benefits rows through a fluent CCDataBuilder subclass that is annotated for
 * Gosu. Each setter passes its argument unchanged to the inherited set and returns this for
 * chaining. A row holds a jurisdiction state, a benefit date range, a disability percent band, a
 * benefit amount band and rate comments. Each band is set by two independent calls, so a row can
 * be left with only one bound.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.ref_WC_PD_benefits;
import com.elnovio.pl.system.typelist.tl.State;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.math.BigDecimal;
import java.util.Date;

@PublishInGosu
public class ref_WC_PD_benefitsBuilder extends CCDataBuilder<ref_WC_PD_benefits, ref_WC_PD_benefitsBuilder> {

  @Scriptable( ScriptabilityModifier.ALL )
  public ref_WC_PD_benefitsBuilder() {
    super(ref_WC_PD_benefits.TYPE.get());
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public ref_WC_PD_benefitsBuilder withJurisdictionState(State jurisdictionState) {
    this.set(ref_WC_PD_benefits.JURISDICTIONSTATE_PROP.get(), jurisdictionState);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public ref_WC_PD_benefitsBuilder withMax_DisabilityPercent(BigDecimal max_DisabilityPercent) {
    // No check ensures the maximum is at least the minimum, so a maximum of 10 with a minimum of
    // 20 is stored as given.
    this.set(ref_WC_PD_benefits.MAX_DISABILITYPERCENT_PROP.get(), max_DisabilityPercent);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public ref_WC_PD_benefitsBuilder withMin_DisabilityPercent(BigDecimal min_DisabilityPercent) {
    this.set(ref_WC_PD_benefits.MIN_DISABILITYPERCENT_PROP.get(), min_DisabilityPercent);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public ref_WC_PD_benefitsBuilder withPD_BenefitEndDate(Date pD_BenefitEndDate) {
    // The end date is independent of the start date, and neither is required before the other.
    this.set(ref_WC_PD_benefits.PD_BENEFITENDDATE_PROP.get(), pD_BenefitEndDate);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public ref_WC_PD_benefitsBuilder withPD_BenefitStartDate(Date pD_BenefitStartDate) {
    this.set(ref_WC_PD_benefits.PD_BENEFITSTARTDATE_PROP.get(), pD_BenefitStartDate);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public ref_WC_PD_benefitsBuilder withPD_MaxBenefit(BigDecimal pD_MaxBenefit) {
    // The maximum and minimum benefit are separate BigDecimal properties, and their relative order
    // is not checked here.
    this.set(ref_WC_PD_benefits.PD_MAXBENEFIT_PROP.get(), pD_MaxBenefit);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public ref_WC_PD_benefitsBuilder withPD_MinBenefit(BigDecimal pD_MinBenefit) {
    this.set(ref_WC_PD_benefits.PD_MINBENEFIT_PROP.get(), pD_MinBenefit);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public ref_WC_PD_benefitsBuilder withRateComments(String rateComments) {
    this.set(ref_WC_PD_benefits.RATECOMMENTS_PROP.get(), rateComments);
    return this;
  }

}
