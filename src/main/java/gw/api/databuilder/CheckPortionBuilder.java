/*
 * Builds CheckPortion entities for tests, linking checks and setting either a percentage or fixed
 * amounts in three forms, each by a chained call that records the value on the inherited builder.
 * Bean overloads wrap the bean and delegate to the generator overload.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.financials.check.Check;
import com.elnovio.cc.domain.financials.check.CheckPortion;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.math.BigDecimal;

@PublishInGosu
public class CheckPortionBuilder
    extends CCDataBuilder<CheckPortion, CheckPortionBuilder> {

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckPortionBuilder() {
    super(CheckPortion.TYPE.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckPortionBuilder withCheck(Check check) {
    return withCheck(wrapBean(check));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckPortionBuilder withCheck(ValueGenerator<? extends Check> check) {
    // Checks are appended to the portion's check array, so one portion can be linked to several
    // checks by repeated calls.
    addArrayElement(CheckPortion.CHECKS_PROP.get(), check);
    return this;
  }

  /**
   * The fixed amount setters take a bare BigDecimal with no currency attached.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public CheckPortionBuilder withFixedTransactionAmount(BigDecimal fixedAmount) {
    set(CheckPortion.FIXEDTRANSACTIONAMOUNT_PROP.get(), fixedAmount);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckPortionBuilder withFixedClaimAmount(BigDecimal fixedClaimAmount) {
    set(CheckPortion.FIXEDCLAIMAMOUNT_PROP.get(), fixedClaimAmount);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckPortionBuilder withFixedReportingAmount(BigDecimal fixedReportingAmount) {
    set(CheckPortion.FIXEDREPORTINGAMOUNT_PROP.get(), fixedReportingAmount);
    return this;
  }

  /**
   * The percentage is a plain BigDecimal; the check group factory passes 40 for a secondary check.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public CheckPortionBuilder withPercentage(BigDecimal percentage) {
    set(CheckPortion.PERCENTAGE_PROP.get(), percentage);
    return this;
  }
}
