// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.database;

import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.security.SecurityZone;

/** Finds security zones. */
public class SecurityZoneFinder {
  /** The name of the zone that data is in unless put in another: one of the sample data. */
  public static final String DEFAULT_SECURITY_ZONE_NAME = "Default Security Zone";

  /** The zone that data is in unless put in another. */
  public SecurityZone findDefaultSecurityZone() {
    QueryImpl zones = new QueryImpl(SecurityZone.TYPE.get());
    zones.compareEquals(SecurityZone.NAME_PROP.get(), DEFAULT_SECURITY_ZONE_NAME, true);
    return (SecurityZone) zones.getProcessor().getOnlyResult();
  }
}
