// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim;

import gw.entity.IColumnPropertyInfo;
import gw.entity.IArrayPropertyInfo;
import gw.api.financials.CurrencyAmount;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.matter.Matter;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface Negotiation extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(Negotiation.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMCONTACT_PROP = PropertyHolder.column(Negotiation.class, "ClaimContact", ClaimContact.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(Negotiation.class, "Claim", Claim.class);
  PropertyHolder<IColumnPropertyInfo> EXPOSURE_PROP = PropertyHolder.column(Negotiation.class, "Exposure", Exposure.class);
  PropertyHolder<IColumnPropertyInfo> LIABILITYEVAL_PROP = PropertyHolder.column(Negotiation.class, "LiabilityEval", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> MATTER_PROP = PropertyHolder.column(Negotiation.class, "Matter", Matter.class);
  PropertyHolder<IColumnPropertyInfo> MAXOFFER_PROP = PropertyHolder.column(Negotiation.class, "MaxOffer", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> NAME_PROP = PropertyHolder.column(Negotiation.class, "Name", String.class);
  PropertyHolder<IColumnPropertyInfo> RATIONALE_PROP = PropertyHolder.column(Negotiation.class, "Rationale", String.class);
  PropertyHolder<IArrayPropertyInfo> SETTLENEGOTIATION_PROP = PropertyHolder.array(Negotiation.class, "SettleNegotiation", NegotiationLine.class);
  PropertyHolder<IColumnPropertyInfo> TARGETOFFER_PROP = PropertyHolder.column(Negotiation.class, "TargetOffer", CurrencyAmount.class);
  PropertyHolder<IArrayPropertyInfo> TEXT_PROP = PropertyHolder.array(Negotiation.class, "Text", NegotiationText.class);
}
