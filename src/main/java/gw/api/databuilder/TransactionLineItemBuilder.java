package gw.api.databuilder;

import com.elnovio.cc.domain.financials.Transaction;
import com.elnovio.cc.domain.financials.TransactionLineItem;
import com.elnovio.cc.domain.financials.tl.LineCategory;

import gw.api.financials.CurrencyAmount;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

/**
 * Builder class for TransactionLineItem.
 */
@PublishInGosu
public class TransactionLineItemBuilder extends CCDataBuilder<TransactionLineItem, TransactionLineItemBuilder> {

  /**
   * Construct an instance of TransactionLineItemBuilder.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public TransactionLineItemBuilder() {
    // All setters store each property as given. The transaction, claim, reporting and
    // foreign-exchange amounts are not converted or cross-checked here, so a test must keep them
    // consistent itself.
    super(TransactionLineItem.TYPE.get());
  }

  /**
   * Set the claim amount for the TransactionLineItem.
   * @param claimAmount The claim amount to set.
   * @return this builder
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public TransactionLineItemBuilder withClaimAmount( CurrencyAmount claimAmount ) {
    set( TransactionLineItem.CLAIMAMOUNT_PROP.get(), claimAmount );
    // Returns this directly because the builder is its own type parameter B.
    return this;
  }

  /**
   * Set the ClaimForExAmount for the TransactionLineItem.
   * @param claimForExAmount The ClaimForExAmount to set.
   * @return this builder
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public TransactionLineItemBuilder withClaimForExAmount( CurrencyAmount claimForExAmount ) {
    set( TransactionLineItem.CLAIMFOREXAMOUNT_PROP.get(), claimForExAmount );
    // Stored independently of the claim amount; setting one never derives the other.
    return this;
  }

  /**
   * Set comments for the TransactionLineItem.
   * @param comments Comments to set.
   * @return this builder
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public TransactionLineItemBuilder withComments( String comments ) {
    set( TransactionLineItem.COMMENTS_PROP.get(), comments );
    return this;
  }

  /**
   * Set the line category for the TransactionLineItem.
   * @param lineCategory LineCategory to set.
   * @return this builder.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public TransactionLineItemBuilder withLineCategory( LineCategory lineCategory ) {
    set( TransactionLineItem.LINECATEGORY_PROP.get(), lineCategory );
    return this;
  }

  /**
   * set the reporting amount for the TransactionLineItem.
   * @param reportingAmount The currency amount to set.
   * @return this builder.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public TransactionLineItemBuilder withReportingAmount( CurrencyAmount reportingAmount ) {
    set( TransactionLineItem.REPORTINGAMOUNT_PROP.get(), reportingAmount );
    // Stored independently of the transaction and claim amounts.
    return this;
  }

  /**
   * Set the ReportingForExAmount for the TransactionLineItem.
   * @param reportingForExAmount The ReportingForExAmount to set.
   * @return this builder.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public TransactionLineItemBuilder withReportingForExAmount( CurrencyAmount reportingForExAmount ) {
    set( TransactionLineItem.REPORTINGFOREXAMOUNT_PROP.get(), reportingForExAmount );
    return this;
  }

  /**
   * Set the transaction for the transaction line item.
   * @param transaction The transaction to set
   * @return this builder.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public TransactionLineItemBuilder onTransaction( Transaction transaction ) {
    // The plain transaction is wrapped so both overloads store the property through the same
    // generator path.
    return onTransaction(wrapBean(transaction));
  }

  /**
   * Set the transaction for the transaction line item.
   * @param transaction The transaction to set.
   * @return this builder.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public TransactionLineItemBuilder onTransaction( ValueGenerator<? extends Transaction> transaction ) {
    set( TransactionLineItem.TRANSACTION_PROP.get(), transaction );
    // This sets only the line item's side of the link. Adding the item to the transaction's line
    // items happens in TransactionBuilder.withLineItem.
    return this;
  }

  /**
   * Set the transaction amount for the transaction line item.
   * @param transactionAmount The transaction amount to set.
   * @return this builder.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public TransactionLineItemBuilder withTransactionAmount( CurrencyAmount transactionAmount ) {
    set( TransactionLineItem.TRANSACTIONAMOUNT_PROP.get(), transactionAmount );
    // The transaction amount is not copied into the claim or reporting amounts.
    return this;
  }
}
