// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.logging;

import com.elnovio.commons.logging.LoggerCategory;

/** The platform's log categories. */
public class PLLoggerCategory {
  /** Every SQL statement is logged here at DEBUG as "Executing <sql>". */
  public static final LoggerCategory SERVER_DATABASE = new LoggerCategory("Server.Database");
}
