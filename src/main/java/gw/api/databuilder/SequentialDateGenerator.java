package gw.api.databuilder;

import gw.api.util.DateUtil;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes dates a day apart, each further from today than the one before: into the past or into
 * the future.
 */
public class SequentialDateGenerator implements ValueGenerator<Date> {

  private final int _direction;
  private final AtomicInteger _days = new AtomicInteger(1);

  private SequentialDateGenerator(int direction) {
    _direction = direction;
  }

  /**
   * Yesterday, then the day before, and so on.
   */
  public static SequentialDateGenerator past() {
    return new SequentialDateGenerator(-1);
  }

  /**
   * Tomorrow, then the day after, and so on.
   */
  public static SequentialDateGenerator future() {
    return new SequentialDateGenerator(1);
  }

  public Date create(BuilderContext context) {
    return DateUtil.addDays(DateUtil.trimToMidnight(DateUtil.currentDate()), _direction * _days.getAndIncrement());
  }

  public IType getValueType() {
    return TypeSystem.get(Date.class);
  }
}
