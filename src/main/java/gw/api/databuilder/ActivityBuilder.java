/*
 * Builds test Activity entities through a fluent builder. Each with-, on- or assignment method
 * records one property value, value generator or populator on the inherited builder state and
 * returns the same builder for chaining. Overloads that take a plain entity wrap it with wrapBean
 * and delegate to the ValueGenerator form. Static factories fix the activity type, and the
 * uiReadyGeneral variants chain claim, activity pattern, dates, subject and claim-owner assignment
 * into a ready-made general activity. The claim-owner populator reads the claim from the activity
 * being populated, so the claim must already be set by then or population fails.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.activity.Activity;
import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.ClaimContact;
import com.elnovio.cc.domain.claim.tl.ImportanceLevel;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.financials.TransactionSet;
import com.elnovio.cc.domain.matter.Matter;
import com.elnovio.pl.domain.activity.ActivityPatternBase;
import com.elnovio.pl.domain.activity.tl.ActivityClass;
import com.elnovio.pl.domain.activity.tl.ActivityStatus;
import com.elnovio.pl.domain.activity.tl.ActivityType;
import com.elnovio.pl.domain.assignment.Assignable;
import com.elnovio.pl.domain.assignment.AssignableQueue;
import com.elnovio.pl.domain.community.tl.AssignmentStatus;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.typelist.tl.Priority;
import com.elnovio.testharness.datagen.DataGenContext;

import gw.api.databuilder.populator.AbstractBeanPopulator;
import gw.api.util.DateUtil;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.util.Date;

@PublishInGosu
public class ActivityBuilder extends CCDataBuilder<Activity, ActivityBuilder> {
  /**
   * One shared instance, so every builder that calls withUniqueSubject draws subjects from the
   * same "Subject"-prefixed sequence.
   */
  private static final SequentialStringGenerator SUBJECT_GENERATOR = SequentialStringGenerator.withPrefix("Subject");

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder() {
    // Hands the Activity entity type to the base builder, which creates the bean that all later
    // set calls and populators fill in.
    super(Activity.TYPE.get());
    // In a data generation context for performance runs, no default priority is recorded.
    // Otherwise every new builder starts with Normal priority unless a later withPriority call
    // replaces it.
    if (!DataGenContext.getActiveContext().isDataGenContextForPerf()) {
      // Set Priority to Normal
      set(Activity.PRIORITY_PROP.get(), Priority.TC_NORMAL.get());
    }
  }

  /**
   * Use this method to populate a Activity of ActivityType = 'general'.
   */
  @Scriptable(value=ScriptabilityModifier.ALL)
  public static ActivityBuilder general() {
    // Each factory starts from a fresh builder, so the constructor's priority default applies
    // before the type is set.
    return new ActivityBuilder().withType(ActivityType.TC_GENERAL.get());
  }
  /**
   * Use this method to populate a Activity of ActivityType = 'approval'.
   */
  @Scriptable(value=ScriptabilityModifier.ALL)
  public static ActivityBuilder approval() {
    return new ActivityBuilder().withType(ActivityType.TC_APPROVAL.get());
  }
  /**
   * Use this method to populate a Activity of ActivityType = 'approvalDenied'.
   */
  @Scriptable(value=ScriptabilityModifier.ALL)
  public static ActivityBuilder approvalDenied() {
    return new ActivityBuilder().withType(ActivityType.TC_APPROVALDENIED.get());
  }
  /**
   * Use this method to populate a Activity of ActivityType = 'assignmentReview'.
   */
  @Scriptable(value=ScriptabilityModifier.ALL)
  public static ActivityBuilder assignmentReview() {
    return new ActivityBuilder().withType(ActivityType.TC_ASSIGNMENTREVIEW.get());
  }
  /**
   * Set up a general activity on an existing or new auto claim
   */
  @Scriptable(value=ScriptabilityModifier.ALL)
  public static ActivityBuilder uiReadyGeneral() {
    // Both dates derive from this single reading. For example, if now is Monday 10:00, the target
    // date is Tuesday 10:00 and the escalation date is the following Tuesday 10:00.
    Date now = DateUtil.currentDate();
    //Activity based on "general_reminder" Activity Pattern code.
    ActivityBuilder builder = ActivityBuilder.general();
    // Drops the priority entry the constructor may have recorded. withNormalPriority later in the
    // chain records it again, so this variant gets Normal priority even in a performance context,
    // where the constructor skipped it.
    builder.removePopulator(Activity.PRIORITY_PROP.get());
    // The activity pattern is looked up here, while the chain is built, so a missing
    // "general_reminder" pattern throws IllegalArgumentException before anything is populated.
    return builder.onClaim(CCBuilderUtil.EXISTING_OR_NEW_AUTO_CLAIM)
        .withActivityPatternByCode("general_reminder")
        .withTargetDate(DateUtil.addDays(now, 1)).withEscalationDate(DateUtil.addDays(now, 8))
        .withUniqueSubject()
        .withNormalPriority()
        .assignedToClaimOwner();
  }

  /**
   * Set up a general activity for the given claim
   *
   * @param claim The claim that this activity is for
   * @return An ActivityBuilder that can set up a general activity
   */
  @Scriptable(value=ScriptabilityModifier.ALL)
  public static ActivityBuilder uiReadyGeneral(final Claim claim) {
    // Wraps the given claim as a value generator and reuses the generator-based variant below.
    return uiReadyGeneral(wrapBean(claim));
  }

  /**
    * Set up a general activity for the given claim
    *
    * @param claimBuilder A value generator that can be used to get the claim that this activity is for
    * @return An ActivityBuilder that can set up a general activity
     */
  @Scriptable(value=ScriptabilityModifier.ALL)
  public static ActivityBuilder uiReadyGeneral(final ValueGenerator<? extends Claim> claimBuilder) {
    // Unlike the no-argument variant, this chain neither removes nor re-records priority, so
    // priority is whatever the constructor set, or none in a performance context.
    Date now = DateUtil.currentDate();
    //Activity based on "general_reminder" Activity Pattern code.
    return ActivityBuilder.general().onClaim(claimBuilder != null ? claimBuilder : ClaimBuilder.uiReadyAuto())
        .withTargetDate(DateUtil.addDays(now, 1)).withEscalationDate(DateUtil.addDays(now, 8))
        .withActivityPatternByCode("general_reminder")
        .withUniqueSubject()
        .assignedToClaimOwner();
  }

  /**
   * Get the ActivityPattern having the passed in code and uses it while creating an Activity.
   */
  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withActivityPatternByCode(String activityPatternCode) {
    // The lookup runs immediately through the platform's activity pattern finder, not at
    // population time.
    ActivityPatternBase pattern =
        PLDependencies.getActivityPatternFinder().getActivityPatternByCode(activityPatternCode);
    if(pattern != null) {
      return this.withActivityPattern(pattern);
    } else {
      // An unknown code fails fast with the code in the message instead of leaving the pattern
      // unset.
      throw new IllegalArgumentException("No activity pattern with code "+activityPatternCode);
    }
  }

  /**
   * Set the Activity Pattern of the Activity to the one specified
   *
   * @param pattern an ActivityPattern that defines how the activity will behave
   * @return The builder for chaining
   */
  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withActivityPattern(ActivityPatternBase pattern) {
    // Wraps the pattern entity so it goes through the same populator as a generated pattern.
    return withActivityPattern(wrapBean(pattern));
  }

  /**
   * A populator that assigns an activity pattern to the activity
   * @param pattern a value generator that can return the activity pattern to use
   * @return The builder for chaining
   */
  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withActivityPattern(final ValueGenerator<? extends ActivityPatternBase> pattern){
    // Registered under the activity pattern property with the pattern generator as its input.
    // vals[0] is the value that generator yields when the populator runs.
    addPopulator(Activity.ACTIVITYPATTERN_PROP.get(), new AbstractBeanPopulator<Activity>(pattern){
      @Override
      protected void execute(Activity bean, Object[] vals) {
        // The pattern goes through setActivityPattern rather than a plain property set, with null
        // passed for its two remaining arguments.
        bean.setActivityPattern((ActivityPatternBase)vals[0], null, null);
      }
    });
    return this;
  }

  /**
   * Set the activity type
   */
  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withType(ActivityType type) {
    set(Activity.TYPE_PROP.get(), type);
    return this;
  }

  /**
   * Set the main subject of the activity
   */
  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withSubject(String subject) {
    set(Activity.SUBJECT_PROP.get(), subject);
    return this;
  }

  /**
   * Generate the subject of the activity from a generator, to make it unique
   */
  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withUniqueSubject() {
    set(Activity.SUBJECT_PROP.get(), SUBJECT_GENERATOR);
    return this;
  }

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder onClaim(Claim claim) {
    // Wraps the claim so callers can pass either an entity or a generator, such as another
    // builder.
    return onClaim(wrapBean(claim));
  }

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder onClaim(ValueGenerator<? extends Claim> claim) {
    set(Activity.CLAIM_PROP.get(), claim);
    return this;
  }

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withAssignedUser(com.elnovio.pl.domain.community.UserBase user) {
    // User, group, queue and the overloads below follow the same pattern: wrap the entity, then
    // record the generator against the matching property.
    return withAssignedUser(wrapBean(user));
  }

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withAssignedUser(ValueGenerator<? extends com.elnovio.pl.domain.community.UserBase> user){
    set(Activity.ASSIGNEDUSER_PROP.get(), user);
    return this;
  }

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withAssignedGroup(com.elnovio.pl.domain.community.GroupBase group) {
    return withAssignedGroup(wrapBean(group));
  }

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withAssignedGroup(ValueGenerator<? extends com.elnovio.pl.domain.community.GroupBase> group) {
    set(Activity.ASSIGNEDGROUP_PROP.get(), group);
    return this;
  }

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withAssignedQueue(AssignableQueue queue) {
    return withAssignedQueue(wrapBean(queue));
  }

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withAssignedQueue(ValueGenerator<? extends AssignableQueue> queue) {
    set(Activity.ASSIGNEDQUEUE_PROP.get(), queue);
    return this;
  }

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withAssignmentStatus(AssignmentStatus assignmentStatus) {
    set(Activity.ASSIGNMENTSTATUS_PROP.get(), assignmentStatus);
    return this;
  }
  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder assigned() {
    // These shortcuts ignore the builder returned by withAssignmentStatus, because it is this same
    // instance.
    withAssignmentStatus(AssignmentStatus.TC_ASSIGNED.get());
    return this;
  }
  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder pendingAssignment() {
    withAssignmentStatus(AssignmentStatus.TC_PENDINGASSIGNMENT.get());
    return this;
  }
  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder manualAssignment() {
    withAssignmentStatus(AssignmentStatus.TC_MANUAL.get());
    return this;
  }
  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder unassigned() {
    withAssignmentStatus(AssignmentStatus.TC_UNASSIGNED.get());
    return this;
  }

  /**
   * Set the assignment of the activity to be the specified user's first group, and a user
   */
  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder assignedTo(String userName) {
    // The user and their first group are resolved now, when the method is called. The name must
    // match an existing user for CCBuilderUtil to find.
    com.elnovio.pl.domain.community.UserBase user = CCBuilderUtil.findUserByName(userName);
    // Records status Assigned, the user's first group and the user together, so the three
    // assignment properties agree.
    return assigned()
        .withAssignedGroup(CCBuilderUtil.getUsersFirstGroup(user))
        .withAssignedUser(user);
  }

  /**
   * Sets the assignment of the activity to be the same as the assignable - generally a claim
   */
  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withSameAssignmentAs(Assignable assignable) {
    // Status, group and user are read from the assignable at call time. Changes made to it after
    // this call are not seen by the activity, unlike assignedToClaimOwner, which reads at
    // population time.
    return withAssignmentStatus(assignable.getAssignmentStatus())
        .withAssignedGroup(assignable.getAssignedGroup())
        .withAssignedUser(assignable.getAssignedUser());
  }

  /**
   * Set the assignment of the activity to be the same as its claim's assignment.
   */
  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder assignedToClaimOwner() {
    // Registered without a property key. It copies the three assignment fields from whatever claim
    // the activity holds when it runs.
    addPopulator(new AbstractBeanPopulator<Activity>() {
      @Override
      protected void execute(Activity activity, Object[] vals) {
        final Claim claim = activity.getClaim();
        // If no claim has been set on the activity by the time this populator runs, population
        // stops with IllegalStateException instead of leaving the assignment half set.
        if (claim == null) {
          throw new IllegalStateException("Can only call assignedToClaimOwner() after onClaim" +
              " has been used to set the activity's claim");
        }
        // Status, group and user are copied from the claim together, so the activity mirrors the
        // claim's whole assignment.
        activity.setAssignmentStatus(claim.getAssignmentStatus());
        activity.setAssignedGroup(claim.getAssignedGroup());
        activity.setAssignedUser(claim.getAssignedUser());
      }
    });
    return this;
  }

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withStatus(ActivityStatus status) {
    set(Activity.STATUS_PROP.get(), status);
    return this;
  }
  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withOpenStatus() {
    // Shortcuts for the four ActivityStatus codes, all delegating to withStatus.
    return withStatus(ActivityStatus.TC_OPEN.get());
  }
  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withSkippedStatus() {
    return withStatus(ActivityStatus.TC_SKIPPED.get());
  }
  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withCompleteStatus() {
    return withStatus(ActivityStatus.TC_COMPLETE.get());
  }
  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withcanceledStatus() {
    return withStatus(ActivityStatus.TC_CANCELED.get());
  }

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withPriority(Priority priority) {
    set(Activity.PRIORITY_PROP.get(), priority);
    return this;
  }
  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withNormalPriority() {
    return withPriority(Priority.TC_NORMAL.get());
  }
  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withLowPriority() {
    return withPriority(Priority.TC_LOW.get());
  }
  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withHighPriority() {
    return withPriority(Priority.TC_HIGH.get());
  }
  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withUrgentPriority() {
    return withPriority(Priority.TC_URGENT.get());
  }

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withRelatedActivity(Activity activity) {
    set(Activity.RELATEDACTIVITY_PROP.get(), activity);
    return this;
  }

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withTransactionSet(TransactionSet transactionSet) {
    set(Activity.TRANSACTIONSET_PROP.get(), transactionSet);
    return this;
  }

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withCloseDate(Date date) {
    set(Activity.CLOSEDATE_PROP.get(), date);
    return this;
  }

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withCloseDateNow() {
    // The time is read from the platform system clock when this method is called, not when the
    // activity is populated.
    return withCloseDate(PLDependencies.getSystemClock().getDateTime());
  }

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withAssignmentDate(Date assignmentDate) {
    set(Activity.ASSIGNMENTDATE_PROP.get(), assignmentDate);
    return this;
  }

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withEscalated(boolean escalated) {
    set(Activity.ESCALATED_PROP.get(), escalated);
    return this;
  }

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withRecurring(boolean recurring) {
    set(Activity.RECURRING_PROP.get(), recurring);
    return this;
  }

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withMandatory(boolean mandatory) {
    set(Activity.MANDATORY_PROP.get(), mandatory);
    return this;
  }

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withActivityClass(ActivityClass activityClass) {
    set(Activity.ACTIVITYCLASS_PROP.get(), activityClass);
    return this;
  }

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withAutoGenerated(boolean autoGenerated) {
    set(Activity.AUTOGENERATED_PROP.get(), autoGenerated);
    return this;
  }

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withLastViewedDate(Date lastViewedDate) {
    set(Activity.LASTVIEWEDDATE_PROP.get(), lastViewedDate);
    return this;
  }

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withClaimContact(ClaimContact claimContact) {
    // Contact, exposure and external owner setters accept either an entity or a generator, and the
    // entity form wraps and delegates.
    return withClaimContact(wrapBean(claimContact));
  }

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withClaimContact(ValueGenerator<? extends ClaimContact> claimContact) {
    set(Activity.CLAIMCONTACT_PROP.get(), claimContact);
    return this;
  }

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withExposure(Exposure exposure) {
    return withExposure(wrapBean(exposure));
  }

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withExposure(ValueGenerator<? extends Exposure> exposure) {
    set(Activity.EXPOSURE_PROP.get(), exposure);
    return this;
  }

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withDescription(String description) {
    set(Activity.DESCRIPTION_PROP.get(), description);
    return this;
  }

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withDocumentTemplate(String documentTemplate) {
    set(Activity.DOCUMENTTEMPLATE_PROP.get(), documentTemplate);
    return this;
  }

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withMatter(Matter matter) {
       set(Activity.MATTER_PROP.get(), matter);
    return this;
  }

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withExternalOwnerCC(ClaimContact externalOwnerCC) {
      // External owner is a ClaimContact. It is recorded separately from the externally owned flag
      // below, and neither setter sets the other.
      return withExternalOwnerCC(wrapBean(externalOwnerCC));
  }

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withExternalOwnerCC(ValueGenerator<? extends ClaimContact> externalOwnerCC) {
    set(Activity.EXTERNALOWNERCC_PROP.get(), externalOwnerCC);
    return this;
  }

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withExternallyOwned(Boolean externallyOwned) {
    set(Activity.EXTERNALLYOWNED_PROP.get(), externallyOwned);
    return this;
  }

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withImportance(ImportanceLevel importance) {
    set(Activity.IMPORTANCE_PROP.get(), importance);
    return this;
  }

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withTargetDate(Date date) {
    set(Activity.TARGETDATE_PROP.get(), date);
    return this;
  }

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withTargetDateNow() {
    // Uses the platform system clock, like withCloseDateNow, rather than the DateUtil date used by
    // uiReadyGeneral.
    return withTargetDate(PLDependencies.getSystemClock().getDateTime());
  }

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withEscalationDate(Date date) {
    set(Activity.ESCALATIONDATE_PROP.get(), date);
    return this;
  }

  @Scriptable(value=ScriptabilityModifier.ALL)
  public ActivityBuilder withEscalationDateNow() {
    // The escalation date is fixed at call time. Setting both target and escalation with the Now
    // variants gives two clock readings, not one shared instant.
    return withEscalationDate(PLDependencies.getSystemClock().getDateTime());
  }
}
