package gw.api.databuilder;

import com.elnovio.cc.domain.financials.Transaction;
import com.elnovio.cc.domain.financials.TransactionOffsetOnset;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

/**
 * Builder for building a TransactionOffsetOnset object.
 */
@PublishInGosu
public class TransactionOffsetOnsetBuilder extends CCDataBuilder<TransactionOffsetOnset, TransactionOffsetOnsetBuilder> {

  /**
   * No property has a default; each must be set through the with methods.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public TransactionOffsetOnsetBuilder() {
    super( TransactionOffsetOnset.TYPE.get() );
  }

  /**
   * Sets only the transaction and the offset; the onset and the onset public ID are left unset.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public static TransactionOffsetOnsetBuilder uiReady( Transaction transaction, Transaction offset ) {
    return new TransactionOffsetOnsetBuilder().withTransaction( transaction ).withOffset(offset);
  }

  /**
   * Set the offset transaction.
   *
   * @param offset The offset transaction.
   * @return this builder.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public TransactionOffsetOnsetBuilder withOffset( Transaction offset ) {
    // Wrapped so both overloads go through the generator-based setter.
    return withOffset( wrapBean( offset ));
  }

  /**
   * Set the offset transaction.
   *
   * @param offset The offset transaction.
   * @return this builder.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public TransactionOffsetOnsetBuilder withOffset( ValueGenerator<? extends Transaction> offset ) {
    set( TransactionOffsetOnset.OFFSET_PROP.get(), offset );
    return this;
  }

  /**
   * Set the onset transaction.
   *
   * @param onset The onset transaction.
   * @return this builder.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public TransactionOffsetOnsetBuilder withOnset( Transaction onset ) {
    // Wrapped so both overloads go through the generator-based setter.
    return withOnset( wrapBean( onset ) );
  }

  /**
   * Set the onset transaction.
   *
   * @param onset The onset transaction.
   * @return this builder.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public TransactionOffsetOnsetBuilder withOnset( ValueGenerator<? extends Transaction> onset ) {
    set( TransactionOffsetOnset.ONSET_PROP.get(), onset );
    return this;
  }

  /**
   * Sets the public id of the onset.
   *
   * @param onsetPublicID The public id of the onset.
   * @return this builder.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public TransactionOffsetOnsetBuilder withOnsetPublicID( String onsetPublicID ) {
    set( TransactionOffsetOnset.ONSETPUBLICID_PROP.get(), onsetPublicID );
    // Stored separately from the onset itself, and nothing here keeps the two consistent.
    return this;
  }

  /**
   * Set the transaction.
   *
   * @param transaction The transaction.
   * @return this builder.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public TransactionOffsetOnsetBuilder withTransaction( Transaction transaction ) {
    return withTransaction( wrapBean(transaction) );
  }

  /**
   * Set the transaction.
   *
   * @param transaction The transaction.
   * @return this builder.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public TransactionOffsetOnsetBuilder withTransaction( ValueGenerator<? extends Transaction> transaction ) {
    set( TransactionOffsetOnset.TRANSACTION_PROP.get(), transaction );
    return this;
  }
}
