/*
 * Builds test RecoveryReserveSet entities; everything except the entity type comes from
 * TransactionSetBuilder.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.financials.recovery.RecoveryReserveSet;

public class RecoveryReserveSetBuilder extends TransactionSetBuilder<RecoveryReserveSet, RecoveryReserveSetBuilder> {

  public RecoveryReserveSetBuilder() {
    super(RecoveryReserveSet.TYPE.get());
  }

}
