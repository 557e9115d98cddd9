/*
 * Checks that the note, document, history and matter builders store each field and link they are
 * given. Each test builds entities, commits and reloads them (through commitAndReload), then reads
 * properties back by name through value and compares linked beans by id. newClaimWithMatter
 * supplies three of the tests with a committed claim that already has one exposure and one matter
 * to attach to. The last two tests cover how a ui-ready matter is assigned and takes contacts in
 * roles, and the IllegalStateException raised when a claim-dependent step runs with no claim set.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.ClaimContact;
import com.elnovio.cc.domain.community.User;
import com.elnovio.cc.domain.document.Document;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.history.History;
import com.elnovio.cc.domain.matter.Matter;
import com.elnovio.cc.domain.note.Note;
import com.elnovio.commons.entity.Bean;
import com.elnovio.commons.entity.KeyableBean;
import com.elnovio.pl.domain.community.tl.AssignmentStatus;
import com.elnovio.pl.domain.community.tl.LanguageType;
import com.elnovio.pl.domain.contact.Contact;
import com.elnovio.pl.domain.contact.tl.ContactRole;
import com.elnovio.pl.domain.history.tl.HistoryType;
import com.elnovio.pl.domain.note.tl.NoteTopicType;
import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.api.testdata.TestDataUtil;
import gw.api.util.DateUtil;

import org.junit.Test;

import java.util.Arrays;
import java.util.Date;

import static gw.api.databuilder.ExposureBuilderTest.commitAndReload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class NoteDocumentHistoryMatterBuildersTest {

  /**
   * Reads a property by its name through the bean's intrinsic type info and accessor, so the tests
   * need no typed getter for each property; the argument must be a Bean or the cast throws.
   */
  static Object value(Object bean, String property) {
    return ((Bean) bean).getIntrinsicType().getTypeInfo().getProperty(property).getAccessor().getValue(bean);
  }

  /**
   * Returns null for a null bean, so an unset link compares equal to an expected null; comparing
   * ids lets a reloaded bean match the instance built before the commit.
   */
  static Object id(Object bean) {
    return bean == null ? null : ((KeyableBean) bean).getId();
  }

  /** A claim with an exposure and a matter, committed. */
  private static Claim newClaimWithMatter() {
    // The exposure and matter builders take the claim, so the claim is created first, and all
    // three share this bundle so one commit stores them together.
    EntityBundleImpl bundle = new EntityBundleImpl();
    Claim claim = ClaimBuilder.uiReadyAuto().create(bundle);
    ExposureBuilder.uiReadyBodilyInjuryDamage(claim).create(bundle);
    MatterBuilder.uiReadyMatter(claim).create(bundle);
    bundle.commit();
    return claim;
  }

  @Test
  public void notesOnAClaimAnExposureAMatterAndAClaimContact() {
    // Two days before today, so a stored authoring date that fell back to the current date would
    // fail the equality check below.
    Date written = DateUtil.addDays(DateUtil.currentDate(), -2);
    User author = (User) CCBuilderUtil.findUserByName("adjuster_a");
    // The note is given a claim builder rather than a claim, so the claim is created along with
    // the note and is read back through the note's Claim property.
    Note onNewClaim = commitAndReload(new NoteBuilder().onClaim(ClaimBuilder.uiReadyAuto()).withTopic(NoteTopicType.getTypeKey("medical"))
        .withLanguage(LanguageType.getTypeKey("fr_FR")).withSubject("Visit").withBody("Saw the doctor").withAuthoringDate(written).withAuthor(author));
    Claim claim = (Claim) value(onNewClaim, "Claim");
    // The note must also appear in its claim's Notes array, showing the link is held from both
    // sides after the reload.
    assertTrue(Arrays.asList((Object[]) value(claim, "Notes")).contains(onNewClaim));
    assertEquals(NoteTopicType.getTypeKey("medical"), value(onNewClaim, "Topic"));
    assertEquals(LanguageType.getTypeKey("fr_FR"), value(onNewClaim, "Language"));
    assertEquals("Visit", value(onNewClaim, "Subject"));
    assertEquals("Saw the doctor", value(onNewClaim, "Body"));
    assertEquals(written, value(onNewClaim, "AuthoringDate"));
    assertEquals(id(author), id(value(onNewClaim, "Author")));

    // This time the claim is already committed, so the note links to existing beans instead of
    // builders.
    Claim withMatter = newClaimWithMatter();
    Exposure exposure = withMatter.getExposures()[0];
    Matter matter = (Matter) ((Object[]) value(withMatter, "Matters"))[0];
    // Indexing [0] relies on the ui-ready claim having at least one contact.
    ClaimContact claimContact = withMatter.getContacts()[0];
    Note onParts = commitAndReload(new NoteBuilder().onClaim(withMatter).onExposure(exposure).withMatter(matter).withClaimContact(claimContact));
    assertEquals(id(exposure), id(value(onParts, "Exposure")));
    assertEquals(id(matter), id(value(onParts, "Matter")));
    assertEquals(id(claimContact), id(value(onParts, "ClaimContact")));
  }

  @Test
  public void documentsOnAClaimAndItsPartsLeavePublicIdToTheServer() {
    Claim claim = newClaimWithMatter();
    Contact claimant = claim.getContacts()[0].getContact();
    Matter matter = (Matter) ((Object[]) value(claim, "Matters"))[0];
    // One document is linked to the claim, its first exposure, the matter, the first claim contact
    // and that contact's Contact as claimant; no public ID is given to the builder.
    Document document = commitAndReload(new DocumentBuilder().onClaim(claim).onExposure(claim.getExposures()[0]).withMatter(matter)
        .withClaimContact(claim.getContacts()[0]).withClaimant(claimant).withAuthor("A. Author").withDescription("Police report")
        .withMimeType("application/pdf").withInbound(true).withObsolete(false));
    assertTrue(Arrays.asList((Object[]) value(value(document, "Claim"), "Documents")).contains(document));
    assertEquals(id(claim.getExposures()[0]), id(value(document, "Exposure")));
    assertEquals(id(matter), id(value(document, "Matter")));
    assertEquals(id(claimant), id(value(document, "Claimant")));
    assertEquals("A. Author", value(document, "Author"));
    assertEquals("Police report", value(document, "Description"));
    assertEquals(Boolean.TRUE, value(document, "Inbound"));
    // A public ID must exist after the commit but must not begin with "doc:".
    assertNotNull(document.getPublicID());
    assertFalse(document.getPublicID().startsWith("doc:"));
  }

  @Test
  public void historyEntryOnAClaimItsExposureAndMatter() {
    Claim claim = newClaimWithMatter();
    Matter matter = (Matter) ((Object[]) value(claim, "Matters"))[0];
    // One day back, so EventTimestamp is checked against a date distinct from the commit time.
    Date when = DateUtil.addDays(DateUtil.currentDate(), -1);
    User user = (User) CCBuilderUtil.findUserByName("adjuster_b");
    History history = commitAndReload(new HistoryBuilder().onClaim(claim).withExposure(claim.getExposures()[0]).withMatter(matter)
        .withType(HistoryType.getTypeKey("custom")).withDescription("Reviewed").withEventTimestamp(when).withUser(user).withRuleUID("rule1"));
    assertEquals(id(claim), id(value(history, "Claim")));
    assertEquals(id(claim.getExposures()[0]), id(value(history, "Exposure")));
    assertEquals(id(matter), id(value(history, "Matter")));
    assertEquals(HistoryType.getTypeKey("custom"), value(history, "Type"));
    assertEquals("Reviewed", value(history, "Description"));
    assertEquals(when, value(history, "EventTimestamp"));
    assertEquals(id(user), id(value(history, "User")));
  }

  @Test
  public void uiReadyMatterIsAssignedLikeItsClaimWithDatesAndContactsInRoles() {
    // The matter is built in the same uncommitted bundle as its claim, which lets uiReadyMatter
    // read the claim before anything is stored.
    EntityBundleImpl bundle = new EntityBundleImpl();
    Claim claim = ClaimBuilder.uiReadyAuto().create(bundle);
    Contact first = new PersonBuilder().withFirstName("Pat").withLastName("First").create(bundle);
    Date mediation = DateUtil.addDays(DateUtil.currentDate(), 20);
    Date trial = DateUtil.addDays(DateUtil.currentDate(), 60);
    // The same person is given as both claimant and doctor through wrapBean, while each new
    // PersonBuilder makes a fresh contact: claimant gets Pat then Sam, doctor gets Pat then Lee.
    Matter matter = MatterBuilder.uiReadyMatter(claim).withCaseNumber("CV-1").withMediationDate(mediation).withTrialDate(trial)
        .withContactInRole(DataBuilder.wrapBean(first), ContactRole.getTypeKey("claimant"))
        .withContactInRole(new PersonBuilder().withFirstName("Sam").withLastName("Second"), ContactRole.getTypeKey("claimant"))
        .withContactInRole(DataBuilder.wrapBean(first), ContactRole.getTypeKey("doctor"))
        .withContactInRole(new PersonBuilder().withFirstName("Lee").withLastName("Third"), ContactRole.getTypeKey("doctor"))
        .create(bundle);
    bundle.commit();
    // Reloading after the commit makes every following check read stored values rather than the
    // built instance.
    matter = TestDataUtil.reload(matter);
    // No name was given, so the ui-ready builder supplies one that starts with "Matter".
    assertTrue(((String) value(matter, "Name")).startsWith("Matter"));
    assertEquals("CV-1", value(matter, "CaseNumber"));
    assertEquals(mediation, value(matter, "MediationDate"));
    assertEquals(trial, value(matter, "TrialDate"));
    assertEquals(id(claim), id(matter.getClaim()));
    // The ui-ready matter comes out assigned, to the same user adjuster_a that the first test used
    // as a note author.
    assertEquals(AssignmentStatus.TC_ASSIGNED.get(), matter.getAssignmentStatus());
    assertEquals(id(CCBuilderUtil.findUserByName("adjuster_a")), id(matter.getAssignedUser()));
    // a role the builder counts exclusive keeps the last contact given; another role keeps them all
    assertEquals("Second", value(matter.getContactByRole(ContactRole.getTypeKey("claimant")), "LastName"));
    // Pat and Lee were both given as doctor, so two contacts come back for that role.
    assertEquals(2, matter.getContactsByRoles(new ContactRole[]{ContactRole.getTypeKey("doctor")}).length);
  }

  @Test
  public void exclusiveRoleNeedsTheClaimAndOwnerAssignmentNeedsIt() {
    // No onClaim was called, so the chain throws before fail() is reached and the exact message is
    // checked.
    try {
      new MatterBuilder().withContactInRole(new PersonBuilder(), ContactRole.getTypeKey("claimant")).create(new EntityBundleImpl());
      fail();
    } catch (IllegalStateException e) {
      assertEquals("Must set claim on matter before setting a contact/role", e.getMessage());
    }
    try {
      // assignedToClaimOwner likewise needs the claim first; without onClaim the chain throws
      // IllegalStateException.
      new MatterBuilder().assignedToClaimOwner().create(new EntityBundleImpl());
      fail();
    } catch (IllegalStateException e) {
      assertEquals("Can only call assignedToClaimOwner() after onClaim has been used to set the activity's claim", e.getMessage());
    }
  }
}
