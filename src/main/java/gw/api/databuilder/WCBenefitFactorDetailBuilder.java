/*
 * Builds WCBenefitFactorDetail entities and exposes the builder and each setter to Gosu through
 * @PublishInGosu and @Scriptable(ScriptabilityModifier.ALL). Each with method records one property
 * through set and returns the same builder, so calls can be chained in any order. The parent
 * WCBenefitParameterSet link can be given as a fixed bean or as a generator.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.tl.WCBenefitFactorCategory;
import com.elnovio.cc.domain.claim.tl.WCBenefitFactorType;
import com.elnovio.cc.domain.exposure.WCBenefitFactorDetail;
import com.elnovio.cc.domain.exposure.WCBenefitParameterSet;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.math.BigDecimal;

@PublishInGosu
public class WCBenefitFactorDetailBuilder extends CCDataBuilder<WCBenefitFactorDetail, WCBenefitFactorDetailBuilder> {

  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitFactorDetailBuilder() {
    super(WCBenefitFactorDetail.TYPE.get());
  }

  /**
   * The four applies-to flags are independent booleans; none of them is defaulted or checked
   * against the others here.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitFactorDetailBuilder withAppliesToPPD(boolean appliesToPPD) {
    set(WCBenefitFactorDetail.APPLIESTOPPD_PROP.get(), appliesToPPD);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitFactorDetailBuilder withAppliesToPTD(boolean appliesToPTD) {
    set(WCBenefitFactorDetail.APPLIESTOPTD_PROP.get(), appliesToPTD);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitFactorDetailBuilder withAppliesToTPD(boolean appliesToTPD) {
    set(WCBenefitFactorDetail.APPLIESTOTPD_PROP.get(), appliesToTPD);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitFactorDetailBuilder withAppliesToTTD(boolean appliesToTTD) {
    set(WCBenefitFactorDetail.APPLIESTOTTD_PROP.get(), appliesToTTD);
    return this;
  }

  /**
   * Type and category are separate typelist values, and this builder does not check that the type
   * belongs to the category.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitFactorDetailBuilder withDetailedFactor(WCBenefitFactorType detailedFactor) {
    set(WCBenefitFactorDetail.DETAILEDFACTOR_PROP.get(), detailedFactor);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitFactorDetailBuilder withFactorCategory(WCBenefitFactorCategory factorCategory) {
    set(WCBenefitFactorDetail.FACTORCATEGORY_PROP.get(), factorCategory);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitFactorDetailBuilder withFactorComment(String factorComment) {
    set(WCBenefitFactorDetail.FACTORCOMMENT_PROP.get(), factorComment);
    return this;
  }

  /**
   * Passed to set as given; this builder does not reject a null BigDecimal.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitFactorDetailBuilder withFactorValue(BigDecimal factorValue) {
    set(WCBenefitFactorDetail.FACTORVALUE_PROP.get(), factorValue);
    return this;
  }

  /**
   * Wraps the fixed parameter set with wrapBean so it goes through the generator overload;
   * WCBenefitParameterSetBuilder.withWCBenefitFactor links the two entities from the other side.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitFactorDetailBuilder onWCBenefitParameterSet(WCBenefitParameterSet parameterSet) {
    return onWCBenefitParameterSet(wrapBean(parameterSet));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public WCBenefitFactorDetailBuilder onWCBenefitParameterSet(ValueGenerator<? extends WCBenefitParameterSet> parameterSet) {
    set(WCBenefitFactorDetail.WCBENEFITPARAMETERSET_PROP.get(), parameterSet);
    return this;
  }
}
