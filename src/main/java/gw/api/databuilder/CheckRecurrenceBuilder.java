/*
 * Abstract base for check recurrence builders, generic in the entity type and in its own subclass
 * type B so that chained setters return the subclass builder through thisAsB. The constructor
 * gives every recurrence a recurrence day from a shared generator, and the setters record the
 * first due date, issuance offset and check count.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.financials.check.CheckRecurrence;
import com.elnovio.cc.domain.financials.tl.RecurrenceDay;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.entity.IEntityType;

import java.util.Date;

public abstract class CheckRecurrenceBuilder<T extends CheckRecurrence, B extends CheckRecurrenceBuilder<T, B>> extends CCDataBuilder<T, B> {
  /**
   * One static generator serves every instance of every subclass, so successive builders draw
   * recurrence day typekeys from the same sequence.
   */
  private final static ValueGenerator RECURRENCE_DAY_GENERATOR = new SequentialTypeKeyGenerator(
      RecurrenceDay.TYPE);

  public CheckRecurrenceBuilder(IEntityType type) {
    super(type);
    set(CheckRecurrence.RECURRENCEDAY_PROP.get(), RECURRENCE_DAY_GENERATOR);
  }

  public B withFirstDueDate(Date date) {
    set(CheckRecurrence.FIRSTDUEDATE_PROP.get(), date);
    return thisAsB();
  }

  public B withFirstDueDateToday() {
    // Today's date is read when this method is called, not when the entity is later created.
    return withFirstDueDate(DateTimeUtil.getTodaysDate());
  }

  public B withIssuanceDateOffset(int offset) {
    set(CheckRecurrence.ISSUANCEDATEOFFSET_PROP.get(), offset);
    return thisAsB();
  }
  
  public B withNumChecks(int num) {
    set(CheckRecurrence.NUMCHECKS_PROP.get(), num);
    return thisAsB();
  }
}
