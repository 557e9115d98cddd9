// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.database;

import com.elnovio.pl.domain.activity.ActivityPatternBase;
import com.elnovio.pl.system.database.impl.QueryImpl;

/** Finds activity patterns. */
public class ActivityPatternFinder {
  /** The activity pattern with the code (case-sensitive); null where there is none. */
  public ActivityPatternBase getActivityPatternByCode(String code) {
    QueryImpl patterns = new QueryImpl(ActivityPatternBase.TYPE.get());
    patterns.compareEquals(ActivityPatternBase.CODE_PROP.get(), code, true);
    return (ActivityPatternBase) patterns.getProcessor().getFirstResult();
  }
}
