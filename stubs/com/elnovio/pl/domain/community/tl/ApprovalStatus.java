// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.community.tl;

import gw.entity.TypeKey;
import gw.entity.TypeKeyHolder;
import gw.entity.TypeListHolder;

public class ApprovalStatus extends TypeKey {
  public static final TypeListHolder<ApprovalStatus> TYPE = new TypeListHolder<>(ApprovalStatus.class, ApprovalStatus::new);
  public static final TypeKeyHolder<ApprovalStatus> TC_APPROVED = new TypeKeyHolder<>(TYPE, "approved");
  public static final TypeKeyHolder<ApprovalStatus> TC_REJECTED = new TypeKeyHolder<>(TYPE, "rejected");
  public static final TypeKeyHolder<ApprovalStatus> TC_UNAPPROVED = new TypeKeyHolder<>(TYPE, "unapproved");

  public static ApprovalStatus getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
