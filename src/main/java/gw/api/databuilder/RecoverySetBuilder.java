/*
 * Builds test RecoverySet entities and inherits its setters from TransactionSetBuilder.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.financials.recovery.RecoverySet;

public class RecoverySetBuilder extends TransactionSetBuilder<RecoverySet, RecoverySetBuilder> {

  public RecoverySetBuilder() {
    super(RecoverySet.TYPE.get());
  }

}
