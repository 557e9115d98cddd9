// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.note;

import com.elnovio.cc.domain.exposure.Exposure;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface Note extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(Note.class);
  PropertyHolder<IColumnPropertyInfo> EXPOSURE_PROP = PropertyHolder.column(Note.class, "Exposure", Exposure.class);
}
