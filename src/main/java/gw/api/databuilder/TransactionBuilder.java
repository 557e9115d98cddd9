package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.financials.ReserveLine;
import com.elnovio.cc.domain.financials.Transaction;
import com.elnovio.cc.domain.financials.TransactionLineItem;
import com.elnovio.cc.domain.financials.TransactionSet;
import com.elnovio.cc.domain.financials.gen.TransactionIntSubtype;
import com.elnovio.cc.domain.financials.tl.CostCategory;
import com.elnovio.cc.domain.financials.tl.CostType;
import com.elnovio.cc.domain.financials.tl.LineCategory;
import com.elnovio.cc.domain.financials.tl.TransactionLifeCycleState;
import com.elnovio.cc.domain.financials.tl.TransactionStatus;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.domain.currency.ExchangeRate;
import com.elnovio.pl.domain.currency.tl.Currency;
import com.elnovio.testharness.databuilder.populator.EntityPropertyPopulator;

import gw.api.databuilder.populator.AbstractBeanPopulator;
import gw.api.financials.CurrencyAmount;
import gw.api.util.CurrencyUtil;
import gw.entity.IEntityType;

/**
 * Abstract superclass builder for all transaction builders. Do not use directly. Use subclasses instead.
 */
public abstract class TransactionBuilder<T extends Transaction, B extends TransactionBuilder<T, B>> extends CCDataBuilder<T, B> {

  /**
   * Populator orders run from low to high; withStatus relies on this by using a near-maximum order
   * to run last. The initial status runs first (-3), then the claim (-2), then the currency and
   * exchange rates (-1).
   */
  private static final int INITIAL_STATUS_ORDER = -3;
  private static final int CLAIM_ORDER = -2;
  private static final int CURRENCY_ORDER = -1;

  public TransactionBuilder( IEntityType type ) {
    super( type );
    // The fresh Object keys stop any keyed populator from replacing these defaults. Every
    // transaction therefore starts as draft status with a new lifecycle state, and a later
    // withStatus call overrides them at the very end.
    addPopulator( new Object(), INITIAL_STATUS_ORDER,
        new EntityPropertyPopulator(Transaction.STATUS_PROP.get(), TransactionStatus.TC_DRAFT.get()));
    addPopulator( new Object(), INITIAL_STATUS_ORDER,
        new EntityPropertyPopulator(Transaction.LIFECYCLESTATE_PROP.get(), TransactionLifeCycleState.TC_NEW.get()));
  }

  /**
   * Identify that the transaction should be created on the given claim.
   *
   * @param claim The claim on which the transaction should be created.
   * @return This Builder.
   */
  public B onClaim( Claim claim ) {
    return onClaim(wrapBean(claim));
  }

  /**
   * Identify that the transaction should be created on the given claim.
   *
   * @param claim The claim on which the transaction should be created.
   * @return This Builder.
   */
  public B onClaim( final ValueGenerator<? extends Claim> claim ) {
    // Keyed on CLAIM_PROP, the same key as the fallback in onExposure, which is only added while
    // no populator holds this key. Order -2 makes the claim present before the currency and
    // exchange-rate populators run.
    addPopulator( Transaction.CLAIM_PROP.get(), CLAIM_ORDER, new AbstractBeanPopulator<Transaction>(claim) {

      @Override
      protected void execute( Transaction transaction, Object[] vals ) {
       transaction.setClaim( (Claim) vals[0] );
      }
    });
    return thisAsB();
  }

  /**
   * Set the cost type of the transaction.
   *
   * @param type The cost type
   * @return This Builder.
   */
  public B withCostType( CostType type ) {
    set( Transaction.COSTTYPE_PROP.get(), type );
    return thisAsB();
  }

  /**
   * Set the cost category of the transaction.
   *
   * @param category The cost category.
   * @return This Builder.
   */
  public B withCostCategory( CostCategory category ) {
    set( Transaction.COSTCATEGORY_PROP.get(), category );
    return thisAsB();
  }

  /**
   * Identify the exposure on which the transaction should be created.
   *
   * @param exposure The exposure on which the transaction should be created.
   * @return This Builder.
   */
  public B onExposure( Exposure exposure ) {
    return onExposure(wrapBean(exposure));
  }

  /**
   * Identify the exposure on which the transaction should be created.
   *
   * @param exposure The exposure on which the transaction should be created.
   * @return This Builder.
   */
  public B onExposure( final ValueGenerator<? extends Exposure> exposure ) {
    set( Transaction.EXPOSURE_PROP.get(), exposure );
    // The claim is derived from the exposure only when onClaim has not registered a claim
    // populator. If the exposure resolves to null, the fallback throws a NullPointerException when
    // it dereferences it.
    if (getPopulator(Transaction.CLAIM_PROP.get()) == null) {
      addPopulator( Transaction.CLAIM_PROP.get(), new AbstractBeanPopulator<T>() {
        @Override
        protected void execute( T transaction, Object[] vals ) {
         transaction.setClaim( transaction.getExposure().getClaim() );
        }
      });
    }
    return thisAsB();
  }

  /**
   * Set the currency of the transaction to be the reporting currency.
   *
   * @return This Builder.
   */
  public B withReportingCurrency() {
    return withCurrency( CurrencyUtil.getReportingCurrency() );
  }

  /**
   * Set the currency of the transaction.
   *
   * @param currency Currency of the transaction.
   * @return This Builder.
   */
  public B withCurrency( Currency currency ) {
    // A null currency means the default currency, not the reporting currency that
    // withReportingCurrency uses.
    if (currency==null) {
      currency = CurrencyUtil.getDefaultCurrency();
    }
    // Keyed on CURRENCY_PROP at order -1, the same order as both exchange-rate setters, so it runs
    // after the claim populator.
    addPopulator( Transaction.CURRENCY_PROP.get(), CURRENCY_ORDER, new AbstractBeanPopulator<T>(currency) {
      @Override
      protected void execute(T transaction, Object[] vals) {
        transaction.setCurrency( (Currency) vals[0] );
      }
    });
    return thisAsB();
  }

  /**
   * Set the exchange rate used for converting from the transaction currency to the claim reporting currency.
   *
   * @param exchangeRate The exchange rate.
   * @return this Builder.
   */
  public B withTransToClaimExchangeRate( ExchangeRate exchangeRate ) {
    set( CURRENCY_ORDER, Transaction.TRANSTOCLAIMEXCHANGERATE_PROP.get(), exchangeRate );
    return thisAsB();
  }

  /**
   * Set the exchange rate used for converting from the transaction currency to the claim reporting currency.
   *
   * @param exchangeRateGenerator ValueGenerator for creating the exchange rate.
   * @return this Builder.
   */
  public B withTransToClaimExchangeRate( ValueGenerator<ExchangeRate> exchangeRateGenerator ) {
    set( CURRENCY_ORDER, Transaction.TRANSTOCLAIMEXCHANGERATE_PROP.get(), exchangeRateGenerator );
    return thisAsB();
  }

  /**
   * Set the exchange rate used for converting from the claim reporting currency to the reporting currency.
   *
   * @param exchangeRate The exchange rate.
   * @return this Builder.
   */
  public B withClaimToReportingExchangeRate( ExchangeRate exchangeRate ) {
    set( CURRENCY_ORDER, Transaction.CLAIMTOREPORTINGEXCHANGERATE_PROP.get(), exchangeRate );
    return thisAsB();
  }

  /**
   * Set the exchange rate used for converting from the claim reporting currency to the reporting currency.
   *
   * @param exchangeRateGenerator ValueGenerator for creating the exchange rate.
   * @return this Builder.
   */
  public B withClaimToReportingExchangeRate( ValueGenerator<ExchangeRate> exchangeRateGenerator ) {
    set( CURRENCY_ORDER, Transaction.CLAIMTOREPORTINGEXCHANGERATE_PROP.get(), exchangeRateGenerator );
    return thisAsB();
  }

  /**
   * Identify the transaction set to which the transaction should associated with.
   *
   * @param set The transaction set that this transaction should be attached to.
   * @return This Builder.
   */
  public B onTransactionSet( TransactionSet set ) {
    return onTransactionSet(wrapBean(set));
  }

  /**
   * Identify the transaction set to which the transaction should associated with. If the set has no claim,
   * the transaction's claim is put on it, so onClaim() has to be called first in that case.
   *
   * @param set ValueGenerator for the transaction set that this transaction should be attached to.
   * @return This Builder.
   */
  public B onTransactionSet( final ValueGenerator<? extends TransactionSet> set ) {
    // Keyed on TRANSACTIONSET_PROP. Any claim it copies to the set must already be on the
    // transaction when this populator executes.
    addPopulator( Transaction.TRANSACTIONSET_PROP.get(), new AbstractBeanPopulator<T>(set){

      @Override
      protected void execute(T transaction, Object[] vals) {
        TransactionSet set = (TransactionSet) vals[0];
        transaction.setTransactionSet(set);
        // An existing claim on the set is never overwritten, even if it differs from the
        // transaction's claim.
        if ( set.getClaim() == null ) {
          // If neither the set nor the transaction has a claim, building fails here rather than
          // leaving a claimless set.
          if ( transaction.getClaim() == null ) {
            throw new IllegalStateException("TransactionBuilder.onClaim() must be called before TransactionBuilder." +
                "onTransactionSet() if no claim was set on the transactionset.");
          }
          set.setClaim(transaction.getClaim());
        }
      }
    });
    return thisAsB();
  }

  /**
   * Add a comment to the transaction.
   *
   * @param comments The text of a comment.
   * @return this Builder.
   */
  public B withComments( String comments ) {
    set( Transaction.COMMENTS_PROP.get(), comments );
    return thisAsB();
  }

  /**
   * Add a line item to the transaction. A comment is not required when adding a line item to a transaction.
   *
   * @param transAmount The the transaction amount.
   * @param category The category of the transaction.
   * @return this Builder.
   */
  public B withLineItem( CurrencyAmount transAmount,  LineCategory category ) {
    return withLineItem( transAmount, null, category );
  }

  /**
   * Add a line item to the transaction.
   *
   * @param transAmount The the transaction amount.
   * @param comment The comment for the line item.
   * @param category The category of the transaction.
   * @return this Builder.
   */
  public B withLineItem( final CurrencyAmount transAmount,  final String comment, final  LineCategory category ) {
    // The populator is unkeyed, so every call adds another line item instead of replacing the
    // previous one. A null comment is accepted, as the two-argument overload passes one.
    addPopulator( new AbstractBeanPopulator<Transaction>( transAmount, comment, category ) {

      @Override
      protected void execute( Transaction transaction, Object[] vals ) {
        transaction.addToLineItems(
            (CurrencyAmount) vals[0],
            (String) vals[1],
            (LineCategory) vals[2] );
      }
    });
    return thisAsB();
  }

  /**
   * Add a line item to the transaction.
   *
   * @param lineItem TransactionLineItem to be added to the transaction.
   * @return this Builder.
   */
  public B withLineItem( TransactionLineItem lineItem ) {
    return withLineItem( wrapBean(lineItem) );
  }

  /**
   * Add a line item to the transaction.
   *
   * @param lineItem TransactionLineItem to be added to the transaction.
   * @return this Builder.
   */
  public B withLineItem( ValueGenerator<? extends TransactionLineItem> lineItem ) {
    // Array elements accumulate, so repeated calls attach several line items.
    addArrayElement(Transaction.LINEITEMS_PROP.get(), lineItem);
    return thisAsB();
  }

  /**
   * Associate the transaction to the given reserveline.
   *
   * @param reserveLine ReserveLine to associate the transaction to.
   * @return this Builder.
   */
  public B withReserveLine( final ReserveLine reserveLine ) {
    // Unkeyed, so each call registers its own populator.
    addPopulator( new AbstractBeanPopulator<Transaction>( reserveLine ) {

      @Override
      protected void execute( Transaction transaction, Object[] vals ) {
        transaction.setReserveLine( (ReserveLine) vals[0] );
      }
    });
    return thisAsB();
  }

  /**
   * Set the status of the transaction.
   *
   * @param status TransactionStatus to set the transaction's status to.
   * @return this Builder.
   */
  public B withStatus( TransactionStatus status ) {
    // runs after all other populators
    // Order Integer.MAX_VALUE - 1 runs after the claim, currency, line
    // items and reserve line are in place. It is keyed on STATUS_PROP, separately from the
    // constructor's draft default, which stays registered.
    addPopulator(Transaction.STATUS_PROP.get(), Integer.MAX_VALUE - 1, new AbstractBeanPopulator<Transaction>(status) {

      @Override
      protected void execute(Transaction transaction, Object[] vals) {
          // The reserve line is resolved before any lifecycle transition.
          transaction.findAndSetReserveLine();
          TransactionStatus statusToSet = (TransactionStatus) vals[0];
          SubtypeKey subtype = transaction.getSubtype();

          final StatusAndLifeCycleStateSetter setter;
          // Payments and recoveries take one path. Every other subtype takes the reserve path,
          // including subtypes with other names.
          if ( TransactionIntSubtype.TC_PAYMENT.get().equals(subtype) ||
                  TransactionIntSubtype.TC_RECOVERY.get().equals(subtype)) {
            setter = PAYMENT_RECOVERY_SETTER;
          } else {
            setter = RESERVE_RECOVERYRESERVE_SETTER;
          }
          setter.setStatusAndLifeCycleState(transaction, statusToSet);
          return;
      }
    });
    return thisAsB();
  }

  private interface StatusAndLifeCycleStateSetter {
    void setStatusAndLifeCycleState( Transaction transaction, TransactionStatus status );
  }

  private final StatusAndLifeCycleStateSetter RESERVE_RECOVERYRESERVE_SETTER = new StatusAndLifeCycleStateSetter() {
    @Override
    public void setStatusAndLifeCycleState(Transaction transaction, final TransactionStatus status) {
      // Resetting to the new state first makes every later transition start from the same state,
      // whatever state earlier populators left.
      if ( !TransactionLifeCycleState.TC_NEW.get().equals(transaction.getLifeCycleState())) {
        transaction.transitionToNewState(TransactionLifeCycleState.TC_NEW.get());
      }

      // A rejected status is reached only through pending approval.
      if ( TransactionStatus.TC_REJECTED.get().equals( status )) {
        transaction.transitionToNewState( TransactionLifeCycleState.TC_PENDINGAPPROVAL.get() );
      }
      // For draft, only the lifecycle reset above happens, and the status keeps the value it
      // already had.
      if ( !TransactionStatus.TC_DRAFT.get().equals( status ) ) {
        // The status is set first so that getProperLifeCycleState reflects it. It is set again
        // afterwards so the requested status is final whatever the transition did.
        transaction.setStatus(status);
        transaction.transitionToNewState(transaction.getProperLifeCycleState());
        transaction.setStatus(status);
      }
    }
  };

  private final StatusAndLifeCycleStateSetter PAYMENT_RECOVERY_SETTER = new StatusAndLifeCycleStateSetter() {
    @Override
    public void setStatusAndLifeCycleState(Transaction transaction, final TransactionStatus status) {
      // As with reserves, the reset to the new state gives the transitions below a fixed starting
      // point.
      if ( !TransactionLifeCycleState.TC_NEW.get().equals(transaction.getLifeCycleState())) {
        transaction.transitionToNewState(TransactionLifeCycleState.TC_NEW.get());
      }
      if ( !TransactionStatus.TC_DRAFT.get().equals( status ) ) {
        // The intermediate state depends on the status. Rejected passes through pending approval
        // and denied passes through committed before the proper state for the status is applied.
        if ( TransactionStatus.TC_REJECTED.get().equals( status )) {
          transaction.transitionToNewState( TransactionLifeCycleState.TC_PENDINGAPPROVAL.get() );
        } else if ( TransactionStatus.TC_DENIED.get().equals( status )) {
          transaction.transitionToNewState( TransactionLifeCycleState.TC_COMMITTED.get() );
        }
        // The same set, transition and set sequence as the reserve setter, so the requested status
        // survives the transition.
        transaction.setStatus(status);
        transaction.transitionToNewState(transaction.getProperLifeCycleState());
        transaction.setStatus(status);
      }
    }
  };


}
