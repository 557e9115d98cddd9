// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.util;

import java.util.Date;

/** The system clock. */
public class SystemClock {
  public Date getDateTime() {
    return DateTimeUtil.getNow();
  }
}
