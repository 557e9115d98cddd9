// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.system.logging;

import org.apache.log4j.Logger;

/** The application's log categories. */
public class CCLoggerCategory {
  public static final Logger APPLICATION = Logger.getLogger("Application");
}
