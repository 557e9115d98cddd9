/*
 * Builds MetroReport entities through chained setters that store values or value generators on the
 * inherited builder state. uiReadyIncident presets a claim, report type, creating user, generated
 * loss description, the claim's loss type and a fixed agent city and state. withClaimLossType
 * copies the loss type from the report's claim through a populator, so a claim must be set when
 * that populator runs.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.MetroReport;
import com.elnovio.cc.domain.claim.tl.LossType;
import com.elnovio.cc.domain.claim.tl.MetroReportStatus;
import com.elnovio.cc.domain.claim.tl.MetroReportType;
import com.elnovio.cc.domain.document.Document;
import com.elnovio.pl.domain.community.UserBase;
import com.elnovio.pl.system.typelist.tl.State;

import gw.api.databuilder.populator.AbstractBeanPopulator;

import java.util.Date;

public class MetroReportBuilder extends CCDataBuilder<MetroReport, MetroReportBuilder> {

  /**
   * Static, so all MetroReportBuilders share one sequence of prefixed descriptions.
   */
  private static final SequentialStringGenerator DESCRIPTION_GENERATOR = SequentialStringGenerator.withPrefix("Description");

  public MetroReportBuilder() {
    super(MetroReport.TYPE.get());
  }
  
  public static MetroReportBuilder uiReadyIncident() {
    // Passing null makes the overload below fall back to a new ClaimBuilder.uiReadyAuto() claim.
    return uiReadyIncident(null);
  }
  
  public static MetroReportBuilder uiReadyIncident(ValueGenerator<? extends Claim> claim) { 
    // The chain sets the claim before withClaimLossType, the order that method's populator needs.
    return new MetroReportBuilder()
        .onClaim(claim != null ? claim : ClaimBuilder.uiReadyAuto())
        .withMetroReportType(MetroReportType.getTypeKey("I"))
        .withCurrentUserAsCreateUser()
        .withUniqueLossDescription()
        .withClaimLossType()
        .withAgentCity("San Mateo")
        .withAgentState(State.getTypeKey("CA"));
  }
  
  public MetroReportBuilder onClaim(Claim claim) {
    return onClaim(wrapBean(claim));
  }

  public MetroReportBuilder onClaim(ValueGenerator<? extends Claim> claim) {
    set(MetroReport.CLAIM_PROP.get(), claim);
    return this;
  }
  
  public MetroReportBuilder withDoc(Document doc) {
    return withDoc(wrapBean(doc));
  }

  public MetroReportBuilder withDoc (ValueGenerator <? extends Document> doc) {
    set(MetroReport.DOC_PROP.get(), doc);
    return this;
  }
  
  public MetroReportBuilder withMetroReportType(MetroReportType type) {
    set(MetroReport.METROREPORTTYPE_PROP.get(), type);
    return this;
  }
  
  public MetroReportBuilder withForceDuplicate(Boolean forceDuplicate) { 
    set(MetroReport.FORCEDUPLICATE_PROP.get(), forceDuplicate);
    return this;
  }
  
  public MetroReportBuilder withStatus(MetroReportStatus status) {
    set(MetroReport.STATUS_PROP.get(), status);
    return this;
  }
  
  public MetroReportBuilder withLossType(LossType lossType) {
    set(MetroReport.LOSSTYPE_PROP.get(), lossType);
    return this;
  }
  
  public MetroReportBuilder withClaimLossType() {
    // The populator runs against the report later and reads report.getClaim(); a missing claim
    // throws IllegalStateException at that point, not when withClaimLossType is called.
    addPopulator(MetroReport.LOSSTYPE_PROP.get(), new AbstractBeanPopulator<MetroReport>() {
      @Override
      protected void execute(MetroReport report, Object[] vals) {
        Claim claim = report.getClaim();
        if (claim == null) {
          throw new IllegalStateException("Must call onClaim() before calling withClaimLossType");
        }
        // The claim's loss type is copied as it stands when the populator runs, so later changes
        // to the claim's loss type do not reach the report.
        report.setLossType(claim.getLossType());
      }
    });
    return this;
  }
  
  public MetroReportBuilder withLossDescription(String description) { 
    set(MetroReport.LOSSDESCRIPTION_PROP.get(), description);
    return this;
  }

  public MetroReportBuilder withUniqueLossDescription() {
    set(MetroReport.LOSSDESCRIPTION_PROP.get(), DESCRIPTION_GENERATOR);
    return this;
  }
  
  public MetroReportBuilder withSentDate(Date date) {
    set(MetroReport.SENTDATE_PROP.get(), date);
    return this;
  }
  
  public MetroReportBuilder withAgentCity(String city) { 
    set(MetroReport.AGENTCITY_PROP.get(), city);
    return this;
  }
  
  public MetroReportBuilder withAgentState(State state) { 
    set(MetroReport.AGENTSTATE_PROP.get(), state);
    return this;
  }
  
  public MetroReportBuilder withCurrentUserAsCreateUser() { 
    set(MetroReport.CREATEUSER_PROP.get(), UserBase.util.getCurrentUser());
    return this;
  }
}
