// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure.tl;

import gw.entity.TypeKey;
import gw.entity.TypeKeyHolder;
import gw.entity.TypeListHolder;

/** The kind of an exposure text. */
public class ExposureTextType extends TypeKey {
  public static final TypeListHolder<ExposureTextType> TYPE = new TypeListHolder<>(ExposureTextType.class, ExposureTextType::new);
  public static final TypeKeyHolder<ExposureTextType> TC_ISOERRORMESSAGE = new TypeKeyHolder<>(TYPE, "isoerrormessage");
  public static final TypeKeyHolder<ExposureTextType> TC_OBJECTIVEFINDINGS = new TypeKeyHolder<>(TYPE, "objectivefindings");
  public static final TypeKeyHolder<ExposureTextType> TC_SUBJECTIVECOMPLAINTS = new TypeKeyHolder<>(TYPE, "subjectivecomplaints");
  public static final TypeKeyHolder<ExposureTextType> TC_TREATMENTRENDERED = new TypeKeyHolder<>(TYPE, "treatmentrendered");

  public static ExposureTextType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
