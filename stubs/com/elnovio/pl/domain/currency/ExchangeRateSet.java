// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.currency;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

/** A set of exchange rates in force together. */
public interface ExchangeRateSet extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(ExchangeRateSet.class);
}
