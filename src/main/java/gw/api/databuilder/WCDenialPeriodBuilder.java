/*
 * Records the fields of a WCDenialPeriod on a fluent builder derived from CCDataBuilder, with the
 * class and every member annotated for Gosu scripting. Each with-method passes its argument
 * unchanged to the inherited set under the matching property key and returns this, so calls can be
 * chained in any order. The builder itself checks nothing, so values such as an expiry date before
 * the effective date, or a negative day count, are accepted here.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.WCDenialPeriod;
import com.elnovio.cc.domain.claim.tl.JurisdictionalFormula;
import com.elnovio.pl.domain.activity.tl.IncludeDaysType;
import com.elnovio.pl.system.typelist.tl.State;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.util.Date;

@PublishInGosu
public class WCDenialPeriodBuilder extends CCDataBuilder<WCDenialPeriod, WCDenialPeriodBuilder> {

  @Scriptable( ScriptabilityModifier.ALL )
  public WCDenialPeriodBuilder() {
    // The type handed to the base constructor decides which entity this builder describes.
    super(WCDenialPeriod.TYPE.get());
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public WCDenialPeriodBuilder withAcceptDocumentTemplate(String acceptDocumentTemplate) {
    // The accept and reject templates are separate properties, so setting one does not touch the
    // other.
    this.set(WCDenialPeriod.ACCEPTDOCUMENTTEMPLATE_PROP.get(), acceptDocumentTemplate);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public WCDenialPeriodBuilder withDueDateFormula(JurisdictionalFormula dueDateFormula) {
    this.set(WCDenialPeriod.DUEDATEFORMULA_PROP.get(), dueDateFormula);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public WCDenialPeriodBuilder withEffectiveDate(Date effectiveDate) {
    // The effective and expiry dates are set independently, and no order between them is enforced
    // here.
    this.set(WCDenialPeriod.EFFECTIVEDATE_PROP.get(), effectiveDate);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public WCDenialPeriodBuilder withExpiryDate(Date expiryDate) {
    this.set(WCDenialPeriod.EXPIRYDATE_PROP.get(), expiryDate);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public WCDenialPeriodBuilder withJurisdictionState(State jurisdictionState) {
    this.set(WCDenialPeriod.JURISDICTIONSTATE_PROP.get(), jurisdictionState);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public WCDenialPeriodBuilder withRejectDocumentTemplate(String rejectDocumentTemplate) {
    this.set(WCDenialPeriod.REJECTDOCUMENTTEMPLATE_PROP.get(), rejectDocumentTemplate);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public WCDenialPeriodBuilder withTargetDaysFromLoss(int targetDaysFromLoss) {
    // Target days from loss and target days from notice are two distinct properties, each with its
    // own setter.
    this.set(WCDenialPeriod.TARGETDAYSFROMLOSS_PROP.get(), targetDaysFromLoss);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public WCDenialPeriodBuilder withTargetDaysFromNotice(int targetDaysFromNotice) {
    this.set(WCDenialPeriod.TARGETDAYSFROMNOTICE_PROP.get(), targetDaysFromNotice);
    return this;
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public WCDenialPeriodBuilder withTargetIncludeDays(IncludeDaysType targetIncludeDays) {
    this.set(WCDenialPeriod.TARGETINCLUDEDAYS_PROP.get(), targetIncludeDays);
    return this;
  }

}
