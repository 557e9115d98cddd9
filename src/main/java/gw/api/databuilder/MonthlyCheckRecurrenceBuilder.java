/*
 * Configures MonthlyCheckRecurrence entities: the constructor selects the monthly entity type, and
 * each with method stores one property value or generator before returning the builder for
 * chaining. Check set and recurrence day are written through properties declared on
 * CheckRecurrence, while frequency, date and week use MonthlyCheckRecurrence's own properties.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.financials.check.CheckRecurrence;
import com.elnovio.cc.domain.financials.check.CheckSet;
import com.elnovio.cc.domain.financials.check.MonthlyCheckRecurrence;
import com.elnovio.cc.domain.financials.tl.RecurrenceDay;
import com.elnovio.cc.domain.financials.tl.RecurrenceWeek;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

@PublishInGosu
public class MonthlyCheckRecurrenceBuilder extends CheckRecurrenceBuilder<MonthlyCheckRecurrence, MonthlyCheckRecurrenceBuilder> {
  @Scriptable(ScriptabilityModifier.ALL)
  public MonthlyCheckRecurrenceBuilder() {
    super(MonthlyCheckRecurrence.TYPE.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckRecurrenceBuilder withCheckSet(CheckSet checkSet) {
    // Wraps the bean so both overloads share one path into set.
    return withCheckSet(wrapBean(checkSet));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckRecurrenceBuilder withCheckSet(ValueGenerator<? extends CheckSet> checkSet) {
    set(CheckRecurrence.CHECKSET_PROP.get(), checkSet);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public MonthlyCheckRecurrenceBuilder withMonthlyFrequency(int monthlyFrequency) {
    set(MonthlyCheckRecurrence.MONTHLYFREQUENCY_PROP.get(), monthlyFrequency);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public MonthlyCheckRecurrenceBuilder withRecurrenceDate(int recurrenceDate) {
    set(MonthlyCheckRecurrence.RECURRENCEDATE_PROP.get(), recurrenceDate);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckRecurrenceBuilder withRecurrenceDay(RecurrenceDay recurrenceDay) {
    set(CheckRecurrence.RECURRENCEDAY_PROP.get(), recurrenceDay);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public MonthlyCheckRecurrenceBuilder withRecurrenceWeek(RecurrenceWeek recurrenceWeek) {
    set(MonthlyCheckRecurrence.RECURRENCEWEEK_PROP.get(), recurrenceWeek);
    return this;
  }
}
