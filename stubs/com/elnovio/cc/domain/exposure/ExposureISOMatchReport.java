// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import com.elnovio.cc.domain.iso.ISOMatchReport;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;

import gw.entity.IColumnPropertyInfo;

public interface ExposureISOMatchReport extends ISOMatchReport {
  EntityTypeHolder TYPE = new EntityTypeHolder(ExposureISOMatchReport.class);
  PropertyHolder<IColumnPropertyInfo> EXPOSURE_PROP = PropertyHolder.column(ExposureISOMatchReport.class, "Exposure", Exposure.class);

  Exposure getExposure();
}
