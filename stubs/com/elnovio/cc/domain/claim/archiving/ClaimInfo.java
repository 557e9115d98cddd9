// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.archiving;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

/** What is kept of a claim when it is archived. */
public interface ClaimInfo extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(ClaimInfo.class);
}
