// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.matter.tl;

import gw.entity.TypeKey;
import gw.entity.TypeKeyHolder;
import gw.entity.TypeListHolder;

public class MatterTextType extends TypeKey {
  public static final TypeListHolder<MatterTextType> TYPE = new TypeListHolder<>(MatterTextType.class, MatterTextType::new);
  public static final TypeKeyHolder<MatterTextType> TC_ALTTOSETTLEMENT = new TypeKeyHolder<>(TYPE, "alttosettlement");
  public static final TypeKeyHolder<MatterTextType> TC_DEFENSEARGUMENT = new TypeKeyHolder<>(TYPE, "defenseargument");
  public static final TypeKeyHolder<MatterTextType> TC_PLAINTIFFARGUMENT = new TypeKeyHolder<>(TYPE, "plaintiffargument");
  public static final TypeKeyHolder<MatterTextType> TC_RECOMMENDEDACTIONS = new TypeKeyHolder<>(TYPE, "recommendedactions");
  public static final TypeKeyHolder<MatterTextType> TC_SETTLEMENTPLAN = new TypeKeyHolder<>(TYPE, "settlementplan");

  public static MatterTextType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
