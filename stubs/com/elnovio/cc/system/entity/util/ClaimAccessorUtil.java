// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.system.entity.util;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.commons.entity.Bean;

import gw.lang.reflect.IPropertyInfo;

/** Finds the claim a bean belongs to. */
public class ClaimAccessorUtil {
  /** The bean itself if it is a claim, else the claim its Claim link points to; null if it has none. */
  public static Claim getClaimFromBean(Bean bean) {
    if (bean instanceof Claim) {
      return (Claim) bean;
    }
    IPropertyInfo claim = bean.getIntrinsicType().getTypeInfo().getProperty("Claim");
    return claim != null && claim.getAccessor().getValue(bean) instanceof Claim ? (Claim) claim.getAccessor().getValue(bean) : null;
  }
}
