// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import java.util.Date;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.exposure.tl.IMEType;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface IMEPerformed extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(IMEPerformed.class);
  PropertyHolder<IColumnPropertyInfo> EXPOSURE_PROP = PropertyHolder.column(IMEPerformed.class, "Exposure", Exposure.class);
  PropertyHolder<IColumnPropertyInfo> IMEDATE_PROP = PropertyHolder.column(IMEPerformed.class, "IMEDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> IMETYPE_PROP = PropertyHolder.column(IMEPerformed.class, "IMEType", IMEType.class);
}
