// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.system.logging;

import com.elnovio.commons.logging.LoggerCategory;

/** The claims application's log categories. */
public class CCLoggerCategory {
  public static final LoggerCategory APPLICATION = new LoggerCategory("Application");
}
