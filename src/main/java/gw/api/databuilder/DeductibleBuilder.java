/*
 * Builds Deductible entities linked to a claim and a coverage, with an amount, status flags and
 * transaction line items. Bean-taking overloads wrap their argument with wrapBean and delegate to
 * the generator overloads, scalar properties are stored with set, and every method returns this so
 * calls chain. No factory method here fills in defaults.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.financials.TransactionLineItem;
import com.elnovio.cc.domain.financials.deductible.Deductible;
import com.elnovio.cc.domain.policy.Coverage;

import gw.api.financials.CurrencyAmount;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

@PublishInGosu
public class DeductibleBuilder extends CCDataBuilder<Deductible, DeductibleBuilder> {

  @Scriptable( { ScriptabilityModifier.ALL } )
  public DeductibleBuilder() {
      super(Deductible.TYPE.get());
  }
  
  /**
   * Takes the full CurrencyAmount, currency included, rather than a bare BigDecimal.
   */
  @Scriptable( { ScriptabilityModifier.ALL } )
  public DeductibleBuilder withAmount(gw.api.financials.CurrencyAmount amount) {
    set(Deductible.AMOUNT_PROP.get(), amount);
    return this;
  }

  @Scriptable( { ScriptabilityModifier.ALL } )
  public DeductibleBuilder onClaim(Claim claim) {
      return onClaim(wrapBean(claim));
  }

  @Scriptable( { ScriptabilityModifier.ALL } )
  public DeductibleBuilder onClaim(ValueGenerator<? extends Claim> claim) {
      set(Deductible.CLAIM_PROP.get(), claim);
      return this;
  }

  @Scriptable( { ScriptabilityModifier.ALL } )
  public DeductibleBuilder onCoverage(Coverage coverage) {
      return onCoverage(wrapBean(coverage));
  }

  @Scriptable( { ScriptabilityModifier.ALL } )
  public DeductibleBuilder onCoverage(ValueGenerator<? extends Coverage> coverage) {
      set(Deductible.COVERAGE_PROP.get(), coverage);
      return this;
  }

  @Scriptable( { ScriptabilityModifier.ALL } )
  public DeductibleBuilder withEditReason(String editReason) {
      set(Deductible.EDITREASON_PROP.get(), editReason);
      return this;
  }

  /**
   * The overridden, paid and waived flags each have their own setter, and nothing in this builder
   * relates one flag to another.
   */
  @Scriptable( { ScriptabilityModifier.ALL } )
  public DeductibleBuilder withOverridden(boolean overridden) {
      set(Deductible.OVERRIDDEN_PROP.get(), overridden);
      return this;
  }

  @Scriptable( { ScriptabilityModifier.ALL } )
  public DeductibleBuilder withPaid(boolean paid) {
      set(Deductible.PAID_PROP.get(), paid);
      return this;
  }

  @Scriptable( { ScriptabilityModifier.ALL } )
  public DeductibleBuilder withTransactionLineItem(TransactionLineItem transactionLineItem) {
      return withTransactionLineItem(wrapBean(transactionLineItem));
  }

  /**
   * Uses addArrayElement on the array-valued TRANSACTIONLINEITEMS property instead of set, so each
   * call contributes one element rather than assigning a single field.
   */
  @Scriptable( { ScriptabilityModifier.ALL } )
  public DeductibleBuilder withTransactionLineItem(ValueGenerator<? extends TransactionLineItem> transactionLineItem) {
      addArrayElement(Deductible.TRANSACTIONLINEITEMS_PROP.get(), transactionLineItem);
      return this;
  }

  @Scriptable( { ScriptabilityModifier.ALL } )
  public DeductibleBuilder withWaived(boolean waived) {
      set(Deductible.WAIVED_PROP.get(), waived);
      return this;
  }
}
