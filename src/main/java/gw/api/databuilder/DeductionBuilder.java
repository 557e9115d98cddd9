/*
 * Builds Deduction entities that attach to a check, with a deduction type, comments and three
 * amounts. uiReadyDeduction derives all three amounts from one CurrencyAmount: the claim amount
 * keeps the CurrencyAmount, and the transaction and reporting amounts take its bare BigDecimal
 * through CurrencyAmount.getAmountOrNull. Each setter stores its value with set and returns this
 * for chaining.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.financials.check.Check;
import com.elnovio.cc.domain.financials.check.Deduction;
import com.elnovio.cc.domain.financials.tl.DeductionType;

import gw.api.financials.CurrencyAmount;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.math.BigDecimal;

@PublishInGosu
public class DeductionBuilder extends CCDataBuilder<Deduction, DeductionBuilder> {

  @Scriptable( { ScriptabilityModifier.ALL } )
  public DeductionBuilder() {
    super(Deduction.TYPE.get());
  }

  /**
   * For example, a CurrencyAmount of 100.00 gives a claim amount of that CurrencyAmount and
   * transaction and reporting amounts of 100.00, so the three start equal; no currency conversion
   * is done here.
   */
  @Scriptable( { ScriptabilityModifier.ALL } )
  public static DeductionBuilder uiReadyDeduction(Check check, DeductionType deductionType, CurrencyAmount amount) {
    return new DeductionBuilder()
        .withDeductionType(deductionType)
        .onCheck(check)
        .withClaimAmount(amount)
        .withTransactionAmount(CurrencyAmount.getAmountOrNull(amount))
        .withReportingAmount(CurrencyAmount.getAmountOrNull(amount));
  }
  
  @Scriptable( { ScriptabilityModifier.ALL } )
  public DeductionBuilder withClaimAmount(CurrencyAmount amount) {
    set(Deduction.CLAIMAMOUNT_PROP.get(), amount);
    return this;
  }

  /**
   * Wraps the check with wrapBean so both overloads store it through the same set call in the
   * generator form.
   */
  @Scriptable( { ScriptabilityModifier.ALL } )
  public DeductionBuilder onCheck(Check check) {
      return onCheck(wrapBean(check));
  }

  @Scriptable( { ScriptabilityModifier.ALL } )
  public DeductionBuilder onCheck(ValueGenerator<? extends Check> check) {
      set(Deduction.CHECK_PROP.get(), check);
      return this;
  }

  @Scriptable( { ScriptabilityModifier.ALL } )
  public DeductionBuilder withComments(String comments) {
      set(Deduction.COMMENTS_PROP.get(), comments);
      return this;
  }

  @Scriptable( { ScriptabilityModifier.ALL } )
  public DeductionBuilder withDeductionType(DeductionType deductionType) {
      set(Deduction.DEDUCTIONTYPE_PROP.get(), deductionType);
      return this;
  }
  
  @Scriptable( { ScriptabilityModifier.ALL } )
  public DeductionBuilder withTransactionAmount(BigDecimal transactionAmount) {
      set(Deduction.TRANSACTIONAMOUNT_PROP.get(), transactionAmount);
      return this;
  }

  @Scriptable( { ScriptabilityModifier.ALL } )
  public DeductionBuilder withReportingAmount(BigDecimal reportingAmount) {
      set(Deduction.REPORTINGAMOUNT_PROP.get(), reportingAmount);
      return this;
  }
}
