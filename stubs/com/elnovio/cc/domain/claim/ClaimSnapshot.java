// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

/** A claim's field values as they were when the snapshot was taken. */
public interface ClaimSnapshot extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(ClaimSnapshot.class);

  Claim getClaim();

  void setClaim(Claim claim);

  String getFields();

  void setFields(String fields);
}
