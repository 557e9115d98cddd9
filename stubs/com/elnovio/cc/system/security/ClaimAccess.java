// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.system.security;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.domain.community.UserBase;
import com.elnovio.pl.system.entity.EditableBean;

/** A user's right to see and edit a claim. */
public interface ClaimAccess extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(ClaimAccess.class);

  Claim getClaim();

  void setClaim(Claim claim);

  UserBase getUser();

  void setUser(UserBase user);
}
