// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.util;

import java.util.Date;

/** The system clock. */
public class DateTimeUtil {
  public static Date getNow() {
    return new Date();
  }

  /** Today, at midnight. */
  public static Date getTodaysDate() {
    return gw.api.util.DateUtil.trimToMidnight(getNow());
  }
}
