/*
 * Configures ActivityPattern beans through a fluent builder where each with... method records a
 * value or a value generator through the inherited set and returns the same builder so calls
 * chain. The business-calendar types and the organization go through populators instead, whose
 * execute callback writes into the built bean. The constructor seeds a code from
 * UniqueKeyGenerator, and uiReadyGeneralTaskActivityPatternBuilder layers a full set of defaults
 * on a fresh builder. Four static generators are shared by every builder instance, so subjects,
 * codes, priorities and importances drawn from them come from one shared generator per property
 * across all builders.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.activity.ActivityPattern;
import com.elnovio.cc.domain.claim.tl.ImportanceLevel;
import com.elnovio.cc.domain.claim.tl.LossType;
import com.elnovio.cc.domain.community.Organization;
import com.elnovio.commons.metadata.beanpath.BeanPath;
import com.elnovio.pl.domain.activity.tl.ActivityCategory;
import com.elnovio.pl.domain.activity.tl.ActivityClass;
import com.elnovio.pl.domain.activity.tl.ActivityType;
import com.elnovio.pl.domain.activity.tl.IncludeDaysType;
import com.elnovio.pl.domain.activity.tl.StartPointType;
import com.elnovio.pl.domain.calendar.tl.HolidayTagCode;
import com.elnovio.pl.system.typelist.tl.Priority;

import gw.api.activity.BusCalType;
import gw.api.databuilder.populator.AbstractBeanPopulator;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

@PublishInGosu
public class ActivityPatternBuilder extends CCDataBuilder<ActivityPattern, ActivityPatternBuilder> {
  /**
   * Static, so one instance serves every builder; withUniqueSubject hands this generator rather
   * than a string to the subject property, so subjects come from one prefixed generator.
   */
  private static final ValueGenerator SUBJECT_GENERATOR = SequentialStringGenerator.withPrefix("Subject");
  /**
   * Plays the same role for the code property through withUniqueCode, and is separate from the
   * UniqueKeyGenerator id that the constructor uses.
   */
  private static final ValueGenerator CODE_GENERATOR = SequentialStringGenerator.withPrefix("Code");
  /**
   * Built over the ImportanceLevel typelist and used only by withUniqueImportance.
   */
  private static final ValueGenerator IMPORTANCE_GENERATOR = new SequentialTypeKeyGenerator(ImportanceLevel.TYPE);
  /**
   * Built over the Priority typelist and used only by withUniquePriority; being static, it is
   * shared by all builders.
   */
  private static final ValueGenerator PRIORITY_GENERATOR = new SequentialTypeKeyGenerator(Priority.TYPE);
  
  /**
   * Identity-only key: a fresh Object that equals nothing else. It is passed to addPopulator so
   * the organization populator is registered under a key of its own, unlike the bus-calendar
   * populators, which are added without one.
   */
  private static final Object ORGANIZATION_ID = new Object();

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder() {
    super(ActivityPattern.TYPE.get());
    // Even a bare builder gets a code here; a later withCode or withUniqueCode call sets the same
    // code property again.
    withCode(UniqueKeyGenerator.get().nextID());
  }

  /**
   * Create a new ActivityPatternBuilder for a general task with the type, activity class, subject, code, priority,
   * importance, mandatory, automatedOnly, closedClaimAvlble and recurring fields set. No category is added.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public static ActivityPatternBuilder uiReadyGeneralTaskActivityPatternBuilder() {
    // Each step sets one property on a fresh builder. withUniqueCode targets the code the
    // constructor already seeded, and subject, priority and importance come from the shared static
    // generators rather than fixed values.
    return new ActivityPatternBuilder()
    	.withType(ActivityType.TC_GENERAL.get())
    	.withActivityClass(ActivityClass.TC_TASK.get())
    	.withUniqueSubject()
    	.withUniqueCode()
    	.withMandatory(false)
    	.withAutomatedOnly(false)
    	.withClosedClaimAvlble(false)
    	.withRecurring(false)
    	.withUniquePriority()
    	.withUniqueImportance();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withActivityClass(ActivityClass activityClass) {
    set(ActivityPattern.ACTIVITYCLASS_PROP.get(), activityClass); return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withAutomatedOnly(boolean automatedOnly) {
    set(ActivityPattern.AUTOMATEDONLY_PROP.get(), automatedOnly); return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withCategory(ActivityCategory category) {
    set(ActivityPattern.CATEGORY_PROP.get(), category); return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withClaimLossType(LossType claimLossType) {
    set(ActivityPattern.CLAIMLOSSTYPE_PROP.get(), claimLossType); return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withClosedClaimAvlble(boolean closedClaimAvlble) {
    set(ActivityPattern.CLOSEDCLAIMAVLBLE_PROP.get(), closedClaimAvlble); return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withCode(String code) {
    set(ActivityPattern.CODE_PROP.get(), code); return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withUniqueCode() {
    set(ActivityPattern.CODE_PROP.get(), CODE_GENERATOR); return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withCommand(String command) {
    set(ActivityPattern.COMMAND_PROP.get(), command); return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withDescription(String description) {
    set(ActivityPattern.DESCRIPTION_PROP.get(), description); return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withLocalizedDescription(String languageCode, String description) {
    // Delegates to the inherited withLocalizedProperty for the description property, keyed by
    // languageCode, instead of setting the plain description.
    return withLocalizedProperty(ActivityPattern.DESCRIPTION_PROP.get(), languageCode, description);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withDocumentTemplate(String documentTemplate) {
    set(ActivityPattern.DOCUMENTTEMPLATE_PROP.get(), documentTemplate); return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withEmailTemplate(String emailTemplate) {
    set(ActivityPattern.EMAILTEMPLATE_PROP.get(), emailTemplate); return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withEscBusCalLocPath(String escBusCalLocPath) {
    set(ActivityPattern.ESCBUSCALLOCPATH_PROP.get(), escBusCalLocPath); return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withEscalationBusCalTag(HolidayTagCode escalationBusCalTag) {
    set(ActivityPattern.ESCALATIONBUSCALTAG_PROP.get(), escalationBusCalTag); return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withEscalationBusCalTypeCompanyHolidays() {
    // Looks up the holiday tag typekey by its code string and wraps it in a BusCalType; the three
    // tag-based variants differ only in that code.
    return withEscalationBusCalType(new BusCalType(HolidayTagCode.getTypeKey("CompanyHolidays")));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withEscalationBusCalTypeGeneral() {
    return withEscalationBusCalType(new BusCalType(HolidayTagCode.getTypeKey("General")));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withEscalationBusCalTypeFederalHolidays() {
    return withEscalationBusCalType(new BusCalType(HolidayTagCode.getTypeKey("FederalHolidays")));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withEscalationBusCalTypeLossLocation() {
    // Builds a path-based BusCalType from the bean path Activity.Claim.LossLocation plus a display
    // label, rather than from a holiday tag.
    return withEscalationBusCalType(new BusCalType(new BeanPath("Activity.Claim.LossLocation"), "Claim Loss Location"));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withEscalationBusCalType(BusCalType busCalType) {
    // Goes through a populator instead of set, carrying busCalType in the value array. execute
    // later casts vals[0] back and calls setEscalationBusCalType on the built bean; each call adds
    // one more populator with no key.
    addPopulator(new AbstractBeanPopulator<ActivityPattern>(new Object[]{busCalType}) {
      @Override
	protected void execute(ActivityPattern bean, Object[] vals) {
        bean.setEscalationBusCalType((BusCalType) vals[0]);
      }
    });
    return this;
  }

  /**
   * The day count is passed to set as given; no range check happens here, and the same holds for
   * the hour and target counts below.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withEscalationDays(int escalationDays) {
    set(ActivityPattern.ESCALATIONDAYS_PROP.get(), escalationDays); return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withEscalationHours(int escalationHours) {
    set(ActivityPattern.ESCALATIONHOURS_PROP.get(), escalationHours); return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withEscalationInclDays(IncludeDaysType escalationInclDays) {
    set(ActivityPattern.ESCALATIONINCLDAYS_PROP.get(), escalationInclDays); return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withEscalationStartPt(StartPointType escalationStartPt) {
    set(ActivityPattern.ESCALATIONSTARTPT_PROP.get(), escalationStartPt); return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withExternallyOwned(boolean externallyOwned) {
    set(ActivityPattern.EXTERNALLYOWNED_PROP.get(), externallyOwned); return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withImportance(ImportanceLevel importance) {
    set(ActivityPattern.IMPORTANCE_PROP.get(), importance); return this;
  }

  /**
   * Hands IMPORTANCE_GENERATOR, not a fixed ImportanceLevel, to the same property that
   * withImportance sets.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withUniqueImportance() {
    set(ActivityPattern.IMPORTANCE_PROP.get(), IMPORTANCE_GENERATOR); return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withMandatory(boolean mandatory) {
    set(ActivityPattern.MANDATORY_PROP.get(), mandatory); return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withOrganization(Organization organization) {
    // Wraps the concrete Organization with wrapBean so both overloads share the populator path
    // below.
    return withOrganization(wrapBean(organization));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withOrganization(ValueGenerator<? extends Organization> organization) {
    // Registered under ORGANIZATION_ID. The generator travels in the value array, and execute
    // casts vals[0] to Organization before calling setOrganization.
    addPopulator(ORGANIZATION_ID, new AbstractBeanPopulator<ActivityPattern>(new Object[]{organization}) {
      @Override
      protected void execute(ActivityPattern pattern, Object[] vals) {
        pattern.setOrganization((Organization) vals[0]);
      }
    });
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withPriority(Priority priority) {
    set(ActivityPattern.PRIORITY_PROP.get(), priority); return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withUniquePriority() {
    set(ActivityPattern.PRIORITY_PROP.get(), PRIORITY_GENERATOR); return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withRecurring(boolean recurring) {
    set(ActivityPattern.RECURRING_PROP.get(), recurring); return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withShortSubject(String shortSubject) {
    set(ActivityPattern.SHORTSUBJECT_PROP.get(), shortSubject); return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withSubject(String subject) {
    set(ActivityPattern.SUBJECT_PROP.get(), subject); return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withLocalizedSubject(String languageCode, String subject) {
    // Same localized route as withLocalizedDescription, applied to the subject property.
    return withLocalizedProperty(ActivityPattern.SUBJECT_PROP.get(), languageCode, subject);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withUniqueSubject() {
    set(ActivityPattern.SUBJECT_PROP.get(), SUBJECT_GENERATOR); return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withTargetBusCalLocPath(String targetBusCalLocPath) {
    set(ActivityPattern.TARGETBUSCALLOCPATH_PROP.get(), targetBusCalLocPath); return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withTargetBusCalTag(HolidayTagCode targetBusCalTag) {
    set(ActivityPattern.TARGETBUSCALTAG_PROP.get(), targetBusCalTag); return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withTargetBusCalTypeCompanyHolidays() {
    // Mirrors the escalation variants with the same typekey codes, but the result is applied to
    // the target calendar through withTargetBusCalType.
    return withTargetBusCalType(new BusCalType(HolidayTagCode.getTypeKey("CompanyHolidays")));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withTargetBusCalTypeGeneral() {
    return withTargetBusCalType(new BusCalType(HolidayTagCode.getTypeKey("General")));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withTargetBusCalTypeFederalHolidays() {
    return withTargetBusCalType(new BusCalType(HolidayTagCode.getTypeKey("FederalHolidays")));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withTargetBusCalTypeLossLocation() {
    // Uses the same loss-location bean path and label as the escalation variant.
    return withTargetBusCalType(new BusCalType(new BeanPath("Activity.Claim.LossLocation"), "Claim Loss Location"));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withTargetBusCalType(BusCalType busCalType) {
    // Unkeyed populator, as for the escalation calendar; execute casts vals[0] to BusCalType and
    // calls setTargetBusCalType.
    addPopulator(new AbstractBeanPopulator<ActivityPattern>(new Object[]{busCalType}) {
      @Override
	protected void execute(ActivityPattern bean, Object[] vals) {
        bean.setTargetBusCalType((BusCalType) vals[0]);
      }
    });
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withTargetDays(int targetDays) {
    set(ActivityPattern.TARGETDAYS_PROP.get(), targetDays); return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withTargetHours(int targetHours) {
    set(ActivityPattern.TARGETHOURS_PROP.get(), targetHours); return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withTargetIncludeDays(IncludeDaysType targetIncludeDays) {
    set(ActivityPattern.TARGETINCLUDEDAYS_PROP.get(), targetIncludeDays); return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withTargetStartPoint(StartPointType targetStartPoint) {
    set(ActivityPattern.TARGETSTARTPOINT_PROP.get(), targetStartPoint); return this;
  }

  /**
   * Sets the activity type; uiReadyGeneralTaskActivityPatternBuilder calls it with TC_GENERAL.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ActivityPatternBuilder withType(ActivityType type) {
    set(ActivityPattern.TYPE_PROP.get(), type); return this;
  }

}
