// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.document;

import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface DocumentBase extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(DocumentBase.class);
  PropertyHolder<IColumnPropertyInfo> AUTHOR_PROP = PropertyHolder.column(DocumentBase.class, "Author", String.class);
}
