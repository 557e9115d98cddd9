package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.document.Document;
import com.elnovio.cc.domain.financials.TransactionSet;
import com.elnovio.cc.domain.financials.TransactionSetDocument;
import com.elnovio.pl.domain.community.UserBase;
import com.elnovio.pl.domain.community.tl.ApprovalStatus;

import gw.api.databuilder.populator.AbstractBeanPopulator;
import gw.entity.IEntityType;

import java.util.Date;

/**
 * Abstract base class; each subclass supplies the concrete entity type through the constructor.
 */
public abstract class TransactionSetBuilder<T extends TransactionSet, B extends TransactionSetBuilder<T,B>> extends CCDataBuilder<T, B> {

  /**
   * Constructs a new TransactionSetBuilder for the given entity type.
   */
  public TransactionSetBuilder( IEntityType type ) {
    super( type );
  }

  /**
   * Sets the claim for the transaction set.
   * @param claim Claim to be linked to this transaction set.
   * @return This builder
   */
  public B onClaim( Claim claim ) {
    set(TransactionSet.CLAIM_PROP.get(), claim);
    // TransactionBuilder.onTransactionSet copies the transaction's claim onto the set only while
    // this property is unset.
    return thisAsB();
  }

  /**
   * Sets the claim for the transaction set.
   * @param claim Claim to be linked to this transaction set.
   * @return This builder
   */
  public B onClaim( ValueGenerator<? extends Claim> claim ) {
    set(TransactionSet.CLAIM_PROP.get(), claim);
    // The generator form allows the claim to be produced while the set is being built.
    return thisAsB();
  }

  /**
   * Sets the approval status of the transaction set.
   * @param approvalStatus ApprovalStatus of the transaction set.
   * @return This builder
   */
  public B withApprovalStatus( ApprovalStatus approvalStatus ) {
    set( TransactionSet.APPROVALSTATUS_PROP.get(), approvalStatus );
    return thisAsB();
  }

  /**
   * Sets the user who requested approval.
   * @param user UserBase who requested the approval of the transactionset.
   * @return This builder
   */
  public B withRequestingUser( UserBase user ) {
    set( TransactionSet.REQUESTINGUSER_PROP.get(), user );
    return thisAsB();
  }

  /**
   * Sets the date that the approval occurred on.
   * @param approvalDate The approvalDate for this transactionset.
   * @return This builder
   */
  public B withApprovalDate( Date approvalDate ) {
    set( TransactionSet.APPROVALDATE_PROP.get(), approvalDate );
    return thisAsB();
  }

  /**
   * Adds a document to the transactionset.
   * @param doc ValueGenerator to the document to be added to the transaction.
   * @return This builder
   */
  public B withDocument( ValueGenerator<Document> doc ) {
    // The populator is unkeyed, so each call adds one more document to the set.
    addPopulator( new AbstractBeanPopulator<TransactionSet>( doc ){

      @Override
      protected void execute(TransactionSet transactionSet, Object[] vals) {
        Document doc = (Document) vals[0];
        // The link entity is created in the set's own bundle, so it is committed together with the
        // set.
        TransactionSetDocument tsdoc = (TransactionSetDocument) transactionSet.getBundle().newBeanInstance(TransactionSetDocument.TYPE.get());
        tsdoc.setDocument( doc );
        transactionSet.addToDocuments( tsdoc );
      }
    });
    return thisAsB();
  }
}
