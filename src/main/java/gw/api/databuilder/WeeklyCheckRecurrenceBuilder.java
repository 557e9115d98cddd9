/*
 * Builds WeeklyCheckRecurrence entities on top of CheckRecurrenceBuilder, adding a weekly
 * frequency setter, a recurrence day setter and a static preset.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.financials.check.WeeklyCheckRecurrence;
import com.elnovio.cc.domain.financials.tl.RecurrenceDay;

public class WeeklyCheckRecurrenceBuilder extends CheckRecurrenceBuilder<WeeklyCheckRecurrence, WeeklyCheckRecurrenceBuilder> {
  public WeeklyCheckRecurrenceBuilder() {
    super(WeeklyCheckRecurrence.TYPE.get());
  }

  public WeeklyCheckRecurrenceBuilder withWeeklyFrequency(int freq) {
    this.set(WeeklyCheckRecurrence.WEEKLYFREQUENCY_PROP.get(), freq);
    return this;
  }

  /**
   * Starts a new builder with frequency 1, first due date today, issuance offset 0 and the given
   * count. For example, numChecks 3 gives those presets with a count of 3, and more setters can
   * still be chained.
   */
  public static WeeklyCheckRecurrenceBuilder getSimpleWeeklyCheckRecurrence(int numChecks) {
    return new WeeklyCheckRecurrenceBuilder()
        .withWeeklyFrequency(1)
        .withFirstDueDateToday()
        .withNumChecks(numChecks)
        .withIssuanceDateOffset(0);
  }

  public WeeklyCheckRecurrenceBuilder withRecurrenceDay(RecurrenceDay recurrenceDay) {
    this.set(WeeklyCheckRecurrence.RECURRENCEDAY_PROP.get(), recurrenceDay);
    return this;
  }
}
