/*
 * Builds a ClaimISOMatchReport tied to a claim, adding only the claim link to the match report
 * fields it inherits from ISOMatchReportBuilderBase.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.ClaimISOMatchReport;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;

import static com.elnovio.cc.domain.claim.ClaimISOMatchReport.CLAIM_PROP;
import static gw.lang.annotation.ScriptabilityModifier.ALL;

@PublishInGosu
public class ClaimISOMatchReportBuilder extends ISOMatchReportBuilderBase<ClaimISOMatchReport, ClaimISOMatchReportBuilder> {

  @Scriptable(ALL)
  public ClaimISOMatchReportBuilder() {
    super(ClaimISOMatchReport.TYPE.get());
  }

  @Scriptable(ALL)
  public static ClaimISOMatchReportBuilder uiReadyISOMatchReport() {
    // onClaim is declared here; the withUnique calls that follow are inherited. The self type
    // given as the base class's second type argument lets those calls return
    // ClaimISOMatchReportBuilder, which this method's return type needs.
    return new ClaimISOMatchReportBuilder()
        .onClaim( CCBuilderUtil.EXISTING_OR_NEW_AUTO_CLAIM )
        .withUniqueClaimNumber()
        .withUniqueDateOfLoss()
        .withUniqueInsurerPhone()
        .withUniqueInsuringCompany()
        .withUniqueMatchReasons()
        .withUniquePolicyNumber()
        .withUniqueReceivedDate();
  }

  @Scriptable(ALL)
  public ClaimISOMatchReportBuilder onClaim(Claim claim) {
    return onClaim(wrapBean(claim));
  }

  @Scriptable(ALL)
  public ClaimISOMatchReportBuilder onClaim(ValueGenerator<? extends Claim> claim) {
    set(CLAIM_PROP.get(), claim);
    return this;
  }

}
