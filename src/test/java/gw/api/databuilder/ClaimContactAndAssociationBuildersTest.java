/*
 * Checks the builders for claim contacts, their roles, claim associations, claim infos and claim
 * exceptions, all against claims made by newClaim: a committed UI-ready auto claim with its claim
 * info and one bodily injury exposure. Each test builds the entity under test on such a claim,
 * then commits and reloads it with the commitAndReload helper from ExposureBuilderTest. Fields are
 * read by name through value, and entities are compared by id. The members, primaryFlags and
 * claimInfos helpers put an association's primary member first, so the position-based assertions
 * do not depend on the order in which the association returns its members.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.ClaimContact;
import com.elnovio.cc.domain.claim.ClaimContactRole;
import com.elnovio.cc.domain.claim.ClaimException;
import com.elnovio.cc.domain.claim.archiving.ClaimInfo;
import com.elnovio.cc.domain.claimassoc.ClaimAssociation;
import com.elnovio.cc.domain.claimassoc.ClaimInAssociation;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.pl.domain.contact.Contact;
import com.elnovio.pl.domain.contact.tl.ContactRole;
import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.api.util.DateUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static gw.api.databuilder.ExposureBuilderTest.commitAndReload;
import static gw.api.databuilder.NoteDocumentHistoryMatterBuildersTest.id;
import static gw.api.databuilder.NoteDocumentHistoryMatterBuildersTest.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class ClaimContactAndAssociationBuildersTest {

  /**
   * Commits in a bundle of its own and returns the claim bean itself, not a reloaded copy.
   * withClaimInfoPopulated provides the claim info that the direct association case compares
   * against, and the exposure is what the role tests attach to.
   */
  private static Claim newClaim() {
    EntityBundleImpl bundle = new EntityBundleImpl();
    Claim claim = ClaimBuilder.uiReadyAuto().withClaimInfoPopulated().create(bundle);
    ExposureBuilder.uiReadyBodilyInjuryDamage(claim).create(bundle);
    bundle.commit();
    return claim;
  }

  @Test
  public void claimContactWithRolesOnTheClaimAndAnExposure() {
    Claim claim = newClaim();
    Exposure exposure = claim.getExposures()[0];
    // The contact gets two roles, doctor on the claim and claimant on the exposure, so after
    // reload it must appear in both the claim's role lookup and the exposure's role lookup.
    ClaimContact claimContact = commitAndReload(new ClaimContactBuilder().onClaim(claim)
        .withContact(new PersonBuilder().withFirstName("Wyn").withLastName("Witness"))
        .withClaimantFlag(false).withContactProhibited(true)
        .withRole(new ClaimContactRoleBuilder().withRole(ContactRole.getTypeKey("doctor")).withComments("Saw it").withPartyNumber(2).withActive(true))
        .withRole(new ClaimContactRoleBuilder().withRole(ContactRole.getTypeKey("claimant")).withExposure(exposure)));
    assertEquals(id(claim), id(claimContact.getClaim()));
    assertTrue(Arrays.asList(claimContact.getClaim().getContacts()).contains(claimContact));
    assertEquals("Witness", value(claimContact.getContact(), "LastName"));
    assertEquals(Boolean.TRUE, value(claimContact, "ContactProhibited"));
    assertEquals(2, claimContact.getRoles().length);
    Contact contact = claimContact.getContact();
    Claim reloadedClaim = claimContact.getClaim();
    Exposure reloadedExposure = reloadedClaim.getExposures()[0];
    assertTrue(Arrays.asList(reloadedClaim.getContactsByRoles(new ContactRole[]{ContactRole.getTypeKey("doctor")})).contains(contact));
    assertTrue(Arrays.asList(reloadedExposure.getContactsByRoles(new ContactRole[]{ContactRole.getTypeKey("claimant")})).contains(contact));
    // The order of the reloaded roles is not relied on; the doctor role is picked by its code, and
    // the other one is assumed to be the claimant role.
    ClaimContactRole doctor = claimContact.getRoles()[0].getRole().getCode().equals("doctor") ? claimContact.getRoles()[0] : claimContact.getRoles()[1];
    assertEquals("Saw it", value(doctor, "Comments"));
    assertEquals(2, value(doctor, "PartyNumber"));
  }

  @Test
  public void claimContactRoleOnItsOwnOnAnExistingClaimContact() {
    Claim claim = newClaim();
    // The new role goes onto the UI-ready claim's first contact and the claim's first exposure,
    // and the contact must list it among its roles.
    ClaimContact claimContact = claim.getContacts()[0];
    ClaimContactRole role = commitAndReload(new ClaimContactRoleBuilder().onClaimContact(claimContact)
        .onExposure(claim.getExposures()[0]).withRole(ContactRole.getTypeKey("doctor")));
    assertEquals(id(claimContact), id(role.getClaimContact()));
    assertTrue(Arrays.asList(role.getClaimContact().getRoles()).contains(role));
    assertEquals(id(claim.getExposures()[0]), id(value(role, "Exposure")));
  }

  @Test
  public void associationsOfNewAndExistingClaimsHaveOnePrimaryClaim() {
    // The minimum preset makes its own two claims, so their claim infos must point to different
    // claims, and exactly the first sorted member is primary.
    ClaimAssociation minimum = commitAndReload(ClaimAssociationBuilder.uiReadyMinimumAssociation());
    assertTrue(((String) value(minimum, "Title")).startsWith("Title"));
    assertTrue(((String) value(minimum, "Description")).startsWith("Description"));
    assertTrue(value(minimum, "ClaimAssocType") != null);
    assertEquals(List.of(true, false), primaryFlags(minimum));
    ClaimInfo[] infos = claimInfos(minimum);
    assertNotEquals(id(value(infos[0], "Claim")), id(value(infos[1], "Claim")));
    assertTrue(((String) value(infos[0], "RootPublicId")).startsWith("cc:"));

    Claim first = newClaim();
    Claim second = newClaim();
    ClaimAssociation existing = commitAndReload(ClaimAssociationBuilder.uiReadyAssociationWithClaims(first, second));
    assertEquals(List.of(true, false), primaryFlags(existing));
    // claims given as beans go in through generators, so each gets a new claim info of its own
    assertEquals(id(first), id(value(claimInfos(existing)[0], "Claim")));
    assertEquals(id(second), id(value(claimInfos(existing)[1], "Claim")));
    assertNotEquals(id(first.getClaimInfo()), id(claimInfos(existing)[0]));

    // Claims passed straight to withPrimaryClaim and withClaim keep their existing claim infos,
    // unlike the preset above, which gets new ones.
    ClaimAssociation direct = commitAndReload(new ClaimAssociationBuilder().withPrimaryClaim(first).withClaim(second));
    assertEquals(id(first.getClaimInfo()), id(claimInfos(direct)[0]));
    assertEquals(id(second.getClaimInfo()), id(claimInfos(direct)[1]));
  }

  /**
   * Sorts a copy of the members so that the one whose PrimaryClaim is true comes first. The key is
   * the negated flag, and false sorts before true; a null flag counts as not primary. Arrays.sort
   * on objects is stable, so non-primary members keep their relative order.
   */
  private static ClaimInAssociation[] members(ClaimAssociation association) {
    ClaimInAssociation[] members = ((ClaimInAssociation[]) value(association, "ClaimsInAssoc")).clone();
    Arrays.sort(members, (a, b) -> Boolean.compare(!Boolean.TRUE.equals(value(a, "PrimaryClaim")), !Boolean.TRUE.equals(value(b, "PrimaryClaim"))));
    return members;
  }

  private static List<Boolean> primaryFlags(ClaimAssociation association) {
    List<Boolean> flags = new ArrayList<>();
    for (ClaimInAssociation member : members(association)) {
      flags.add(Boolean.TRUE.equals(value(member, "PrimaryClaim")));
    }
    return flags;
  }

  /**
   * Returns the claim infos of the first two sorted members only, primary first. An association
   * with fewer than two members throws ArrayIndexOutOfBoundsException here.
   */
  private static ClaimInfo[] claimInfos(ClaimAssociation association) {
    ClaimInAssociation[] members = members(association);
    return new ClaimInfo[]{(ClaimInfo) value(members[0], "ClaimInfo"), (ClaimInfo) value(members[1], "ClaimInfo")};
  }

  @Test
  public void claimInfoOfAClaimWithUniqueNumberAndExcludedFromArchive() {
    Claim claim = newClaim();
    // A further claim info on the same claim gets a generated number that keeps the 235-53- prefix
    // but differs from the claim's own. An explicit root public ID and claim number are stored
    // exactly as given.
    ClaimInfo first = commitAndReload(new ClaimInfoBuilder().onClaim(claim).asExcludedFromArchive());
    ClaimInfo second = commitAndReload(new ClaimInfoBuilder().onClaim(claim).withRootPublicId("cc:1").withClaimNumber("235-53-000001"));
    assertEquals(id(claim), id(value(first, "Claim")));
    assertEquals(Boolean.TRUE, value(first, "ExcludedFromArchive"));
    assertTrue(((String) value(first, "ClaimNumber")).startsWith("235-53-"));
    assertNotEquals(claim.getClaimNumber(), value(first, "ClaimNumber"));
    assertEquals("cc:1", value(second, "RootPublicId"));
    assertEquals("235-53-000001", value(second, "ClaimNumber"));
  }

  @Test
  public void claimExceptionOfAClaim() {
    Claim claim = newClaim();
    // The check time is set three days before the current date and must read back as an equal
    // Date.
    Date checked = DateUtil.addDays(DateUtil.currentDate(), -3);
    ClaimException exception = commitAndReload(new ClaimExceptionBuilder().withClaim(claim).withExCheckTime(checked));
    assertEquals(id(claim), id(value(exception, "Claim")));
    assertEquals(checked, value(exception, "ExCheckTime"));
  }
}
