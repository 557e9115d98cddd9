/*
 * Fills in a UserGroupStats test entity through a fluent builder. Each with-method takes an int
 * count, stores it under the matching UserGroupStats property through the inherited set, and
 * returns this so calls can be chained in any order. The constructor hands the entity type to
 * UserGroupStatsBaseBuilder, whose second type argument is this class, so inherited methods can
 * return UserGroupStatsBuilder too. The class has no fields and gives no property a value of its
 * own, and its annotations publish it and every member to Gosu.
 */
package gw.api.databuilder;

import com.elnovio.cc.system.statistics.UserGroupStats;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

@PublishInGosu
public class UserGroupStatsBuilder
    extends UserGroupStatsBaseBuilder<UserGroupStats, UserGroupStatsBuilder>
{
  @Scriptable(ScriptabilityModifier.ALL)
  public UserGroupStatsBuilder() {
    // The entity type is the only thing passed up. No statistic is preset here, so a count that is
    // never set is left to the base class and the entity.
    super(UserGroupStats.TYPE.get());
  }

  /**
   * The int is boxed to Integer for set, and no range check is made. Zero or a negative count is
   * passed on unchanged, and calling the same setter twice simply issues set twice for one
   * property.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public UserGroupStatsBuilder withAllActOpen(int allActOpen) {
    set(UserGroupStats.ALLACTOPEN_PROP.get(), allActOpen);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public UserGroupStatsBuilder withAllMatterOpen(int allMatterOpen) {
    set(UserGroupStats.ALLMATTEROPEN_PROP.get(), allMatterOpen);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public UserGroupStatsBuilder withAllOpen(int allOpen) {
    set(UserGroupStats.ALLOPEN_PROP.get(), allOpen);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public UserGroupStatsBuilder withAllSubOpen(int allSubOpen) {
    set(UserGroupStats.ALLSUBOPEN_PROP.get(), allSubOpen);
    return this;
  }

  /**
   * The four ClaimAging setters differ only in the property they target, and the same holds for
   * the ExpAging and LitAging groups below. Setting one of them leaves the other three untouched.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public UserGroupStatsBuilder withClaimAgingFour(int claimAgingFour) {
    set(UserGroupStats.CLAIMAGINGFOUR_PROP.get(), claimAgingFour);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public UserGroupStatsBuilder withClaimAgingOne(int claimAgingOne) {
    set(UserGroupStats.CLAIMAGINGONE_PROP.get(), claimAgingOne);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public UserGroupStatsBuilder withClaimAgingThree(int claimAgingThree) {
    set(UserGroupStats.CLAIMAGINGTHREE_PROP.get(), claimAgingThree);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public UserGroupStatsBuilder withClaimAgingTwo(int claimAgingTwo) {
    set(UserGroupStats.CLAIMAGINGTWO_PROP.get(), claimAgingTwo);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public UserGroupStatsBuilder withClosedThisWeek(int closedThisWeek) {
    set(UserGroupStats.CLOSEDTHISWEEK_PROP.get(), closedThisWeek);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public UserGroupStatsBuilder withCompletedToday(int completedToday) {
    set(UserGroupStats.COMPLETEDTODAY_PROP.get(), completedToday);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public UserGroupStatsBuilder withDueToday(int dueToday) {
    set(UserGroupStats.DUETODAY_PROP.get(), dueToday);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public UserGroupStatsBuilder withExpAgingFour(int expAgingFour) {
    set(UserGroupStats.EXPAGINGFOUR_PROP.get(), expAgingFour);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public UserGroupStatsBuilder withExpAgingOne(int expAgingOne) {
    set(UserGroupStats.EXPAGINGONE_PROP.get(), expAgingOne);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public UserGroupStatsBuilder withExpAgingThree(int expAgingThree) {
    set(UserGroupStats.EXPAGINGTHREE_PROP.get(), expAgingThree);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public UserGroupStatsBuilder withExpAgingTwo(int expAgingTwo) {
    set(UserGroupStats.EXPAGINGTWO_PROP.get(), expAgingTwo);
    return this;
  }

  /**
   * Like every setter here, the property descriptor is fetched with get() on each call rather than
   * cached in a field.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public UserGroupStatsBuilder withFlagged(int flagged) {
    set(UserGroupStats.FLAGGED_PROP.get(), flagged);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public UserGroupStatsBuilder withLitAgingFour(int litAgingFour) {
    set(UserGroupStats.LITAGINGFOUR_PROP.get(), litAgingFour);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public UserGroupStatsBuilder withLitAgingOne(int litAgingOne) {
    set(UserGroupStats.LITAGINGONE_PROP.get(), litAgingOne);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public UserGroupStatsBuilder withLitAgingThree(int litAgingThree) {
    set(UserGroupStats.LITAGINGTHREE_PROP.get(), litAgingThree);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public UserGroupStatsBuilder withLitAgingTwo(int litAgingTwo) {
    set(UserGroupStats.LITAGINGTWO_PROP.get(), litAgingTwo);
    return this;
  }

  /**
   * MatterClosedThisWeek and SubClosedThisWeek are separate properties beside ClosedThisWeek, and
   * nothing keeps them consistent. withClosedThisWeek(5) is not checked against
   * withMatterClosedThisWeek(2) plus withSubClosedThisWeek(3).
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public UserGroupStatsBuilder withMatterClosedThisWeek(int matterClosedThisWeek) {
    set(UserGroupStats.MATTERCLOSEDTHISWEEK_PROP.get(), matterClosedThisWeek);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public UserGroupStatsBuilder withNewThisWeek(int newThisWeek) {
    set(UserGroupStats.NEWTHISWEEK_PROP.get(), newThisWeek);
    return this;
  }

  /**
   * Overdue, DueToday and CompletedToday are independent counts too.
   * withOverdue(3).withDueToday(1) records two separate values, and no setter derives one from
   * another.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public UserGroupStatsBuilder withOverdue(int overdue) {
    set(UserGroupStats.OVERDUE_PROP.get(), overdue);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public UserGroupStatsBuilder withSubClosedThisWeek(int subClosedThisWeek) {
    set(UserGroupStats.SUBCLOSEDTHISWEEK_PROP.get(), subClosedThisWeek);
    return this;
  }
}
