/*
 * Builds TAccountTransaction entities holding crediting and debiting line items, an optional next
 * transaction, comments and a link to a Transaction. Line items go in through addArrayElement, one
 * per call, while the comments and the two transaction links go through set. The constructor seeds
 * no defaults, so every property starts unset.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.financials.Transaction;
import com.elnovio.cc.domain.financials.taccount.TAccountLineItem;
import com.elnovio.cc.domain.financials.taccount.TAccountTransaction;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

@PublishInGosu
public class TAccountTransactionBuilder extends CCDataBuilder<TAccountTransaction, TAccountTransactionBuilder>
{

  @Scriptable(ScriptabilityModifier.ALL)
  public TAccountTransactionBuilder()
  { 
    super(TAccountTransaction.TYPE.get()); 
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public TAccountTransactionBuilder withComments(String  comments)
  {
    set(TAccountTransaction.COMMENTS_PROP.get(), comments);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public TAccountTransactionBuilder withCreditingLineItem(TAccountLineItem  creditingLineItem)
  {
    return withCreditingLineItem(wrapBean(creditingLineItem));
  }

  /**
   * Appends to CreditingLineItems but leaves the line item's own CreditingTransaction unset, so
   * also call TAccountLineItemBuilder.onCreditingTransaction when both sides are needed.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public TAccountTransactionBuilder withCreditingLineItem(ValueGenerator<? extends TAccountLineItem>  creditingLineItem)
  {
    addArrayElement(TAccountTransaction.CREDITINGLINEITEMS_PROP.get(), creditingLineItem);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public TAccountTransactionBuilder withDebitingLineItem(TAccountLineItem  debitingLineItem)
  {
    return withDebitingLineItem(wrapBean(debitingLineItem));
  }

  /**
   * Mirrors the crediting method for the debiting array, with the same one-sided link.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public TAccountTransactionBuilder withDebitingLineItem(ValueGenerator<? extends TAccountLineItem>  debitingLineItem)
  {
    addArrayElement(TAccountTransaction.DEBITINGLINEITEMS_PROP.get(), debitingLineItem);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public TAccountTransactionBuilder withNextTransaction(TAccountTransaction  nextTransaction)
  {
    return withNextTransaction(wrapBean(nextTransaction));
  }

  /**
   * NextTransaction is a single reference passed to set, so it links to one following transaction
   * rather than building a list.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public TAccountTransactionBuilder withNextTransaction(ValueGenerator<? extends TAccountTransaction>  nextTransaction)
  {
    set(TAccountTransaction.NEXTTRANSACTION_PROP.get(), nextTransaction);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public TAccountTransactionBuilder onTransaction(Transaction  transaction)
  {
    return onTransaction(wrapBean(transaction));
  }

  /**
   * The bean and generator overloads both end here through wrapBean.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public TAccountTransactionBuilder onTransaction(ValueGenerator<? extends Transaction>  transaction)
  {
    set(TAccountTransaction.TRANSACTION_PROP.get(), transaction);
    return this;
  }
}
