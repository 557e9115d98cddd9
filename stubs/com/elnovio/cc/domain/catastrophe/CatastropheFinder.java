// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.catastrophe;

import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;

/** Finds catastrophes in the database. */
public class CatastropheFinder {
  /** The catastrophe with the number, or null. */
  public Catastrophe findByCatastropheNumber(String catastropheNumber) {
    Query query = new QueryImpl(Catastrophe.TYPE.get());
    query.getPrimaryTableObject().getRestriction().compareEquals(Catastrophe.CATASTROPHENUMBER_PROP.get(), catastropheNumber, true);
    return (Catastrophe) query.getProcessor().getFirstResult();
  }
}
