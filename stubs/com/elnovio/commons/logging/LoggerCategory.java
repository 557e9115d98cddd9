// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.commons.logging;

import org.apache.log4j.Logger;

/** A named log category, logging through log4j. */
public class LoggerCategory {
  private final String _name;

  public LoggerCategory(String name) {
    _name = name;
  }

  public Logger getLogger() {
    return Logger.getLogger(_name);
  }

  public void debug(Object message, Throwable t) {
    getLogger().debug(message, t);
  }

  public void debug(Object message) {
    getLogger().debug(message);
  }
}
