/*
 * Builds ReserveLine entities that link a claim, an exposure, a cost type, a cost category and any
 * number of transactions. The constructor seeds cost type and cost category with the unspecified
 * type keys, which the withers can later overwrite. The exposure generator is applied through a
 * populator rather than through set.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.financials.ReserveLine;
import com.elnovio.cc.domain.financials.Transaction;
import com.elnovio.cc.domain.financials.tl.CostCategory;
import com.elnovio.cc.domain.financials.tl.CostType;

import gw.api.databuilder.populator.AbstractBeanPopulator;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

@PublishInGosu
public class ReserveLineBuilder extends CCDataBuilder<ReserveLine, ReserveLineBuilder> {

  @Scriptable(ScriptabilityModifier.ALL)
  public ReserveLineBuilder() {
    // Defaults both typekeys to "unspecified" so a line configured without withCostType or
    // withCostCategory still carries a value for each; a later wither call replaces the default.
    super(ReserveLine.TYPE.get());
    set(ReserveLine.COSTTYPE_PROP.get(), CostType.getTypeKey("unspecified"));
    set(ReserveLine.COSTCATEGORY_PROP.get(), CostCategory.getTypeKey("unspecified"));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ReserveLineBuilder withClaim(Claim claim) {
    set(ReserveLine.CLAIM_PROP.get(), claim);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ReserveLineBuilder withClaim(ValueGenerator<? extends Claim> claimGenerator) {
    set(ReserveLine.CLAIM_PROP.get(), claimGenerator);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ReserveLineBuilder withExposure(Exposure exposure) {
    set(ReserveLine.EXPOSURE_PROP.get(), exposure);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ReserveLineBuilder withExposure(ValueGenerator<? extends Exposure> exposureGenerator) {
    // The exposure is applied by a populator registered at position 0 that calls setExposure with
    // the generator's value, instead of going through set as the plain Exposure overload does.
    addPopulator(0, new AbstractBeanPopulator<ReserveLine>(exposureGenerator) {
      @Override
      public void execute(ReserveLine reserveLine, Object[] vals) {
        // The cast assumes the first value handed to the populator is the Exposure produced by
        // exposureGenerator.
        reserveLine.setExposure((Exposure)vals[0]);
      }
    });
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ReserveLineBuilder withCostType(CostType costType) {
    set(ReserveLine.COSTTYPE_PROP.get(), costType);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ReserveLineBuilder withCostCategory(CostCategory costCategory) {
    set(ReserveLine.COSTCATEGORY_PROP.get(), costCategory);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ReserveLineBuilder withTransaction(Transaction transaction) {
    return withTransaction(wrapBean(transaction));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public ReserveLineBuilder withTransaction(ValueGenerator<? extends Transaction> transaction) {
    // Transactions are array elements, so each call adds another one to the line.
    addArrayElement(ReserveLine.TRANSACTIONS_PROP.get(), transaction);
    return this;
  }
}
