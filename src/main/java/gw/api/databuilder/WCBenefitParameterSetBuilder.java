/*
 * Builds WCBenefitParameterSet entities, published to Gosu, by recording one property per chained
 * setter call. A set carries a date range, a jurisdiction state, waiting and retroactive periods
 * and rate comments. For each of the PPD, PTD, TPD and TTD codes it also carries a maximum, a
 * minimum, a MinAdjToAWW flag and a percent of wages. Factor details go through addArrayElement
 * rather than set, so repeated withWCBenefitFactor calls accumulate.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.WCBenefitFactorDetail;
import com.elnovio.cc.domain.exposure.WCBenefitParameterSet;
import com.elnovio.pl.system.typelist.tl.State;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.math.BigDecimal;
import java.util.Date;

@PublishInGosu
public class WCBenefitParameterSetBuilder extends CCDataBuilder<WCBenefitParameterSet, WCBenefitParameterSetBuilder> {

  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitParameterSetBuilder() {
    super(WCBenefitParameterSet.TYPE.get());
  }

  /**
   * Start and end dates are stored independently; this builder checks neither that the start
   * precedes the end nor that either date is present.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitParameterSetBuilder withEndDate(Date endDate) {
    set(WCBenefitParameterSet.ENDDATE_PROP.get(), endDate);
    return this;
  }

  /**
   * Only a State typelist key is accepted; no string form is offered here.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitParameterSetBuilder withJurisdictionState(State jurisdictionState) {
    set(WCBenefitParameterSet.JURISDICTIONSTATE_PROP.get(), jurisdictionState);
    return this;
  }

  /**
   * The max and min of each code are set separately and never compared, so a min above the max is
   * passed through as given.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitParameterSetBuilder withPPDMax(BigDecimal ppdMax) {
    set(WCBenefitParameterSet.PPDMAX_PROP.get(), ppdMax);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitParameterSetBuilder withPPDMin(BigDecimal ppdMin) {
    set(WCBenefitParameterSet.PPDMIN_PROP.get(), ppdMin);
    return this;
  }

  /**
   * Takes a primitive boolean, so unlike the BigDecimal setters this method cannot pass null.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitParameterSetBuilder withPPDMinAdjToAWW(boolean ppdMinAdjToAWW) {
    set(WCBenefitParameterSet.PPDMINADJTOAWW_PROP.get(), ppdMinAdjToAWW);
    return this;
  }

  /**
   * The percentage is stored as the BigDecimal given; no scale and no range such as 0 to 100 is
   * imposed here.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitParameterSetBuilder withPPDPercentOfWages(BigDecimal ppdPercentOfWages) {
    set(WCBenefitParameterSet.PPDPERCENTOFWAGES_PROP.get(), ppdPercentOfWages);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitParameterSetBuilder withPTDMax(BigDecimal ptdMax) {
    set(WCBenefitParameterSet.PTDMAX_PROP.get(), ptdMax);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitParameterSetBuilder withPTDMin(BigDecimal ptdMin) {
    set(WCBenefitParameterSet.PTDMIN_PROP.get(), ptdMin);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitParameterSetBuilder withPTDMinAdjToAWW(boolean ptdMinAdjToAWW) {
    set(WCBenefitParameterSet.PTDMINADJTOAWW_PROP.get(), ptdMinAdjToAWW);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitParameterSetBuilder withPTDPercentOfWages(BigDecimal ptdPercentOfWages) {
    set(WCBenefitParameterSet.PTDPERCENTOFWAGES_PROP.get(), ptdPercentOfWages);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitParameterSetBuilder withRateComments(String rateComments) {
    set(WCBenefitParameterSet.RATECOMMENTS_PROP.get(), rateComments);
    return this;
  }

  /**
   * The int is boxed when passed to set; as with withWaitingPeriodDays, negative values are not
   * rejected here.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitParameterSetBuilder withRetroactivePeriod(int retroactivePeriod) {
    set(WCBenefitParameterSet.RETROACTIVEPERIOD_PROP.get(), retroactivePeriod);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitParameterSetBuilder withStartDate(Date startDate) {
    set(WCBenefitParameterSet.STARTDATE_PROP.get(), startDate);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitParameterSetBuilder withTPDMax(BigDecimal tpdMax) {
    set(WCBenefitParameterSet.TPDMAX_PROP.get(), tpdMax);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitParameterSetBuilder withTPDMin(BigDecimal tpdMin) {
    set(WCBenefitParameterSet.TPDMIN_PROP.get(), tpdMin);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitParameterSetBuilder withTPDMinAdjToAWW(boolean tpdMinAdjToAWW) {
    set(WCBenefitParameterSet.TPDMINADJTOAWW_PROP.get(), tpdMinAdjToAWW);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitParameterSetBuilder withTPDPercentOfWages(BigDecimal tpdPercentOfWages) {
    set(WCBenefitParameterSet.TPDPERCENTOFWAGES_PROP.get(), tpdPercentOfWages);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitParameterSetBuilder withTTDMax(BigDecimal ttdMax) {
    set(WCBenefitParameterSet.TTDMAX_PROP.get(), ttdMax);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitParameterSetBuilder withTTDMin(BigDecimal ttdMin) {
    set(WCBenefitParameterSet.TTDMIN_PROP.get(), ttdMin);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitParameterSetBuilder withTTDMinAdjToAWW(boolean ttdMinAdjToAWW) {
    set(WCBenefitParameterSet.TTDMINADJTOAWW_PROP.get(), ttdMinAdjToAWW);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitParameterSetBuilder withTTDPercentOfWages(BigDecimal ttdPercentOfWages) {
    set(WCBenefitParameterSet.TTDPERCENTOFWAGES_PROP.get(), ttdPercentOfWages);
    return this;
  }

  /**
   * Wraps the fixed detail with wrapBean so both overloads add through the generator form.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitParameterSetBuilder withWCBenefitFactor(WCBenefitFactorDetail wcBenefitFactorDetail) {
    return withWCBenefitFactor(wrapBean(wcBenefitFactorDetail));
  }

  /**
   * addArrayElement adds to the WCBENEFITFACTORS array, so each call supplies one more element;
   * the detail's own onWCBenefitParameterSet link is not set by this method.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitParameterSetBuilder withWCBenefitFactor(ValueGenerator<? extends WCBenefitFactorDetail> wcBenefitFactorDetail) {
    addArrayElement(WCBenefitParameterSet.WCBENEFITFACTORS_PROP.get(), wcBenefitFactorDetail);
    return this;
  }

  /**
   * WP-not-applied flags exist only for PPD and PTD; TPD and TTD have no counterpart in this
   * builder.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitParameterSetBuilder withWPNotAppliedToPPD(boolean wpNotAppliedToPPD) {
    set(WCBenefitParameterSet.WPNOTAPPLIEDTOPPD_PROP.get(), wpNotAppliedToPPD);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitParameterSetBuilder withWPNotAppliedToPTD(boolean wpNotAppliedToPTD) {
    set(WCBenefitParameterSet.WPNOTAPPLIEDTOPTD_PROP.get(), wpNotAppliedToPTD);
    return this;
  }

  /**
   * The waiting period is an int count of days; zero is passed through like any other value.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitParameterSetBuilder withWaitingPeriodDays(int waitingPeriodDays) {
    set(WCBenefitParameterSet.WAITINGPERIODDAYS_PROP.get(), waitingPeriodDays);
    return this;
  }

}
