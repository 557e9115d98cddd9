// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.catastrophe;

import com.elnovio.cc.domain.claim.tl.LossCause;
import com.elnovio.cc.domain.claim.tl.LossType;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

/** A loss type and cause that a catastrophe brings about. */
public interface CatastrophePeril extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(CatastrophePeril.class);
  PropertyHolder<IColumnPropertyInfo> CATASTROPHE_PROP = PropertyHolder.column(CatastrophePeril.class, "Catastrophe", Catastrophe.class);
  PropertyHolder<IColumnPropertyInfo> COMMENTS_PROP = PropertyHolder.column(CatastrophePeril.class, "Comments", String.class);
  PropertyHolder<IColumnPropertyInfo> LOSSCAUSE_PROP = PropertyHolder.column(CatastrophePeril.class, "LossCause", LossCause.class);
  PropertyHolder<IColumnPropertyInfo> LOSSTYPE_PROP = PropertyHolder.column(CatastrophePeril.class, "LossType", LossType.class);

  void setLossCause(LossCause value);

  LossType getLossType();
}
