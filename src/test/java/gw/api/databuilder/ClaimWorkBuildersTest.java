/*
 * Exercises the claim-work data builders end to end. Each test builds entities in a bundle,
 * commits it, reloads the entities and reads their properties generically through the value, link
 * and each helpers. Ui-ready builders are expected to fill unset fields with generated or unique
 * values and to create the claims, exposures, incidents and parties an entity hangs off, while
 * explicit with-calls override those defaults. Some tests commit one bundle and then reference its
 * entities from a second one. The last two tests check the IllegalStateException raised when no
 * random contributing factor fits, or when a claim's loss type is asked for before a claim is set.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Citation;
import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.ContribFactor;
import com.elnovio.cc.domain.claim.Evaluation;
import com.elnovio.cc.domain.claim.MetroReport;
import com.elnovio.cc.domain.claim.Negotiation;
import com.elnovio.cc.domain.claim.NegotiationLine;
import com.elnovio.cc.domain.claim.NegotiationText;
import com.elnovio.cc.domain.claim.Official;
import com.elnovio.cc.domain.claim.PropertyFireDamage;
import com.elnovio.cc.domain.claim.PropertyWaterDamage;
import com.elnovio.cc.domain.claim.StatuteLimitationsLine;
import com.elnovio.cc.domain.claim.SubroAdverseParty;
import com.elnovio.cc.domain.claim.SubroPaymentSchedule;
import com.elnovio.cc.domain.claim.SubrogationSummary;
import com.elnovio.cc.domain.claim.tl.FaultRating;
import com.elnovio.cc.domain.claim.tl.LossType;
import com.elnovio.cc.domain.claim.tl.MetroReportType;
import com.elnovio.cc.domain.claim.tl.PriContributingFactors;
import com.elnovio.cc.domain.claim.tl.ResContributingFactors;
import com.elnovio.cc.domain.claim.tl.SecContributingFactors;
import com.elnovio.cc.domain.claim.tl.TransportType;
import com.elnovio.cc.domain.claim.tl.WaterSource;
import com.elnovio.cc.domain.exposure.AddnlTripAccommodation;
import com.elnovio.cc.domain.exposure.AddnlTripSegment;
import com.elnovio.cc.domain.exposure.AssessmentContentItem;
import com.elnovio.cc.domain.exposure.AssessmentItem;
import com.elnovio.cc.domain.exposure.AssessmentLine;
import com.elnovio.cc.domain.exposure.AssessmentSource;
import com.elnovio.cc.domain.exposure.DwellingRoomDamage;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.exposure.FixedPropertyIncident;
import com.elnovio.cc.domain.exposure.Incident;
import com.elnovio.cc.domain.exposure.LodgingProvider;
import com.elnovio.cc.domain.exposure.OtherCoverageDetail;
import com.elnovio.cc.domain.exposure.PropertyContentsIncident;
import com.elnovio.cc.domain.exposure.PropertyContentsScheduledItem;
import com.elnovio.cc.domain.exposure.Settlement;
import com.elnovio.cc.domain.exposure.TripAccommodation;
import com.elnovio.cc.domain.exposure.TripExpenseDelegate;
import com.elnovio.cc.domain.exposure.TripSegment;
import com.elnovio.cc.domain.exposure.VehicleIncident;
import com.elnovio.cc.domain.exposure.tl.AssessmentAction;
import com.elnovio.cc.domain.exposure.tl.RoomType;
import com.elnovio.cc.domain.matter.tl.MatterTextType;
import com.elnovio.cc.domain.matter.tl.NegotiationType;
import com.elnovio.cc.domain.policy.PropertyItem;
import com.elnovio.commons.entity.Bean;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.contact.Person;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.typelist.tl.State;

import gw.api.financials.CurrencyAmount;
import gw.api.testdata.TestDataUtil;
import gw.transaction.Bundle;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static gw.api.databuilder.ContactBuildersTest.value;
import static gw.api.databuilder.PolicyBuildersTest.assertHolds;
import static gw.api.databuilder.PolicyBuildersTest.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class ClaimWorkBuildersTest {

  /**
   * A fixed instant, so dates passed to builders can be compared exactly after reload instead of
   * against the running clock.
   */
  private static final Date DAY = new Date(1500000000000L);

  /**
   * Follows a reference property to the entity it points at; the cast fails with
   * ClassCastException if the property holds a non-bean value.
   */
  private static Bean link(Bean bean, PropertyHolder<?> property) {
    return (Bean) value(bean, property);
  }

  /** The values of one property of the elements of an array, in array order. */
  private static List<Object> each(Bean bean, PropertyHolder<?> array, PropertyHolder<?> property) {
    List<Object> values = new ArrayList<Object>();
    // The array property must hold a non-null array, since the for-each loop would throw
    // NullPointerException on null; element order is kept, so tests can assert on the order in
    // which lines were added.
    for (Object element : (Object[]) value(bean, array)) {
      values.add(value((Bean) element, property));
    }
    return values;
  }

  /**
   * Builds an amount from an int, with no currency given, so expected amounts stay short in the
   * assertions.
   */
  private static CurrencyAmount money(int amount) {
    return new CurrencyAmount(new BigDecimal(amount));
  }

  @Test
  public void negotiationsWithLinesAndTextsEvaluationsAndSettlements() {
    Bundle bundle = new EntityBundleImpl();
    // The claim is committed in its own bundle before the second bundle is opened; the evaluation
    // below then points at this persisted claim through onClaim.
    Claim claim = ClaimBuilder.uiReadyAuto().create(bundle);
    bundle.commit();

    bundle = new EntityBundleImpl();
    // The two withSettleNegotiation calls add lines in call order, and withSettlementPlan and
    // withDefenseArgument each add a text entry; the lists asserted below depend on that order.
    Negotiation negotiation = NegotiationBuilder.uiReadyNegotiation().withMaxOffer(money(900)).withRationale("Clear fault")
        .withSettleNegotiation(DAY, NegotiationType.getTypeKey("offer"), money(500), "First offer")
        .withSettleNegotiation(DAY, NegotiationType.getTypeKey("demand"), money(800), "Demand")
        .withSettlementPlan("Pay in full").withDefenseArgument("Wet road").create(bundle);
    Evaluation evaluation = EvaluationBuilder.uiReadyEvaluation().onClaim(claim).withName("Eval").withLow(money(100))
        .withClaimantLiability(new BigDecimal(30)).create(bundle);
    Settlement first = SettlementBuilder.uiReadySettlement().withDescription("Lump").create(bundle);
    Settlement second = SettlementBuilder.uiReadySettlement().create(bundle);
    bundle.commit();

    negotiation = TestDataUtil.reload(negotiation);
    // No claim is passed to the negotiation builder, yet the reloaded negotiation links to an auto
    // claim, so the ui-ready negotiation supplies one.
    assertEquals(LossType.getTypeKey("AUTO"), ((Claim) link(negotiation, Negotiation.CLAIM_PROP)).getLossType());
    // The name is never set, so only the generated "Name" prefix can be checked.
    assertTrue(((String) value(negotiation, Negotiation.NAME_PROP)).startsWith("Name"));
    assertHolds(negotiation, Negotiation.MAXOFFER_PROP, money(900), Negotiation.RATIONALE_PROP, "Clear fault");
    assertEquals(List.of("First offer", "Demand"), each(negotiation, Negotiation.SETTLENEGOTIATION_PROP, NegotiationLine.NOTE_PROP));
    assertEquals(List.of(money(500), money(800)), each(negotiation, Negotiation.SETTLENEGOTIATION_PROP, NegotiationLine.AMOUNT_PROP));
    assertEquals(List.of(NegotiationType.getTypeKey("offer"), NegotiationType.getTypeKey("demand")),
        each(negotiation, Negotiation.SETTLENEGOTIATION_PROP, NegotiationLine.TYPE_PROP));
    assertEquals(List.of(MatterTextType.TC_SETTLEMENTPLAN.get(), MatterTextType.TC_DEFENSEARGUMENT.get()),
        each(negotiation, Negotiation.TEXT_PROP, NegotiationText.TYPE_PROP));
    assertEquals(List.of("Pay in full", "Wet road"), each(negotiation, Negotiation.TEXT_PROP, NegotiationText.TEXT_PROP));

    // Evaluation AMOUNT is never set in this test, so the 200 comes from the uiReadyEvaluation
    // defaults.
    assertHolds(TestDataUtil.reload(evaluation), Evaluation.CLAIM_PROP, claim, Evaluation.NAME_PROP, "Eval",
        Evaluation.AMOUNT_PROP, money(200), Evaluation.LOW_PROP, money(100));
    // compareTo is used instead of equals because BigDecimal equals also compares scale: 30 and
    // 30.00 are unequal under equals but compare as 0.
    assertEquals(0, new BigDecimal(30).compareTo((BigDecimal) value(evaluation, Evaluation.CLAIMANTLIABILITY_PROP)));

    first = TestDataUtil.reload(first);
    second = TestDataUtil.reload(second);
    assertEquals("Lump", value(first, Settlement.DESCRIPTION_PROP));
    // The settlement was built without an exposure, so the ui-ready builder creates one, and that
    // exposure in turn carries a claim.
    assertNotNull(((Exposure) link(first, Settlement.EXPOSURE_PROP)).getClaim());
    for (PropertyHolder<?> property : List.of(Settlement.BENEFITTYPE_PROP, Settlement.SETTLEMETHOD_PROP, Settlement.SETTLEAMOUNT_PROP, Settlement.SETTLEDATE_PROP)) {
      // The property name is the failure message, so a failing run names the field the builder
      // left unset.
      assertNotNull(property.get().getName(), value(first, property));
    }
    // Two settlements from the same ui-ready builder with no overrides get different amounts and
    // dates, so these defaults are drawn fresh on each create rather than fixed.
    assertNotEquals(value(first, Settlement.SETTLEAMOUNT_PROP), value(second, Settlement.SETTLEAMOUNT_PROP));
    assertNotEquals(value(first, Settlement.SETTLEDATE_PROP), value(second, Settlement.SETTLEDATE_PROP));
    // The generated settle date lies before the system clock's current time.
    assertTrue(((Date) value(first, Settlement.SETTLEDATE_PROP)).before(PLDependencies.getSystemClock().getDateTime()));
  }

  @Test
  public void subrogationWithAdversePartiesPaymentSchedulesAndStatuteLines() {
    Bundle bundle = new EntityBundleImpl();
    // Only the schedule is built here; the adverse party, its person, the subrogation summary and
    // that summary's claim read below all come from the builder's defaults.
    SubroPaymentSchedule schedule = SubroPaymentScheduleBuilder.uiReadySubroPaymentSchedule().create(bundle);
    // withUniqueStatuteLimitType fills the limit type with a generated value, which is why it is
    // checked only for non-null.
    StatuteLimitationsLine statute = StatuteLimitationsLineBuilder.uiReadyStatute().withUniqueStatuteLimitType().create(bundle);
    bundle.commit();

    schedule = TestDataUtil.reload(schedule);
    assertNotNull(value(schedule, SubroPaymentSchedule.SUBROINSTALLMENTAMOUNT_PROP));
    assertNotNull(value(schedule, SubroPaymentSchedule.PAYMENTEXPDATE_PROP));
    Bean party = link(schedule, SubroPaymentSchedule.SUBROADVERSEPARTY_PROP);
    assertEquals(Boolean.TRUE, value(party, SubroAdverseParty.SCHEDULERECOVERY_PROP));
    assertTrue(link(party, SubroAdverseParty.ADVERSEPARTY_PROP) instanceof Person);
    for (PropertyHolder<?> property : List.of(SubroAdverseParty.CLASSIFICATION_PROP, SubroAdverseParty.FAULT_PROP, SubroAdverseParty.STRATEGY_PROP,
        SubroAdverseParty.EXPECTEDRECOVERY_PROP, SubroAdverseParty.SUBROGOVERNMENTINVOLVED_PROP)) {
      assertNotNull(property.get().getName(), value(party, property));
    }
    // The party's scheduled payments hold exactly one element: the schedule built above.
    assertEquals(1, ((Object[]) value(party, SubroAdverseParty.SCHEDULEDPAYMENTS_PROP)).length);
    Bean summary = link(party, SubroAdverseParty.SUBROGATIONSUMMARY_PROP);
    assertHolds(summary, SubrogationSummary.EXTOWNED_PROP, false, SubrogationSummary.ESCALATESUBRO_PROP, false);
    // The claim created for the summary carries a third-party fault rating.
    assertEquals(FaultRating.getTypeKey("thirdparty"), value(link(summary, SubrogationSummary.CLAIM_PROP), Claim.FAULTRATING_PROP));

    statute = TestDataUtil.reload(statute);
    assertTrue(((String) value(statute, StatuteLimitationsLine.DESCRIPTION_PROP)).startsWith("Description"));
    assertTrue(value(statute, StatuteLimitationsLine.JURISDICTIONSTATE_PROP) instanceof State);
    assertNotNull(value(statute, StatuteLimitationsLine.STATUTELIMITTYPE_PROP));
    assertNotNull(value(statute, StatuteLimitationsLine.STATUTEDATE_PROP));

    // An existing claim gets a summary that holds a new party and a new statute line.
    Claim claim = TestDataUtil.reload((Claim) link(summary, SubrogationSummary.CLAIM_PROP));
    // The existing claim has been reloaded from the committed first bundle, and a new bundle
    // receives the second summary.
    bundle = new EntityBundleImpl();
    // The party and statute-line builders are handed over unbuilt; the reads after commit show the
    // summary builder creates them and attaches them to the summary.
    SubrogationSummary closed = new SubrogationSummaryBuilder().onClaim(claim).withCalculateOSRecReserve(true)
        .withUniqueSubroClosedOutcome().withUniqueSubroCloseDate().withSubroCloseComment("Recovered").withUniqueSubroReferralComment()
        .withSubroAdverseParties(new SubroAdversePartyBuilder().withFault(new BigDecimal(75)).withNewPersonAdverseParty())
        .withStatuteLine(new StatuteLimitationsLineBuilder().withJurisdictionState(State.getTypeKey("CA")))
        .create(bundle);
    bundle.commit();
    closed = TestDataUtil.reload(closed);
    assertHolds(closed, SubrogationSummary.CLAIM_PROP, claim, SubrogationSummary.CALCULATEOSRECRESERVE_PROP, true,
        SubrogationSummary.SUBROCLOSECOMMENT_PROP, "Recovered");
    assertNotNull(value(closed, SubrogationSummary.SUBROCLOSEDOUTCOME_PROP));
    // The referral comment is set only through withUniqueSubroReferralComment, so just its
    // generated "Comment" prefix is checked.
    assertTrue(((String) value(closed, SubrogationSummary.SUBROREFERRALCOMMENT_PROP)).startsWith("Comment"));
    // compareTo again ignores BigDecimal scale; this summary has one party, so the first element
    // is the one built with fault 75.
    assertEquals(0, new BigDecimal(75).compareTo((BigDecimal) each(closed, SubrogationSummary.SUBROADVERSEPARTIES_PROP, SubroAdverseParty.FAULT_PROP).get(0)));
    assertEquals(List.of(State.getTypeKey("CA")), each(closed, SubrogationSummary.STATUTELINE_PROP, StatuteLimitationsLine.JURISDICTIONSTATE_PROP));
  }

  @Test
  public void citationsOfficialsMetroReportsFactorsCoverageLodgingAndTrips() {
    Bundle bundle = new EntityBundleImpl();
    // Every entity in this test comes from a ui-ready builder or a plain builder with a few
    // overrides, and all share one bundle and one commit.
    Citation citation = CitationBuilder.uiReadyCitation().create(bundle);
    Official official = OfficialBuilder.uiReadyOfficial().withReportNumber("R-7").create(bundle);
    MetroReport report = MetroReportBuilder.uiReadyIncident().withSentDate(DAY).create(bundle);
    ContribFactor factor = ContribFactorBuilder.uiReadyContribFactor().withContFactText("Rain").create(bundle);
    OtherCoverageDetail coverage = OtherCoverageDetailBuilder.uiReadyOtherCoverageDetail().withPolicyNumber("P-1").create(bundle);
    FixedPropertyIncident property = FixedPropertyIncidentBuilder.uiReadyFixedPropertyIncident().create(bundle);
    // A plain builder is used here, and onPropertyIncident ties the lodging provider to the
    // incident built just before it; the reload at the end compares that link.
    LodgingProvider lodging = new LodgingProviderBuilder().onPropertyIncident(property).create(bundle);
    AddnlTripSegment segment = AddnlTripSegmentBuilder.uiReadyAdditionalTripSegment().withCarrierName("Air One")
        .withAgentFees(money(15)).withAssessment(AssessmentAction.getTypeKey("approved")).withStartDate(DAY).create(bundle);
    AddnlTripAccommodation stay = AddnlTripAccommodationBuilder.uiReadyAdditionalTripAccommodation().withPaidAmount(money(120))
        .withReasonForAddnlAccommodation("Delayed flight").create(bundle);
    bundle.commit();

    citation = TestDataUtil.reload(citation);
    assertTrue(link(citation, Citation.INCIDENT_PROP) instanceof VehicleIncident);
    // Unset citation number and authority get generated values that begin with the prefixes
    // checked here.
    assertTrue(((String) value(citation, Citation.CITATIONNUMBER_PROP)).startsWith("123"));
    assertTrue(((String) value(citation, Citation.CITATIONAUTHORITY_PROP)).startsWith("Authority"));
    assertNotNull(value(citation, Citation.CITATIONTYPE_PROP));

    official = TestDataUtil.reload(official);
    assertHolds(official, Official.REPORTNUMBER_PROP, "R-7");
    assertNotNull(value(official, Official.OFFICIALTYPE_PROP));
    assertNotNull(link(official, Official.CLAIM_PROP));

    report = TestDataUtil.reload(report);
    // Only the sent date was set; the other fields are ui-ready incident defaults, and the
    // creating user is whoever is current when the report is created.
    assertHolds(report, MetroReport.METROREPORTTYPE_PROP, MetroReportType.getTypeKey("I"), MetroReport.LOSSTYPE_PROP, LossType.getTypeKey("AUTO"),
        MetroReport.AGENTCITY_PROP, "San Mateo", MetroReport.AGENTSTATE_PROP, State.getTypeKey("CA"), MetroReport.SENTDATE_PROP, DAY,
        MetroReport.CREATEUSER_PROP, PLDependencies.getCommonDependencies().getCurrentUser());
    assertEquals(LossType.getTypeKey("AUTO"), report.getClaim().getLossType());

    // Each random factor fits the one drawn before it, the primary one fits the claim's loss type.
    factor = TestDataUtil.reload(factor);
    assertEquals("Rain", value(factor, ContribFactor.CONTFACTTEXT_PROP));
    PriContributingFactors primary = factor.getPriContributingFactors();
    SecContributingFactors secondary = factor.getSecContributingFactors();
    // hasCategory chains the draws: primary against the claim's loss type, secondary against the
    // primary, and the residual factor against the secondary.
    assertTrue(primary.hasCategory(factor.getClaim().getLossType()));
    assertTrue(secondary.hasCategory(primary));
    assertTrue(((ResContributingFactors) value(factor, ContribFactor.RESCONTRIBUTINGFACTORS_PROP)).hasCategory(secondary));

    coverage = TestDataUtil.reload(coverage);
    assertHolds(coverage, OtherCoverageDetail.POLICYNUMBER_PROP, "P-1");
    assertTrue(((String) value(coverage, OtherCoverageDetail.INSURER_PROP)).startsWith("Insurer"));
    assertNotNull(link(coverage, OtherCoverageDetail.EXPOSURE_PROP));

    assertHolds(TestDataUtil.reload(lodging), LodgingProvider.PROPERTYINCIDENT_PROP, property);

    segment = TestDataUtil.reload(segment);
    Bean tripSegment = link(segment, AddnlTripSegment.TRIPSEGMENT_PROP);
    assertTrue(tripSegment instanceof TripSegment);
    // The trip segment links back to this segment as the first element of its additional-segments
    // array; ids are compared in one-element lists.
    assertEquals(List.of(id(segment)), List.of(id(((Object[]) value(tripSegment, TripSegment.ADDNLTRIPSEGMENTS_PROP))[0])));
    assertTrue(value(segment, AddnlTripSegment.TRANSPORTTYPE_PROP) instanceof TransportType);
    assertHolds(segment, AddnlTripSegment.CARRIERNAME_PROP, "Air One");
    // Agent fees, assessment and start date are not read through plain properties but through
    // dynamic properties of TripExpenseDelegate, looked up for the AddnlTripSegment type and read
    // through their accessor.
    assertEquals(money(15), TripExpenseDelegate.AGENTFEES_DYNPROP.get(AddnlTripSegment.TYPE.get()).getAccessor().getValue(segment));
    assertEquals(AssessmentAction.getTypeKey("approved"), TripExpenseDelegate.ASSESSMENT_DYNPROP.get(AddnlTripSegment.TYPE.get()).getAccessor().getValue(segment));
    assertEquals(DAY, TripExpenseDelegate.STARTDATE_DYNPROP.get(AddnlTripSegment.TYPE.get()).getAccessor().getValue(segment));

    stay = TestDataUtil.reload(stay);
    assertTrue(link(stay, AddnlTripAccommodation.TRIPACCOMMODATION_PROP) instanceof TripAccommodation);
    assertNotNull(link(stay, AddnlTripAccommodation.ADDRESS_PROP));
    // Unset property names get a generated value that begins with "Accommodation ".
    assertTrue(((String) value(stay, AddnlTripAccommodation.PROPERTYNAME_PROP)).startsWith("Accommodation "));
    assertHolds(stay, AddnlTripAccommodation.REASONFORADDNLACCOMMODATION_PROP, "Delayed flight");
    // The paid amount is read the same way, through the delegate's dynamic property for the
    // accommodation type.
    assertEquals(money(120), TripExpenseDelegate.PAIDAMOUNT_DYNPROP.get(AddnlTripAccommodation.TYPE.get()).getAccessor().getValue(stay));
  }

  @Test
  public void assessmentsRoomFireAndWaterDamageAndScheduledContents() {
    Bundle bundle = new EntityBundleImpl();
    // The auto and property event lines differ in the incident of the assessment source they hang
    // off: a vehicle incident for the first, a fixed property incident for the second.
    AssessmentLine line = AssessmentLineBuilder.uiReadyAutoEventLine().withNote("Photos in").create(bundle);
    AssessmentLine propertyLine = AssessmentLineBuilder.uiReadyPropertyEventLine().create(bundle);
    AssessmentItem autoItem = AssessmentItemBuilder.uiReadyAutoLineItem().withUniqueVehicleCategory().create(bundle);
    // Each withStatusLine call adds one line built from the given builder; "Requested" and
    // "Received" are read back in this order.
    AssessmentSource source = AssessmentSourceBuilder.uiReadyPropertyAssessmentSource().withUniqueSourceType().withDescription("Estimate")
        .withStatusLine(new AssessmentLineBuilder().withNote("Requested")).withStatusLine(new AssessmentLineBuilder().withNote("Received"))
        .create(bundle);
    AssessmentSource vendor = AssessmentSourceBuilder.uiReadyAutoAssessmentSource()
        .withSourceType(com.elnovio.cc.domain.exposure.tl.AssessmentSource.getTypeKey("vendor")).create(bundle);
    AssessmentItem item = AssessmentItemBuilder.uiReadyPropertyBuildingComponents().withAssessmentSource(source).withUniquePropertyCategory()
        .withUniqueAction().withEstimateAmount(money(300)).create(bundle);
    AssessmentContentItem content = AssessmentContentItemBuilder.uiReadyContentItem().withUniquePurchaseCost().withUniqueSalvage()
        .withUniqueContentCategory().withUniqueContentSchedule().withUniqueAction().withNumberOfItems(3).withBrand("Acme").create(bundle);
    Claim claim = ClaimBuilder.uiReadyHomeowners().create(bundle);
    FixedPropertyIncident dwelling = FixedPropertyIncidentBuilder.uiReadyFixedPropertyIncident().create(bundle);
    DwellingRoomDamage rooms = new DwellingRoomDamageBuilder().onFixedPropertyIncident(dwelling).withNumberOfRooms(2)
        .withRoomType(RoomType.getTypeKey("kitchen")).create(bundle);
    PropertyFireDamage fire = new PropertyFireDamageBuilder().onClaim(claim).withArson(false).withSmokeDamageOnly(true)
        .withFireSource("Stove").withLoadCommandID(4).create(bundle);
    PropertyWaterDamage water = new PropertyWaterDamageBuilder().onClaim(claim).withWaterSource(WaterSource.getTypeKey("pipe"))
        .withHasWaterBeenTurnedOff(true).create(bundle);
    PropertyContentsIncident contents = PropertyContentsIncidentBuilder.uiReadyPropertyContentsIncident().create(bundle);
    PropertyItem propertyItem = new PropertyItemBuilder().withDescription("Piano").create(bundle);
    PropertyContentsScheduledItem scheduled = new PropertyContentsScheduledItemBuilder().onIncident(contents).withItemOrder(1)
        .withPropertyItem(propertyItem).create(bundle);
    bundle.commit();

    line = TestDataUtil.reload(line);
    Bean lineSource = link(line, AssessmentLine.ASSESSMENTSOURCE_PROP);
    assertTrue(link(lineSource, AssessmentSource.INCIDENT_PROP) instanceof VehicleIncident);
    assertTrue(((String) value(lineSource, AssessmentSource.SOURCENAME_PROP)).startsWith("Name"));
    assertNotNull(value(line, AssessmentLine.EVENT_PROP));
    assertNotNull(value(line, AssessmentLine.STATUSDATE_PROP));
    assertHolds(line, AssessmentLine.NOTE_PROP, "Photos in");

    assertTrue(link(link(TestDataUtil.reload(propertyLine), AssessmentLine.ASSESSMENTSOURCE_PROP), AssessmentSource.INCIDENT_PROP) instanceof FixedPropertyIncident);
    autoItem = TestDataUtil.reload(autoItem);
    assertTrue(link(autoItem, AssessmentItem.INCIDENT_PROP) instanceof VehicleIncident);
    assertNotNull(value(autoItem, AssessmentItem.VEHICLECATEGORY_PROP));

    source = TestDataUtil.reload(source);
    assertTrue(link(source, AssessmentSource.INCIDENT_PROP) instanceof FixedPropertyIncident);
    assertNotNull(value(source, AssessmentSource.SOURCETYPE_PROP));
    assertEquals(List.of("Requested", "Received"), each(source, AssessmentSource.STATUSLINE_PROP, AssessmentLine.NOTE_PROP));
    assertHolds(TestDataUtil.reload(vendor), AssessmentSource.SOURCETYPE_PROP, com.elnovio.cc.domain.exposure.tl.AssessmentSource.getTypeKey("vendor"));

    item = TestDataUtil.reload(item);
    assertHolds(item, AssessmentItem.ASSESSMENTSOURCE_PROP, source, AssessmentItem.ESTIMATEAMOUNT_PROP, money(300));
    // Building a line item sets the includeLineItems flag on the item's incident.
    assertEquals(Boolean.TRUE, value(link(item, AssessmentItem.INCIDENT_PROP), Incident.INCLUDELINEITEMS_PROP));
    assertNotNull(value(item, AssessmentItem.PROPERTYCATEGORY_PROP));
    assertNotNull(value(item, AssessmentItem.ACTION_PROP));
    assertTrue(((String) value(item, AssessmentItem.DESCRIPTION_PROP)).startsWith("Description"));

    content = TestDataUtil.reload(content);
    assertHolds(content, AssessmentContentItem.NUMBEROFITEMS_PROP, 3, AssessmentContentItem.BRAND_PROP, "Acme");
    // A content item sets the incident's content-line-items flag in the same way.
    assertEquals(Boolean.TRUE, value(link(content, AssessmentContentItem.INCIDENT_PROP), Incident.INCLUDECONTENTLINEITEMS_PROP));
    for (PropertyHolder<?> property : List.of(AssessmentContentItem.PURCHASECOST_PROP, AssessmentContentItem.SALVAGE_PROP,
        AssessmentContentItem.CONTENTCATEGORY_PROP, AssessmentContentItem.CONTENTSCHEDULE_PROP, AssessmentContentItem.ACTION_PROP)) {
      assertNotNull(property.get().getName(), value(content, property));
    }
    // Depreciation has no unique or explicit value here and stays null, unlike the five fields
    // checked above.
    assertNull(value(content, AssessmentContentItem.DEPRECIATION_PROP));

    assertHolds(TestDataUtil.reload(rooms), DwellingRoomDamage.INCIDENT_PROP, dwelling, DwellingRoomDamage.NUMBEROFROOMS_PROP, 2,
        DwellingRoomDamage.ROOMTYPE_PROP, RoomType.getTypeKey("kitchen"));
    assertHolds(TestDataUtil.reload(fire), PropertyFireDamage.CLAIM_PROP, claim, PropertyFireDamage.ARSON_PROP, false,
        PropertyFireDamage.SMOKEDAMAGEONLY_PROP, true, PropertyFireDamage.FIRESOURCE_PROP, "Stove", PropertyFireDamage.LOADCOMMANDID_PROP, 4);
    assertHolds(TestDataUtil.reload(water), PropertyWaterDamage.CLAIM_PROP, claim, PropertyWaterDamage.WATERSOURCE_PROP, WaterSource.getTypeKey("pipe"),
        PropertyWaterDamage.HASWATERBEENTURNEDOFF_PROP, true);
    scheduled = TestDataUtil.reload(scheduled);
    assertHolds(scheduled, PropertyContentsScheduledItem.INCIDENT_PROP, contents, PropertyContentsScheduledItem.ITEMORDER_PROP, 1,
        PropertyContentsScheduledItem.PROPERTYITEM_PROP, propertyItem);
    // The contents incident's scheduled-items array holds exactly one element, the item built with
    // onIncident.
    assertEquals(1, ((Object[]) value(link(scheduled, PropertyContentsScheduledItem.INCIDENT_PROP),
        PropertyContentsIncident.PROPERTYCONTENTSSCHEDULEDITEMS_PROP)).length);
  }

  @Test
  public void contributingFactorsFailWhenNoneFitsAndAcceptAnyWithoutAFilter() {
    Bundle bundle = new EntityBundleImpl();
    // faulty_wiring has no secondary factors.
    try {
      // fail() runs only if create does not throw; the AssertionError it raises is not an
      // IllegalStateException, so the catch block does not swallow it.
      new ContribFactorBuilder().withPriContributingFactors(PriContributingFactors.getTypeKey("faulty_wiring"))
          .withRandomSecContributingFactors().create(bundle);
      fail();
    } catch (IllegalStateException e) {
      // Only the start and end of the message are fixed, so any type name may appear between them;
      // the message is also the failure text.
      assertTrue(e.getMessage(), e.getMessage().startsWith("Could not find value of type ") && e.getMessage().endsWith(" which corresponds to faulty_wiring"));
    }
    // Without a claim and a primary factor, nothing filters the draws.
    ContribFactor factor = new ContribFactorBuilder().withRandomPriContributingFactors().withRandomResContributingFactors().create(bundle);
    assertNotNull(factor.getPriContributingFactors());
    assertNotNull(value(factor, ContribFactor.RESCONTRIBUTINGFACTORS_PROP));
  }

  @Test
  public void metroReportTakesTheLossTypeOfItsClaimOnlyOnceItHasOne() {
    Bundle bundle = new EntityBundleImpl();
    try {
      // With no claim set, this chain must throw IllegalStateException with exactly the message
      // below.
      new MetroReportBuilder().withClaimLossType().create(bundle);
      fail();
    } catch (IllegalStateException e) {
      assertEquals("Must call onClaim() before calling withClaimLossType", e.getMessage());
    }
    Claim claim = ClaimBuilder.uiReadyProperty().create(bundle);
    MetroReport report = new MetroReportBuilder().onClaim(claim).withClaimLossType().create(bundle);
    // A ui-ready property claim carries loss type PR, and withClaimLossType copies it onto the
    // report.
    assertEquals(LossType.getTypeKey("PR"), value(report, MetroReport.LOSSTYPE_PROP));
    // An explicit withLossType(null) overrides the AUTO default that uiReadyIncident would
    // otherwise give, leaving the loss type null.
    assertNull(value(MetroReportBuilder.uiReadyIncident(ClaimBuilder.uiReadyAuto()).withLossType(null).create(bundle), MetroReport.LOSSTYPE_PROP));
  }
}
