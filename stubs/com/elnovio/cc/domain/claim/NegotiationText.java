// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim;

import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.matter.tl.MatterTextType;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface NegotiationText extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(NegotiationText.class);
  PropertyHolder<IColumnPropertyInfo> NEGOTIATION_PROP = PropertyHolder.column(NegotiationText.class, "Negotiation", Negotiation.class);
  PropertyHolder<IColumnPropertyInfo> TEXT_PROP = PropertyHolder.column(NegotiationText.class, "Text", String.class);
  PropertyHolder<IColumnPropertyInfo> TYPE_PROP = PropertyHolder.column(NegotiationText.class, "Type", MatterTextType.class);
}
