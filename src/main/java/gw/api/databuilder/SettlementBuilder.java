/*
 * Builds Settlement entities for an exposure with a benefit type, amount, date, method and
 * description. Each property can take a fixed value or one of four static generators, and
 * uiReadySettlement chains the generator-based withers onto an existing-or-new time-loss exposure.
 * The BigDecimal and bean overloads wrap their argument and forward, so each property is recorded
 * by a single setter.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.exposure.Settlement;
import com.elnovio.cc.domain.exposure.tl.LostWagesBenefitType;
import com.elnovio.cc.domain.exposure.tl.SettleMethod;

import gw.api.financials.CurrencyAmount;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.math.BigDecimal;
import java.util.Date;

@PublishInGosu
public class SettlementBuilder extends CCDataBuilder<Settlement, SettlementBuilder> {

  /**
   * These generators are static, so every SettlementBuilder uses the same instances, and any
   * position they track is shared across builders.
   */
  private static final ValueGenerator BENEFIT_TYPE_GENERATOR = new SequentialTypeKeyGenerator<LostWagesBenefitType>(LostWagesBenefitType.TYPE);
  private static final ValueGenerator SETTLE_AMOUNT_GENERATOR = new SequentialCurrencyAmountGenerator(1);
  private static final ValueGenerator SETTLE_DATE_GENERATOR = SequentialDateGenerator.past();
  private static final ValueGenerator SETTLE_METHOD_GENERATOR = new SequentialTypeKeyGenerator<SettleMethod>(SettleMethod.TYPE);

  @Scriptable(ScriptabilityModifier.ALL)
  public SettlementBuilder() {
    super(Settlement.TYPE.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static SettlementBuilder uiReadySettlement() {
    // Every property except the description is filled from a generator, so the caller names no
    // values.
    return new SettlementBuilder()
        .onExposure(CCBuilderUtil.EXISTING_OR_NEW_TIME_LOSS_EXPOSURE)
        .withRandomBenefitType()
        .withUniqueSettleAmount()
        .withUniqueSettleDate()
        .withRandomSettleMethod();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public SettlementBuilder withBenefitType(LostWagesBenefitType benefitType) {
    set(Settlement.BENEFITTYPE_PROP.get(), benefitType);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public SettlementBuilder withRandomBenefitType() {
    set(Settlement.BENEFITTYPE_PROP.get(), BENEFIT_TYPE_GENERATOR);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public SettlementBuilder withDescription(String description) {
    set(Settlement.DESCRIPTION_PROP.get(), description);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public SettlementBuilder onExposure(Exposure exposure) {
    return onExposure(wrapBean(exposure));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public SettlementBuilder onExposure(ValueGenerator<? extends Exposure> exposure) {
    set(Settlement.EXPOSURE_PROP.get(), exposure);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public SettlementBuilder withSettleAmount(BigDecimal settleAmount) {
    // Wraps the plain amount with the single-argument CurrencyAmount constructor and forwards, so
    // both overloads record the same property.
    return withSettleAmount(new CurrencyAmount(settleAmount));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public SettlementBuilder withSettleAmount(CurrencyAmount settleAmount) {
    set(Settlement.SETTLEAMOUNT_PROP.get(), settleAmount);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public SettlementBuilder withUniqueSettleAmount() {
    set(Settlement.SETTLEAMOUNT_PROP.get(), SETTLE_AMOUNT_GENERATOR);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public SettlementBuilder withSettleDate(Date settleDate) {
    set(Settlement.SETTLEDATE_PROP.get(), settleDate);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public SettlementBuilder withUniqueSettleDate() {
    set(Settlement.SETTLEDATE_PROP.get(), SETTLE_DATE_GENERATOR);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public SettlementBuilder withSettleMethod(SettleMethod settleMethod) {
    set(Settlement.SETTLEMETHOD_PROP.get(), settleMethod);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public SettlementBuilder withRandomSettleMethod() {
    set(Settlement.SETTLEMETHOD_PROP.get(), SETTLE_METHOD_GENERATOR);
    return this;
  }

}
