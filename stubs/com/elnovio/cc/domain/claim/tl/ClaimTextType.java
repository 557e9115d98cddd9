// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import gw.entity.TypeKey;
import gw.entity.TypeKeyHolder;
import gw.entity.TypeListHolder;

/** The kind of a claim text. */
public class ClaimTextType extends TypeKey {
  public static final TypeListHolder<ClaimTextType> TYPE = new TypeListHolder<>(ClaimTextType.class, ClaimTextType::new);
  public static final TypeKeyHolder<ClaimTextType> TC_BENEFITSDECISIONREASON = new TypeKeyHolder<>(TYPE, "benefitsdecisionreason");
  public static final TypeKeyHolder<ClaimTextType> TC_ISOERRORMESSAGE = new TypeKeyHolder<>(TYPE, "isoerrormessage");
  public static final TypeKeyHolder<ClaimTextType> TC_MEDICALDIAGNOSIS = new TypeKeyHolder<>(TYPE, "medicaldiagnosis");
  public static final TypeKeyHolder<ClaimTextType> TC_MMINOTE = new TypeKeyHolder<>(TYPE, "mminote");
  public static final TypeKeyHolder<ClaimTextType> TC_OBJFINDINGS = new TypeKeyHolder<>(TYPE, "objfindings");
  public static final TypeKeyHolder<ClaimTextType> TC_PREEXDISBLTYINFO = new TypeKeyHolder<>(TYPE, "preexdisbltyinfo");
  public static final TypeKeyHolder<ClaimTextType> TC_REINSURANCEREASON = new TypeKeyHolder<>(TYPE, "reinsurancereason");
  public static final TypeKeyHolder<ClaimTextType> TC_SIESCALATESIUNOTE = new TypeKeyHolder<>(TYPE, "siescalatesiunote");
  public static final TypeKeyHolder<ClaimTextType> TC_STORAGENOTES = new TypeKeyHolder<>(TYPE, "storagenotes");
  public static final TypeKeyHolder<ClaimTextType> TC_SUBJCOMPLAINTS = new TypeKeyHolder<>(TYPE, "subjcomplaints");
  public static final TypeKeyHolder<ClaimTextType> TC_TREATMENTREND = new TypeKeyHolder<>(TYPE, "treatmentrend");

  public static ClaimTextType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
