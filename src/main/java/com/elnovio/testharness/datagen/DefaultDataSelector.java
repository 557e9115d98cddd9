package com.elnovio.testharness.datagen;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * The fixed values that generated data defaults to.
 */
public class DefaultDataSelector {

  /**
   * The fixed date that generated data defaults to, not the clock: 1 January 2008.
   */
  public static final Date DEFAULT_DATE = new GregorianCalendar(2008, Calendar.JANUARY, 1).getTime();
}
