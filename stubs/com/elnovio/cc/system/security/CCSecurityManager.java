// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.system.security;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.pl.domain.community.UserBase;
import com.elnovio.pl.system.entity.EditableBean;

/** Grants access to claims. */
public class CCSecurityManager {
  /** Gives the claim's creator access to it, in the claim's bundle. */
  public void addAccess(Claim claim) {
    ClaimAccess access = (ClaimAccess) claim.getBundle().newBeanInstance(ClaimAccess.TYPE.get());
    access.setClaim(claim);
    access.setUser((UserBase) EditableBean.CREATEUSER_DYNPROP.get(claim.getIntrinsicType()).getAccessor().getValue(claim));
  }
}
