/*
 * Exercises the claim data builder end to end: most tests build a claim into a fresh entity
 * bundle, commit it and reload it, so the assertions read stored values rather than the in-memory
 * bean. commitAndReload carries that cycle, and assertClaim and contactNames do the shared
 * comparisons. The tests cover line-of-business presets, loss-type mapping, contact roles,
 * assignment, catastrophes, deductibles, incidents, snapshots, draft access, texts and policies.
 * Failure cases catch IllegalStateException or IllegalArgumentException and compare the message,
 * either exactly or by its prefix, so changing a builder's message text breaks these tests.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.catastrophe.Catastrophe;
import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.ClaimSnapshot;
import com.elnovio.cc.domain.claim.ClaimText;
import com.elnovio.cc.domain.claim.tl.ClaimState;
import com.elnovio.cc.domain.claim.tl.ClaimTextType;
import com.elnovio.cc.domain.claim.tl.ContactRoleConstants;
import com.elnovio.cc.domain.claim.tl.LOBCode;
import com.elnovio.cc.domain.claim.tl.LossType;
import com.elnovio.cc.domain.community.User;
import com.elnovio.cc.domain.exposure.InjuryIncident;
import com.elnovio.cc.domain.financials.deductible.Deductible;
import com.elnovio.cc.domain.policy.Policy;
import com.elnovio.cc.domain.policy.tl.PolicyType;
import com.elnovio.cc.system.messaging.ClaimSynchState;
import com.elnovio.cc.system.security.ClaimAccess;
import com.elnovio.pl.domain.community.tl.AssignmentStatus;
import com.elnovio.pl.domain.contact.Contact;
import com.elnovio.pl.domain.contact.Person;
import com.elnovio.pl.domain.contact.tl.ContactRole;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.testdata.TestDataUtil;
import gw.transaction.Bundle;
import gw.util.ClaimTestUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import static gw.api.databuilder.ContactBuildersTest.value;
import static gw.api.databuilder.PolicyBuildersTest.assertHolds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class ClaimBuilderTest {

  /**
   * Creates the claim in a new bundle of its own, commits that bundle, and returns the claim
   * reloaded through TestDataUtil, so what is checked is the committed state and not the bean the
   * builder returned.
   */
  private static Claim commitAndReload(ClaimBuilder builder) {
    Bundle bundle = new EntityBundleImpl();
    Claim claim = builder.create(bundle);
    bundle.commit();
    return TestDataUtil.reload(claim);
  }

  /**
   * Looks up the expected loss type, LOB code and policy type as typelist keys by their codes. The
   * preset name is passed as the assertion message, so a failing row names itself. A claim with no
   * policy fails here with a NullPointerException from getPolicy().getPolicyType() rather than
   * with an assertion error.
   */
  private static void assertClaim(String preset, Claim claim, String lossType, String lobCode, String policyType) {
    assertEquals(preset, LossType.getTypeKey(lossType), claim.getLossType());
    assertEquals(preset, LOBCode.getTypeKey(lobCode), claim.getLOBCode());
    assertEquals(preset, PolicyType.getTypeKey(policyType), claim.getPolicy().getPolicyType());
  }

  /**
   * Maps contacts to display names in array order, so the role assertions below compare ordered
   * lists; an empty array gives an empty list.
   */
  private static List<String> contactNames(Contact[] contacts) {
    List<String> names = new ArrayList<String>();
    for (Contact contact : contacts) {
      names.add(contact.getDisplayName());
    }
    return names;
  }

  @Test
  public void eachLineOfBusinessPresetNamesItsLossTypeLobAndPolicy() {
    // Each row holds the preset name, its factory, and the expected loss type code, LOB code and
    // policy type code. The factory is cast to Supplier so that the mixed row fits an Object
    // array. For example, the inlandMarine row expects loss type PR with LOB im and policy
    // inlandmarine, while property shares PR but expects pr and prop_comm.
    Object[][] presets = {
        {"auto", (Supplier<ClaimBuilder>) ClaimBuilder::auto, "AUTO", "auto", "auto_per"},
        {"uiReadyAuto", (Supplier<ClaimBuilder>) ClaimBuilder::uiReadyAuto, "AUTO", "auto", "auto_per"},
        {"property", (Supplier<ClaimBuilder>) ClaimBuilder::property, "PR", "pr", "prop_comm"},
        {"uiReadyProperty", (Supplier<ClaimBuilder>) ClaimBuilder::uiReadyProperty, "PR", "pr", "prop_comm"},
        {"inlandMarine", (Supplier<ClaimBuilder>) ClaimBuilder::inlandMarine, "PR", "im", "inlandmarine"},
        {"homeowners", (Supplier<ClaimBuilder>) ClaimBuilder::homeowners, "PR", "pr", "homeowners"},
        {"uiReadyHomeowners", (Supplier<ClaimBuilder>) ClaimBuilder::uiReadyHomeowners, "PR", "pr", "homeowners"},
        {"generalLiab", (Supplier<ClaimBuilder>) ClaimBuilder::generalLiab, "GL", "gl", "gen_liability"},
        {"uiReadyGeneralLiability", (Supplier<ClaimBuilder>) ClaimBuilder::uiReadyGeneralLiability, "GL", "gl", "gen_liability"},
        {"travel", (Supplier<ClaimBuilder>) ClaimBuilder::travel, "TRAV", "travel", "travel_per"},
        {"uiReadyTravel", (Supplier<ClaimBuilder>) ClaimBuilder::uiReadyTravel, "TRAV", "travel", "travel_per"},
        {"uiReadyTravelWithTripRU", (Supplier<ClaimBuilder>) ClaimBuilder::uiReadyTravelWithTripRU, "TRAV", "travel", "travel_per"},
        {"workersComp", (Supplier<ClaimBuilder>) ClaimBuilder::workersComp, "WC", "wc", "comp"},
        {"uiReadyWorkersComp", (Supplier<ClaimBuilder>) ClaimBuilder::uiReadyWorkersComp, "WC", "wc", "comp"},
        {"uiReadyWorkersCompWithExposures", (Supplier<ClaimBuilder>) ClaimBuilder::uiReadyWorkersCompWithExposures, "WC", "wc", "comp"},
    };
    for (Object[] preset : presets) {
      // The cast back to Supplier is unchecked because the array holds plain Object, and the
      // suppression has to sit on this local declaration because it cannot annotate a bare
      // statement.
      @SuppressWarnings("unchecked")
      Claim claim = commitAndReload(((Supplier<ClaimBuilder>) preset[1]).get());
      assertClaim((String) preset[0], claim, (String) preset[2], (String) preset[3], (String) preset[4]);
      // Every preset's claim number is expected to start with the same 235-53- prefix.
      assertTrue((String) preset[0], claim.getClaimNumber().startsWith("235-53-"));
    }
    // Beyond the table, the UI-ready auto claim must be open, with its insured also in the
    // reporter role, and the workers' comp preset with exposures must carry exactly two exposures.
    // State is read through the property accessor, not through a getter.
    Claim uiReadyAuto = commitAndReload(ClaimBuilder.uiReadyAuto());
    assertEquals(ClaimState.TC_OPEN.get(), Claim.STATE_PROP.get().getAccessor().getValue(uiReadyAuto));
    assertSame(uiReadyAuto.getInsured(), uiReadyAuto.getContactByRole(ContactRole.getTypeKey("reporter")));
    assertEquals(2, commitAndReload(ClaimBuilder.uiReadyWorkersCompWithExposures()).getExposures().length);
  }

  @Test
  public void createWithLossTypeMapsTheFiveAndDerivesTheRestFromCategories() {
    // A null loss type still yields an AUTO loss type, but no LOB code and no policy are derived
    // for it.
    Claim bare = commitAndReload(ClaimBuilder.createWithLossType(null));
    assertEquals(LossType.getTypeKey("AUTO"), bare.getLossType());
    assertNull(bare.getLOBCode());
    assertNull(bare.getPolicy());
    // Each row holds a loss type code and the LOB code and policy type it should lead to. The
    // first five rows are the mapped ones; AGRI is the case that the test name says is derived
    // from typelist categories, giving farm and farmowners.
    String[][] mapped = {{"AUTO", "auto", "auto_per"}, {"PR", "pr", "prop_comm"}, {"GL", "gl", "gen_liability"},
        {"TRAV", "travel", "travel_per"}, {"WC", "wc", "comp"}, {"AGRI", "farm", "farmowners"}};
    for (String[] expected : mapped) {
      assertClaim(expected[0], commitAndReload(ClaimBuilder.createWithLossType(LossType.getTypeKey(expected[0]))), expected[0], expected[1], expected[2]);
    }
    // OTHER has no LOB code to be found, so building with it must fail with this exact message.
    try {
      ClaimBuilder.createWithLossType(LossType.getTypeKey("OTHER")).create(new EntityBundleImpl());
      fail();
    } catch (IllegalStateException e) {
      assertEquals("withAppropriateLOBCode could not find an appropriate LOB code for loss type OTHER", e.getMessage());
    }
    // Clearing the LOB code and then asking for the appropriate policy must fail, because the
    // policy is chosen from the LOB code.
    try {
      new ClaimBuilder().withLOBCode(null).withAppropriatePolicy().create(new EntityBundleImpl());
      fail();
    } catch (IllegalStateException e) {
      assertEquals("withAppropriatePolicy can only be called after the claim's LOB code is set", e.getMessage());
    }
  }

  @Test
  public void exclusiveRolesReplaceTheirHolderAndOthersAdd() {
    // Claimant is an exclusive role, so the second withClaimant replaces the first. Altcontact is
    // not exclusive: it keeps both contacts, in the order they were added.
    Claim claim = commitAndReload(ClaimBuilder.auto()
        .withClaimant(PersonBuilder.getHansMolemanBuilder())
        .withClaimant(PersonBuilder.getKarenEgertsonBuilder())
        .withContactInRole(PersonBuilder.getHansMolemanBuilder(), ContactRole.getTypeKey("altcontact"))
        .withContactInRole(PersonBuilder.getKarenEgertsonBuilder(), ContactRole.getTypeKey("altcontact")));
    assertEquals(Arrays.asList("Karen Egertson"), contactNames(claim.getContactsByRoles(new ContactRole[]{ContactRoleConstants.TC_CLAIMANT.get()})));
    assertEquals(Arrays.asList("Hans Moleman", "Karen Egertson"), contactNames(claim.getContactsByRoles(new ContactRole[]{ContactRole.getTypeKey("altcontact")})));
    // The same replacement rule is checked on the entity itself: setting the claimant twice on a
    // built claim leaves only the second person after commit and reload.
    Bundle bundle = new EntityBundleImpl();
    Person first = PersonBuilder.getHansMolemanBuilder().create(bundle);
    Claim built = ClaimBuilder.auto().create(bundle);
    built.setContactByRole(ContactRoleConstants.TC_CLAIMANT.get(), first);
    built.setContactByRole(ContactRoleConstants.TC_CLAIMANT.get(), PersonBuilder.getKarenEgertsonBuilder().create(bundle));
    bundle.commit();
    assertEquals(Arrays.asList("Karen Egertson"), contactNames(TestDataUtil.reload(built).getContactsByRoles(new ContactRole[]{ContactRoleConstants.TC_CLAIMANT.get()})));
  }

  @Test
  public void reporterAndClaimantPresets() {
    // A claim reported by its claimant must have the same contact in both the claimant and
    // reporter roles, and a reported-by type of employee. Reporting by the insured gives self and
    // makes the insured the reporter.
    Claim byClaimant = commitAndReload(ClaimBuilder.workersComp().withNewPersonClaimant().reportedByClaimant());
    Contact claimant = byClaimant.getContactByRole(ContactRoleConstants.TC_CLAIMANT.get());
    assertNotNull(claimant);
    assertSame(claimant, byClaimant.getContactByRole(ContactRole.getTypeKey("reporter")));
    assertEquals("employee", Claim.REPORTEDBYTYPE_PROP.get().getAccessor().getValue(byClaimant).toString());
    Claim byInsured = commitAndReload(ClaimBuilder.auto().withPolicy(PolicyBuilder.uiReadyPersonalAuto()).reportedByInsured());
    assertEquals("self", Claim.REPORTEDBYTYPE_PROP.get().getAccessor().getValue(byInsured).toString());
    assertSame(byInsured.getInsured(), byInsured.getContactByRole(ContactRole.getTypeKey("reporter")));
    // withNamedRelatedPersonInRole is given the reporter's display name, and the claim must end up
    // with a maincontact of that name.
    Claim named = commitAndReload(ClaimBuilder.auto().withReporter(PersonBuilder.getHansMolemanBuilder())
        .withNamedRelatedPersonInRole("Hans Moleman", ContactRole.getTypeKey("maincontact")));
    assertEquals("Hans Moleman", named.getContactByRole(ContactRole.getTypeKey("maincontact")).getDisplayName());
  }

  @Test
  public void assignmentFindsTheUserAndTheFirstGroupByName() {
    // Assignment resolves adjuster_c through the user finder, takes that user's first group as
    // CCBuilderUtil computes it, and sets the assignment status to assigned.
    Claim claim = commitAndReload(ClaimBuilder.auto().assignedTo("adjuster_c"));
    User adjuster = (User) PLDependencies.getUserFinder().findByCredentialName("adjuster_c");
    assertEquals(adjuster.getId(), claim.getAssignedUser().getId());
    assertEquals(CCBuilderUtil.getUsersFirstGroup(adjuster).getId(), claim.getAssignedGroup().getId());
    assertEquals(AssignmentStatus.TC_ASSIGNED.get(), claim.getAssignmentStatus());
    // An unknown user name fails inside assignedTo itself, with no create call in the try block.
    try {
      ClaimBuilder.auto().assignedTo("nobody");
      fail();
    } catch (IllegalArgumentException e) {
      assertEquals("Could not find any user with user name 'nobody'", e.getMessage());
    }
  }

  @Test
  public void aCatastropheIsFoundByItsNumber() {
    // The catastrophe is committed before the claim is built, so the number CAT-77 is already
    // stored when the claim builder looks it up.
    Bundle bundle = new EntityBundleImpl();
    Catastrophe catastrophe = CatastropheBuilder.uiReadyCatastrophe().withNumber("CAT-77").create(bundle);
    bundle.commit();
    Claim claim = commitAndReload(ClaimBuilder.auto().withCatastropheFoundByNumber("CAT-77"));
    assertEquals(catastrophe.getId(), ((Catastrophe) Claim.CATASTROPHE_PROP.get().getAccessor().getValue(claim)).getId());
  }

  @Test
  public void coverageLevelDeductiblesAreGivenTheClaim() {
    // The added coverage carries a deductible built without a claim, and
    // withClaimPopulatedOnCoverageLevelDeductibles must point that deductible at the new claim.
    // The check reads the deductible on the policy's first coverage.
    Claim claim = commitAndReload(ClaimBuilder.auto()
        .withPolicy(PolicyBuilder.personalAuto().withCoverage(PolicyCoverageBuilder.uiReadyWCMedCoverage().withClaimDeductible(new DeductibleBuilder())))
        .withClaimPopulatedOnCoverageLevelDeductibles());
    Deductible deductible = claim.getPolicy().getAllCoverages()[0].getClaimDeductible();
    assertEquals(claim.getId(), ((Claim) Deductible.CLAIM_PROP.get().getAccessor().getValue(deductible)).getId());
  }

  @Test
  public void theClaimInjuryIncidentIsFlaggedAndMustBeTheOnlyOne() {
    // The incident given to withClaimInjuryIncident must come back flagged as the claim incident
    // and linked to the built claim.
    Claim claim = commitAndReload(ClaimBuilder.workersComp().withClaimInjuryIncident(InjuryIncidentBuilder.uiReadyInjuryIncident()));
    InjuryIncident incident = claim.getClaimInjuryIncident();
    assertTrue(incident.getClaimIncident());
    assertSame(claim, incident.getClaim());
    // An injury incident already attached to another claim in the same bundle is rejected when the
    // new claim is created.
    Bundle bundle = new EntityBundleImpl();
    Claim other = ClaimBuilder.auto().create(bundle);
    InjuryIncident elsewhere = InjuryIncidentBuilder.uiReadyInjuryIncident().create(bundle);
    elsewhere.setClaim(other);
    try {
      ClaimBuilder.auto().withClaimInjuryIncident(elsewhere).create(bundle);
      fail();
    } catch (IllegalStateException e) {
      assertEquals("withClaimInjuryIncident called with injury incident that belongs to another claim", e.getMessage());
    }
    // A second incident marked through withClaimIncident(true) conflicts with the one from
    // withClaimInjuryIncident, so creation fails; only the prefix of the message is compared.
    try {
      ClaimBuilder.auto().withIncident(InjuryIncidentBuilder.uiReadyInjuryIncident().withClaimIncident(true))
          .withClaimInjuryIncident(InjuryIncidentBuilder.uiReadyInjuryIncident()).create(new EntityBundleImpl());
      fail();
    } catch (IllegalStateException e) {
      assertTrue(e.getMessage().startsWith("More than one incident marked as the claim injury incident"));
    }
  }

  @Test
  public void noIncidentsDropsTheAddedIncidentsAndAClaimInjuryIncidentKeepsThem() {
    // withNoIncidents after withIncident leaves zero incidents, while one ordinary incident plus a
    // claim injury incident yields two, with the injury one still flagged.
    assertEquals(0, commitAndReload(ClaimBuilder.auto().withIncident(IncidentBuilder.uiReadyIncident()).withNoIncidents()).getIncidents().length);
    Claim claim = commitAndReload(ClaimBuilder.auto().withIncident(IncidentBuilder.uiReadyIncident())
        .withClaimInjuryIncident(InjuryIncidentBuilder.uiReadyInjuryIncident()));
    assertEquals(2, claim.getIncidents().length);
    assertTrue(claim.getClaimInjuryIncident().getClaimIncident());
  }

  @Test
  public void aSnapshotNeedsADraftUnassignedClaim() {
    // A snapshot needs a draft claim with no assignment. The stored snapshot is fetched by
    // querying ClaimSnapshot for this claim, and its field text must include the claim number.
    Claim claim = commitAndReload(ClaimBuilder.auto().withState(ClaimState.TC_DRAFT.get()).unassigned().withSnapshot());
    Query query = new QueryImpl(ClaimSnapshot.TYPE.get());
    query.getPrimaryTableObject().getRestriction().compareEquals(ClaimSnapshot.TYPE.get().getProperty("Claim"), claim, true);
    ClaimSnapshot snapshot = (ClaimSnapshot) query.getProcessor().getOnlyResult();
    assertTrue(snapshot.getFields().contains("ClaimNumber=" + claim.getClaimNumber()));
    try {
      // An open claim fails the draft-state check. A draft claim assigned to a user fails on
      // AssignedGroup, which shows that assignedTo also fills in the group.
      ClaimBuilder.auto().open().withSnapshot().create(new EntityBundleImpl());
      fail();
    } catch (IllegalStateException e) {
      assertEquals("The Claim field 'State' must have a value of draft when a claim snapshot is taken.  Instead, it has a value of open", e.getMessage());
    }
    try {
      ClaimBuilder.auto().withState(ClaimState.TC_DRAFT.get()).assignedTo("adjuster_a").withSnapshot().create(new EntityBundleImpl());
      fail();
    } catch (IllegalStateException e) {
      assertTrue(e.getMessage().startsWith("The Claim field 'AssignedGroup' must have a value of null"));
    }
  }

  @Test
  public void draftAccessGoesToTheCurrentUser() {
    // withDraftAccess makes the claim a draft and stores a ClaimAccess row whose user is the
    // current user ID from the common dependencies.
    Claim claim = commitAndReload(ClaimBuilder.auto().withDraftAccess());
    assertEquals(ClaimState.TC_DRAFT.get(), Claim.STATE_PROP.get().getAccessor().getValue(claim));
    Query query = new QueryImpl(ClaimAccess.TYPE.get());
    query.getPrimaryTableObject().getRestriction().compareEquals(ClaimAccess.TYPE.get().getProperty("Claim"), claim, true);
    assertEquals(PLDependencies.getCommonDependencies().getCurrentUserID(), ((ClaimAccess) query.getProcessor().getOnlyResult()).getUser().getId());
  }

  @Test
  public void textsAndSynchStatesAreReadBackWithTheClaim() {
    Bundle bundle = new EntityBundleImpl();
    // The synch state is created directly in the bundle's underlying bundle and handed to the
    // builder, so the reloaded claim must list that same entity by ID.
    ClaimSynchState synchState = (ClaimSynchState) ClaimSynchState.TYPE.newInstance(bundle.getBundle());
    Claim claim = ClaimBuilder.auto().withTreatmentRendered("ice").withClaimSynchState(synchState).create(bundle);
    bundle.commit();
    Claim reloaded = TestDataUtil.reload(claim);
    // TestDataUtil.single expects exactly one text on the claim: the treatment-rendered text ice,
    // linked back to the claim.
    ClaimText text = TestDataUtil.single((ClaimText[]) value(reloaded, Claim.TEXT_PROP));
    assertHolds(text, ClaimText.TEXTTYPE_PROP, ClaimTextType.TC_TREATMENTREND.get(), ClaimText.TEXT_PROP, "ice", ClaimText.CLAIM_PROP, claim);
    assertEquals(synchState.getId(), TestDataUtil.single((ClaimSynchState[]) value(reloaded, Claim.CLAIMSYNCHSTATES_PROP)).getId());
  }

  @Test
  public void setPolicyPutsThePolicyOnTheClaim() {
    Bundle bundle = new EntityBundleImpl();
    // A bare builder gives a claim with no policy. ClaimTestUtil.setPolicy then attaches a
    // homeowners policy made in the same bundle, before the single commit.
    Claim claim = new ClaimBuilder().create(bundle);
    Policy policy = PolicyBuilder.uiReadyHomeowners().create(bundle);
    ClaimTestUtil.setPolicy(claim, policy);
    bundle.commit();
    assertEquals(policy.getId(), TestDataUtil.reload(claim).getPolicy().getId());
  }
}
