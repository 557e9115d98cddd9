/*
 * Configures ref_WC_PD_WeeksAndLimits rows through a fluent CCDataBuilder subclass that is
 * annotated for Gosu. Each setter passes its argument unchanged to the inherited set under its
 * property key and returns this. The row pairs a jurisdiction state and a benefit date range with
 * a disability percent, a week count and free-text rate comments, and the builder does not check
 * any of these values against each other.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.ref_WC_PD_WeeksAndLimits;
import com.elnovio.pl.system.typelist.tl.State;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.math.BigDecimal;
import java.util.Date;

@PublishInGosu
public class ref_WC_PD_WeeksAndLimitsBuilder extends CCDataBuilder<ref_WC_PD_WeeksAndLimits, ref_WC_PD_WeeksAndLimitsBuilder> {

  @Scriptable( ScriptabilityModifier.ALL )
  public ref_WC_PD_WeeksAndLimitsBuilder() {
    super(ref_WC_PD_WeeksAndLimits.TYPE.get());
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public ref_WC_PD_WeeksAndLimitsBuilder withDisabilityPercent(BigDecimal disabilityPercent) {
    // The value is stored as given, so the caller chooses the scale, such as 50 or 0.50.
    this.set(ref_WC_PD_WeeksAndLimits.DISABILITYPERCENT_PROP.get(), disabilityPercent);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public ref_WC_PD_WeeksAndLimitsBuilder withJurisdictionState(State jurisdictionState) {
    this.set(ref_WC_PD_WeeksAndLimits.JURISDICTIONSTATE_PROP.get(), jurisdictionState);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public ref_WC_PD_WeeksAndLimitsBuilder withPD_BenefitEndDate(Date pD_BenefitEndDate) {
    // The start and end dates are set separately, and an end before the start is not rejected
    // here.
    this.set(ref_WC_PD_WeeksAndLimits.PD_BENEFITENDDATE_PROP.get(), pD_BenefitEndDate);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public ref_WC_PD_WeeksAndLimitsBuilder withPD_BenefitStartDate(Date pD_BenefitStartDate) {
    this.set(ref_WC_PD_WeeksAndLimits.PD_BENEFITSTARTDATE_PROP.get(), pD_BenefitStartDate);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public ref_WC_PD_WeeksAndLimitsBuilder withPD_NumWeeks(BigDecimal pD_NumWeeks) {
    // A BigDecimal week count allows fractional values such as 12.5 weeks.
    this.set(ref_WC_PD_WeeksAndLimits.PD_NUMWEEKS_PROP.get(), pD_NumWeeks);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public ref_WC_PD_WeeksAndLimitsBuilder withRateComments(String rateComments) {
    this.set(ref_WC_PD_WeeksAndLimits.RATECOMMENTS_PROP.get(), rateComments);
    return this;
  }

}
