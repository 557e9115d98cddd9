// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import com.elnovio.cc.domain.exposure.tl.ExposureTextType;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

/** A long text kept for an exposure, of some kind. */
public interface ExposureText extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(ExposureText.class);
  PropertyHolder<IColumnPropertyInfo> EXPOSURE_PROP = PropertyHolder.column(ExposureText.class, "Exposure", Exposure.class);
  PropertyHolder<IColumnPropertyInfo> TEXT_PROP = PropertyHolder.column(ExposureText.class, "Text", String.class);
  PropertyHolder<IColumnPropertyInfo> TEXTTYPE_PROP = PropertyHolder.column(ExposureText.class, "TextType", ExposureTextType.class);
}
