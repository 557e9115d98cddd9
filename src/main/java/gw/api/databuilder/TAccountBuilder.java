/*
 * Builds TAccount entities for tests and Gosu scripts. The constructor seeds each scalar property
 * that has a setter here, so a bare new TAccountBuilder() already carries a cash-out type, a
 * credit normal side, four balances and a contributing-transaction count. The with methods then
 * pass new values for single properties to set, and line items are appended through
 * addArrayElement. Bean and ValueGenerator overloads meet in one call through wrapBean.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.financials.ReserveLine;
import com.elnovio.cc.domain.financials.taccount.TAccount;
import com.elnovio.cc.domain.financials.taccount.TAccountLineItem;
import com.elnovio.cc.domain.financials.tl.TAccountType;
import com.elnovio.pl.domain.accounting.tl.LedgerSide;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

@PublishInGosu
public class TAccountBuilder extends CCDataBuilder<TAccount, TAccountBuilder>
{

  @Scriptable(ScriptabilityModifier.ALL)
  public TAccountBuilder()
  { 
    // Defaults are debit 0.00 and credit 3.14 on both the normal and reporting balances, so credit
    // minus debit is 3.14 on the credit normal side, with one contributing transaction. The
    // reserve line and entries stay unset, left for onReserveLine and withEntrie.
    super(TAccount.TYPE.get()); 
    set(TAccount.TACCOUNTTYPE_PROP.get(), TAccountType.TC_CASHOUT.get());
    set(TAccount.NORMALBALANCE_PROP.get(), LedgerSide.TC_CREDIT.get());
    set(TAccount.DEBITBALANCE_PROP.get(), new java.math.BigDecimal("0.00"));
    set(TAccount.DEBITRPTBALANCE_PROP.get(), new java.math.BigDecimal("0.00"));
    set(TAccount.CREDITBALANCE_PROP.get(), new java.math.BigDecimal("3.14"));
    set(TAccount.CREDITRPTBALANCE_PROP.get(), new java.math.BigDecimal("3.14"));
    set(TAccount.NUMCONTRIBUTINGTXNS_PROP.get(), 1);}

  /**
   * Each balance setter writes one property only: changing the credit balance leaves
   * CreditRptBalance at its 3.14 default, so set both when the two should agree.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public TAccountBuilder withCreditBalance(java.math.BigDecimal   creditBalance)
  {
    set(TAccount.CREDITBALANCE_PROP.get(), creditBalance);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public TAccountBuilder withCreditRptBalance(java.math.BigDecimal   creditRptBalance)
  {
    set(TAccount.CREDITRPTBALANCE_PROP.get(), creditRptBalance);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public TAccountBuilder withDebitBalance(java.math.BigDecimal   debitBalance)
  {
    set(TAccount.DEBITBALANCE_PROP.get(), debitBalance);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public TAccountBuilder withDebitRptBalance(java.math.BigDecimal   debitRptBalance)
  {
    set(TAccount.DEBITRPTBALANCE_PROP.get(), debitRptBalance);
    return this;
  }

  /**
   * Wraps the bean and delegates, so the item joins the Entries array through addArrayElement. It
   * does not set the item's own TAccount link, which TAccountLineItemBuilder.onTAccount handles.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public TAccountBuilder withEntrie(TAccountLineItem  entrie)
  {
    return withEntrie(wrapBean(entrie));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public TAccountBuilder withEntrie(ValueGenerator<? extends TAccountLineItem>  entrie)
  {
    addArrayElement(TAccount.ENTRIES_PROP.get(), entrie);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public TAccountBuilder withNormalBalance(LedgerSide  normalBalance)
  {
    set(TAccount.NORMALBALANCE_PROP.get(), normalBalance);
    return this;
  }

  /**
   * Only this call changes the count: adding entries through withEntrie leaves it at the default
   * of 1.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public TAccountBuilder withNumContributingTxns(int  numContributingTxns)
  {
    set(TAccount.NUMCONTRIBUTINGTXNS_PROP.get(), numContributingTxns);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public TAccountBuilder onReserveLine(ReserveLine  reserveLine)
  {
    return onReserveLine(wrapBean(reserveLine));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public TAccountBuilder onReserveLine(ValueGenerator<? extends ReserveLine>  reserveLine)
  {
    set(TAccount.RESERVELINE_PROP.get(), reserveLine);
    return this;
  }

  /**
   * Replaces the TC_CASHOUT default that the constructor passes to set.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public TAccountBuilder withTAccountType(TAccountType  tAccountType)
  {
    set(TAccount.TACCOUNTTYPE_PROP.get(), tAccountType);
    return this;
  }
}
