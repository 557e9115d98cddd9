// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

/** An exposure of a claim. */
public interface Exposure extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(Exposure.class);
}
