/*
 * Tests the activity and activity pattern builders by building, committing and reloading
 * activities, then reading their properties by name through value and comparing beans through id.
 * The tests cover the ui-ready general activity, the assignment options, the errors raised for an
 * unknown pattern code and for a claim-owner assignment without a claim, and the dates that
 * patterns with business calendars give. Most dates are compared trimmed to midnight, so the time
 * of day at which the builder ran does not matter.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.activity.Activity;
import com.elnovio.cc.domain.activity.ActivityPattern;
import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.pl.domain.activity.tl.ActivityType;
import com.elnovio.pl.domain.activity.tl.IncludeDaysType;
import com.elnovio.pl.domain.assignment.AssignableQueue;
import com.elnovio.pl.domain.calendar.tl.HolidayTagCode;
import com.elnovio.pl.domain.community.GroupBase;
import com.elnovio.pl.domain.community.UserBase;
import com.elnovio.pl.domain.community.tl.AssignmentStatus;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.typelist.tl.Priority;

import gw.api.testdata.TestDataUtil;
import gw.api.util.DateUtil;

import org.junit.Test;

import java.util.Arrays;
import java.util.Date;

import static gw.api.databuilder.ExposureBuilderTest.commitAndReload;
import static gw.api.databuilder.NoteDocumentHistoryMatterBuildersTest.id;
import static gw.api.databuilder.NoteDocumentHistoryMatterBuildersTest.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class ActivityBuildersTest {

  /**
   * A committed auto claim with one bodily injury exposure, for tests that need an existing claim
   * or exposure.
   */
  private static Claim newClaim() {
    EntityBundleImpl bundle = new EntityBundleImpl();
    Claim claim = ClaimBuilder.uiReadyAuto().create(bundle);
    ExposureBuilder.uiReadyBodilyInjuryDamage(claim).create(bundle);
    bundle.commit();
    return claim;
  }

  /**
   * Takes Object because value returns Object; trimming leaves only the day to compare.
   */
  private static Date midnight(Object date) {
    return DateUtil.trimToMidnight((Date) date);
  }

  @Test
  public void uiReadyGeneralIsAGeneralReminderOnANewClaimAssignedToItsOwner() {
    // Taken before the build, so the expected dates count from the same day.
    Date today = DateUtil.currentDate();
    Activity activity = commitAndReload(ActivityBuilder.uiReadyGeneral());
    Claim claim = activity.getClaim();
    // Checks the link both ways: the activity's claim lists the activity among its Activities.
    assertTrue(Arrays.asList((Object[]) value(claim, "Activities")).contains(activity));
    assertEquals("general_reminder", value(value(activity, "ActivityPattern"), "Code"));
    assertEquals(ActivityType.TC_GENERAL.get(), value(activity, "Type"));
    assertEquals(Priority.TC_NORMAL.get(), value(activity, "Priority"));
    assertTrue(((String) value(activity, "Subject")).startsWith("Subject"));
    // The target is one day out and the escalation eight days out, both counted from today.
    assertEquals(midnight(DateUtil.addDays(today, 1)), midnight(value(activity, "TargetDate")));
    assertEquals(midnight(DateUtil.addDays(today, 8)), midnight(value(activity, "EscalationDate")));
    assertEquals(claim.getAssignmentStatus(), activity.getAssignmentStatus());
    assertEquals(id(claim.getAssignedGroup()), id(activity.getAssignedGroup()));
    // The activity is expected to be owned by the user adjuster_a, looked up by name.
    assertEquals(id(CCBuilderUtil.findUserByName("adjuster_a")), id(activity.getAssignedUser()));
  }

  @Test
  public void uiReadyGeneralOnAGivenClaimKeepsTheDatesSetBeforeThePattern() {
    Claim claim = newClaim();
    // Given an existing claim, the activity still gets the one-day target and eight-day escalation
    // rather than dates from its general reminder pattern.
    Activity activity = commitAndReload(ActivityBuilder.uiReadyGeneral(claim));
    assertEquals(claim.getClaimNumber(), activity.getClaim().getClaimNumber());
    assertEquals(midnight(DateUtil.addDays(DateUtil.currentDate(), 1)), midnight(value(activity, "TargetDate")));
    assertEquals(midnight(DateUtil.addDays(DateUtil.currentDate(), 8)), midnight(value(activity, "EscalationDate")));
    assertEquals(id(activity.getClaim().getAssignedUser()), id(activity.getAssignedUser()));
  }

  @Test
  public void assignmentPresetsOnAnExposure() {
    Claim claim = newClaim();
    Exposure exposure = claim.getExposures()[0];
    UserBase adjuster = CCBuilderUtil.findUserByName("adjuster_b");
    // assignedTo by user name sets status Assigned, that user, and the user's first group.
    Activity byName = commitAndReload(ActivityBuilder.general().onClaim(claim).withExposure(exposure).assignedTo("adjuster_b"));
    assertEquals(id(exposure), id(value(byName, "Exposure")));
    assertEquals(AssignmentStatus.TC_ASSIGNED.get(), byName.getAssignmentStatus());
    assertEquals(id(adjuster), id(byName.getAssignedUser()));
    assertEquals(id(CCBuilderUtil.getUsersFirstGroup(adjuster)), id(byName.getAssignedGroup()));
    // withSameAssignmentAs copies the claim's user and status.
    Activity likeClaim = commitAndReload(ActivityBuilder.general().onClaim(claim).withSameAssignmentAs(claim));
    assertEquals(id(claim.getAssignedUser()), id(likeClaim.getAssignedUser()));
    assertEquals(claim.getAssignmentStatus(), likeClaim.getAssignmentStatus());

    // A fresh bundle loads the adjuster's first group by id and makes a queue on it, so the group,
    // queue and activity all sit in one bundle.
    EntityBundleImpl bundle = new EntityBundleImpl();
    GroupBase group = (GroupBase) bundle.loadBean(CCBuilderUtil.getUsersFirstGroup(adjuster).getId());
    AssignableQueue queue = (AssignableQueue) bundle.newBeanInstance(AssignableQueue.TYPE.get());
    AssignableQueue.GROUP_PROP.get().getAccessor().setValue(queue, group);
    Activity toQueue = ActivityBuilder.approval().onClaim(claim).withAssignedGroup(group).withAssignedQueue(queue).pendingAssignment().create(bundle);
    bundle.commit();
    toQueue = TestDataUtil.reload(toQueue);
    assertEquals(ActivityType.TC_APPROVAL.get(), value(toQueue, "Type"));
    assertEquals(AssignmentStatus.TC_PENDINGASSIGNMENT.get(), toQueue.getAssignmentStatus());
    assertEquals(id(group), id(toQueue.getAssignedGroup()));
    assertEquals(id(queue), id(value(toQueue, "AssignedQueue")));
    // pendingAssignment with a group and a queue leaves the user empty.
    assertNull(toQueue.getAssignedUser());
  }

  @Test
  public void unknownPatternCodeAndOwnerWithoutClaimFail() {
    try {
      // The unknown code fails as soon as withActivityPatternByCode is called, before any create.
      new ActivityBuilder().withActivityPatternByCode("no_such_pattern");
      fail();
    } catch (IllegalArgumentException e) {
      assertEquals("No activity pattern with code no_such_pattern", e.getMessage());
    }
    try {
      // assignedToClaimOwner without onClaim fails only at create, with an IllegalStateException.
      ActivityBuilder.general().assignedToClaimOwner().create(new EntityBundleImpl());
      fail();
    } catch (IllegalStateException e) {
      assertEquals("Can only call assignedToClaimOwner() after onClaim has been used to set the activity's claim", e.getMessage());
    }
  }

  @Test
  public void patternWithBusinessCalendarsGivesItsActivitiesTheirDates() {
    EntityBundleImpl bundle = new EntityBundleImpl();
    // Target: 3 business days on the loss location's calendar; escalation: 10 days and 2 hours on
    // the federal holidays calendar.
    ActivityPattern pattern = ActivityPatternBuilder.uiReadyGeneralTaskActivityPatternBuilder()
        .withTargetDays(3).withTargetIncludeDays(IncludeDaysType.getTypeKey("businessdays")).withTargetBusCalTypeLossLocation()
        .withEscalationDays(10).withEscalationHours(2).withEscalationBusCalTypeFederalHolidays()
        .create(bundle);
    bundle.commit();
    pattern = TestDataUtil.reload(pattern);
    assertTrue(((String) value(pattern, "Code")).startsWith("Code"));
    // A location-based calendar sets the location path and no tag; a tag-based one sets the tag
    // and no path.
    assertEquals("Activity.Claim.LossLocation", value(pattern, "TargetBusCalLocPath"));
    assertNull(value(pattern, "TargetBusCalTag"));
    assertEquals(HolidayTagCode.getTypeKey("FederalHolidays"), value(pattern, "EscalationBusCalTag"));
    assertNull(value(pattern, "EscBusCalLocPath"));
    assertEquals(ActivityType.TC_GENERAL.get(), value(pattern, "Type"));

    Date now = DateUtil.currentDate();
    // The plain builder takes the pattern's subject and type.
    Activity activity = commitAndReload(new ActivityBuilder().onClaim(newClaim()).withActivityPattern(pattern));
    assertEquals(id(pattern), id(value(activity, "ActivityPattern")));
    assertEquals(value(pattern, "Subject"), value(activity, "Subject"));
    // the builder's Normal priority is kept: the pattern fills only what the activity has not been given
    assertEquals(Priority.TC_NORMAL.get(), value(activity, "Priority"));
    assertEquals(ActivityType.TC_GENERAL.get(), value(activity, "Type"));
    Date target = (Date) value(activity, "TargetDate");
    // Three business days from now skips days that are not business days, so the target is itself
    // a business day.
    assertEquals(midnight(DateUtil.addBusinessDays(now, 3)), midnight(target));
    assertTrue(DateUtil.isBusinessDay(target));
    long escalation = ((Date) value(activity, "EscalationDate")).getTime() - now.getTime();
    // 10 days and 2 hours is 242 hours, or 871,200,000 ms; a minute either side allows for the
    // time between taking now and building.
    assertTrue(escalation >= (10 * 24 + 2) * 3600_000L - 60_000 && escalation <= (10 * 24 + 2) * 3600_000L + 60_000);
  }

  @Test
  public void patternsGetUniqueCodesAndTheLastBusinessCalendarGiven() {
    EntityBundleImpl bundle = new EntityBundleImpl();
    // The ui-ready pattern gets a code starting with Code and the plain one a code starting with
    // key, so the two differ.
    ActivityPattern first = ActivityPatternBuilder.uiReadyGeneralTaskActivityPatternBuilder().create(bundle);
    // Two escalation calendars are given; the later, loss-location one is what the pattern keeps,
    // as the asserts at the end show.
    ActivityPattern second = new ActivityPatternBuilder().withEscalationBusCalTypeGeneral().withEscalationBusCalTypeLossLocation()
        .withSubject("Call back").withLocalizedSubject("fr_FR", "Rappeler").create(bundle);
    bundle.commit();
    ActivityPattern reloaded = TestDataUtil.reload(second);
    final Object[] french = new Object[1];
    // The one-element array lets the lambda hand back the French subject.
    TestDataUtil.runInLocale("fr_FR", () -> french[0] = value(reloaded, "Subject"));
    assertEquals("Call back", value(reloaded, "Subject"));
    assertEquals("Rappeler", french[0]);
    assertNotEquals(value(first, "Code"), value(second, "Code"));
    assertTrue(((String) value(second, "Code")).startsWith("key"));
    assertEquals("Activity.Claim.LossLocation", value(TestDataUtil.reload(second), "EscBusCalLocPath"));
    assertNull(value(TestDataUtil.reload(second), "EscalationBusCalTag"));
  }
}
