/*
 * Builds bulk invoice items for tests with fluent setters. By default an item has a zero amount, a
 * final payment type, draft status and a fresh item info from BulkInvoiceItemInfoBuilder. Claim
 * and reserve-line data are applied by populators keyed on CLAIMINFO_PROP. The reserve-line
 * populator writes into the reserve-line wrapper of the item's info, so it depends on that info
 * existing when it runs. It also copies the claim, claim number, exposure, cost type and cost
 * category from the reserve line.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.financials.ReserveLine;
import com.elnovio.cc.domain.financials.bulkpay.BulkInvoice;
import com.elnovio.cc.domain.financials.bulkpay.BulkInvoiceItem;
import com.elnovio.cc.domain.financials.bulkpay.BulkInvoiceItemInfo;
import com.elnovio.cc.domain.financials.tl.BulkInvoiceItemStatus;
import com.elnovio.cc.domain.financials.tl.CostCategory;
import com.elnovio.cc.domain.financials.tl.CostType;
import com.elnovio.cc.domain.financials.tl.PaymentType;

import gw.api.databuilder.populator.AbstractBeanPopulator;
import gw.api.financials.CurrencyAmount;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import static gw.lang.annotation.ScriptabilityModifier.ALL;

import java.math.BigDecimal;

@PublishInGosu
public class BulkInvoiceItemBuilder extends CCDataBuilder<BulkInvoiceItem, BulkInvoiceItemBuilder> {

  @Scriptable(ALL)
  public BulkInvoiceItemBuilder() {
    // The default item info builder is what supplies the reserve-line wrapper that
    // ReserveLineBeanPopulator later fills.
    super(BulkInvoiceItem.TYPE.get());
    set(BulkInvoiceItem.AMOUNT_PROP.get(), CurrencyAmount.wrap(BigDecimal.ZERO));
    set(BulkInvoiceItem.PAYMENTTYPE_PROP.get(), PaymentType.TC_FINAL.get());
    set(BulkInvoiceItem.STATUS_PROP.get(), BulkInvoiceItemStatus.TC_DRAFT.get());
    set(BulkInvoiceItem.BULKINVOICEITEMINFO_PROP.get(), new BulkInvoiceItemInfoBuilder());
  }

  @Scriptable(ALL)
  public BulkInvoiceItemBuilder onBulkInvoice(BulkInvoice bulkInvoice) {
    set(BulkInvoiceItem.BULKINVOICE_PROP.get(), bulkInvoice);
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceItemBuilder withAmount(CurrencyAmount amount) {
    set(BulkInvoiceItem.AMOUNT_PROP.get(), amount);
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceItemBuilder withBulkInvoiceItemInfo(BulkInvoiceItemInfoBuilder info) {
    set(BulkInvoiceItem.BULKINVOICEITEMINFO_PROP.get(), info);
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceItemBuilder withBulkInvoiceOrder(int order) {
    set(BulkInvoiceItem.BULKINVOICEORDER_PROP.get(), order);
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceItemBuilder withPaymentType(PaymentType paymentType) {
    set(BulkInvoiceItem.PAYMENTTYPE_PROP.get(), paymentType);
    // Choosing a supplement payment also marks the item as non-eroding. Other payment types leave
    // the non-eroding flag untouched, so an earlier doesNotErodeReserves call still stands.
    if (PaymentType.TC_SUPPLEMENT.get().equals(paymentType)){
      doesNotErodeReserves();
    }
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceItemBuilder withStatus(BulkInvoiceItemStatus status) {
    set(BulkInvoiceItem.STATUS_PROP.get(), status);
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceItemBuilder withCostType(CostType costType) {
    set(BulkInvoiceItem.COSTTYPE_PROP.get(), costType);
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceItemBuilder withCostCategory(CostCategory costCategory) {
    set(BulkInvoiceItem.COSTCATEGORY_PROP.get(), costCategory);
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceItemBuilder withUnspecifiedCostTypeCostCategory() {
    // Both typekeys are looked up by the code "unspecified".
    withCostType(CostType.getTypeKey("unspecified"));
    return withCostCategory(CostCategory.getTypeKey("unspecified"));
  }

  @Scriptable(ALL)
  public BulkInvoiceItemBuilder withClaim(ValueGenerator<Claim> claimGenerator) {
    // execute expects the resolved Claim in vals[0]. It copies the claim's number onto the item
    // alongside the claim reference.
    addPopulator(BulkInvoiceItem.CLAIMINFO_PROP.get(), new AbstractBeanPopulator<BulkInvoiceItem>(claimGenerator) {
      @Override
      protected void execute(BulkInvoiceItem bulkInvoiceItem, Object[] vals) {
        Claim claim = (Claim) vals[0];
        bulkInvoiceItem.setClaim(claim);
        bulkInvoiceItem.setClaimNumber(claim.getClaimNumber());
      }
    });
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceItemBuilder withClaim(Claim claim) {
    return withClaim(ExistingBean.wrap(claim));
  }

  @Scriptable(ALL)
  public BulkInvoiceItemBuilder withExposure(ValueGenerator<? extends Exposure> exposure) {
    // This populator is keyed by the literal string "Exposure" rather than a property constant.
    addPopulator("Exposure", new AbstractBeanPopulator<BulkInvoiceItem>(exposure) {
      @Override
      protected void execute(BulkInvoiceItem bean, Object[] vals) {
        bean.setExposure((Exposure) vals[0]);
      }
    });
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceItemBuilder asAwaitingProcessing() {
    set(BulkInvoiceItem.AWAITINGPROCESSING_PROP.get(), true);
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceItemBuilder asNotAwaitingProcessing() {
    set(BulkInvoiceItem.AWAITINGPROCESSING_PROP.get(), false);
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceItemBuilder withReserveLine(ValueGenerator<ReserveLine> reserveLineGenerator) {
    // This shares the CLAIMINFO_PROP key with withClaim, because both populators set the claim and
    // claim number.
    addPopulator(BulkInvoiceItem.CLAIMINFO_PROP.get(), new ReserveLineBeanPopulator(reserveLineGenerator));
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceItemBuilder withReserveLine(ReserveLine reserveLine) {
    return withReserveLine(ExistingBean.wrap(reserveLine));
  }

  @Scriptable(ALL)
  public BulkInvoiceItemBuilder erodesReserves() {
    set(BulkInvoiceItem.NONERODING_PROP.get(), false);
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceItemBuilder doesNotErodeReserves() {
    set(BulkInvoiceItem.NONERODING_PROP.get(), true);
    return this;
  }

  /**
   * Unlike PayeeDetailsPopulator, this is an inner class, so each instance is tied to the builder
   * that created it.
   */
  private class ReserveLineBeanPopulator extends AbstractBeanPopulator<BulkInvoiceItem> {
    ReserveLineBeanPopulator(ValueGenerator<ReserveLine> reserveLineGenerator) {
      super(reserveLineGenerator);
    }

    @Override
    protected void execute(BulkInvoiceItem bulkInvoiceItem, Object[] vals) {
      ReserveLine reserveLine = (ReserveLine) vals[0];
      BulkInvoiceItemInfo bulkInvoiceItemInfo = bulkInvoiceItem.getBulkInvoiceItemInfo();
      // The reserve line is stored in the wrapper before the claim check below, so a failing check
      // still leaves the wrapper set.
      bulkInvoiceItemInfo.getReserveLineWrapper().setReserveLine(reserveLine);
      Claim claim = reserveLine.getClaim();
      // A reserve line without a claim stops the build with a NullPointerException that carries
      // its own message.
      if (claim == null) {
        throw new NullPointerException("ReserveLine's Claim must be set");
      }
      bulkInvoiceItem.setClaim(claim);
      bulkInvoiceItem.setClaimNumber(reserveLine.getClaim().getClaimNumber());
      bulkInvoiceItem.setExposure(reserveLine.getExposure());
      bulkInvoiceItem.setCostType(reserveLine.getCostType());
      bulkInvoiceItem.setCostCategory(reserveLine.getCostCategory());
    }
  }

}
