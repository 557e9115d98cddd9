/*
 * Builds TAccountLineItem entities, each carrying an amount and links to its TAccount and to
 * crediting, debiting and denorm transactions. The constructor seeds the amount and reporting
 * amount. Every other setter passes one value to set and returns this. Each link has a bean
 * overload that wraps the bean with wrapBean and calls the ValueGenerator overload.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.financials.taccount.TAccount;
import com.elnovio.cc.domain.financials.taccount.TAccountLineItem;
import com.elnovio.cc.domain.financials.taccount.TAccountTransaction;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

@PublishInGosu
public class TAccountLineItemBuilder extends CCDataBuilder<TAccountLineItem, TAccountLineItemBuilder>
{

  @Scriptable(ScriptabilityModifier.ALL)
  public TAccountLineItemBuilder()
  { 
    // Both amounts default to 3.14, the same figure as the TAccountBuilder default credit balance.
    // They are independent properties, so withAmount alone leaves RptAmount at 3.14.
    super(TAccountLineItem.TYPE.get()); 
    set(TAccountLineItem.AMOUNT_PROP.get(), new java.math.BigDecimal("3.14"));
    set(TAccountLineItem.RPTAMOUNT_PROP.get(), new java.math.BigDecimal("3.14"));}

  @Scriptable(ScriptabilityModifier.ALL)
  public TAccountLineItemBuilder withAmount(java.math.BigDecimal   amount)
  {
    set(TAccountLineItem.AMOUNT_PROP.get(), amount);
    return this;
  }

  /**
   * Setting the crediting transaction here does not add this item to that transaction's
   * CreditingLineItems; TAccountTransactionBuilder.withCreditingLineItem covers that side
   * separately.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public TAccountLineItemBuilder onCreditingTransaction(TAccountTransaction  creditingTransaction)
  {
    return onCreditingTransaction(wrapBean(creditingTransaction));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public TAccountLineItemBuilder onCreditingTransaction(ValueGenerator<? extends TAccountTransaction>  creditingTransaction)
  {
    set(TAccountLineItem.CREDITINGTRANSACTION_PROP.get(), creditingTransaction);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public TAccountLineItemBuilder onDebitingTransaction(TAccountTransaction  debitingTransaction)
  {
    return onDebitingTransaction(wrapBean(debitingTransaction));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public TAccountLineItemBuilder onDebitingTransaction(ValueGenerator<? extends TAccountTransaction>  debitingTransaction)
  {
    set(TAccountLineItem.DEBITINGTRANSACTION_PROP.get(), debitingTransaction);
    return this;
  }

  /**
   * DenormTransaction is a third transaction link, apart from the crediting and debiting ones, and
   * nothing in this builder copies either of those into it.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public TAccountLineItemBuilder withDenormTransaction(TAccountTransaction  denormTransaction)
  {
    return withDenormTransaction(wrapBean(denormTransaction));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public TAccountLineItemBuilder withDenormTransaction(ValueGenerator<? extends TAccountTransaction>  denormTransaction)
  {
    set(TAccountLineItem.DENORMTRANSACTION_PROP.get(), denormTransaction);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public TAccountLineItemBuilder withRptAmount(java.math.BigDecimal   rptAmount)
  {
    set(TAccountLineItem.RPTAMOUNT_PROP.get(), rptAmount);
    return this;
  }

  /**
   * Sets only the item's TAccount reference; TAccountBuilder.withEntrie is the matching call on
   * the account side.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public TAccountLineItemBuilder onTAccount(TAccount  tAccount)
  {
    return onTAccount(wrapBean(tAccount));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public TAccountLineItemBuilder onTAccount(ValueGenerator<? extends TAccount>  tAccount)
  {
    set(TAccountLineItem.TACCOUNT_PROP.get(), tAccount);
    return this;
  }
}
