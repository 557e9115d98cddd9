/*
 * Builds ReserveSet entities and collects their reserves as array elements; the static factory
 * yields an approved set on an existing or new auto claim.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.financials.reserve.Reserve;
import com.elnovio.cc.domain.financials.reserve.ReserveSet;
import com.elnovio.pl.domain.community.tl.ApprovalStatus;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

@PublishInGosu
public class ReserveSetBuilder extends TransactionSetBuilder<ReserveSet, ReserveSetBuilder> {
  @Scriptable(ScriptabilityModifier.ALL)
  public ReserveSetBuilder() {
    super(ReserveSet.TYPE.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static ReserveSetBuilder uiReadyReserveSet() {
    // The claim comes from the shared EXISTING_OR_NEW_AUTO_CLAIM generator, and the set is marked
    // approved up front.
    return new ReserveSetBuilder()
        .onClaim(CCBuilderUtil.EXISTING_OR_NEW_AUTO_CLAIM)
        .withApprovalStatus(ApprovalStatus.TC_APPROVED.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ReserveSetBuilder withReserve(Reserve reserve) {
    return withReserve(wrapBean(reserve));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ReserveSetBuilder withReserve(ValueGenerator<? extends Reserve> reserve) {
    // Each call appends one reserve, so a set can hold several.
    addArrayElement(ReserveSet.RESERVES_PROP.get(), reserve);
    return this;
  }
}
