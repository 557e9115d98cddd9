// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim;

import java.util.Date;
import gw.entity.IColumnPropertyInfo;
import gw.api.financials.CurrencyAmount;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.matter.tl.NegotiationType;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface NegotiationLine extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(NegotiationLine.class);
  PropertyHolder<IColumnPropertyInfo> AMOUNT_PROP = PropertyHolder.column(NegotiationLine.class, "Amount", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> NEGOTIATIONDATE_PROP = PropertyHolder.column(NegotiationLine.class, "NegotiationDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> NEGOTIATION_PROP = PropertyHolder.column(NegotiationLine.class, "Negotiation", Negotiation.class);
  PropertyHolder<IColumnPropertyInfo> NOTE_PROP = PropertyHolder.column(NegotiationLine.class, "Note", String.class);
  PropertyHolder<IColumnPropertyInfo> TYPE_PROP = PropertyHolder.column(NegotiationLine.class, "Type", NegotiationType.class);
}
