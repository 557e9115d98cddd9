// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.catastrophe;

import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface CatastrophePeril extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(CatastrophePeril.class);
  PropertyHolder<IColumnPropertyInfo> CATASTROPHE_PROP = PropertyHolder.column(CatastrophePeril.class, "Catastrophe", Catastrophe.class);
}
