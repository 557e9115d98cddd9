// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.bulkpay;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.archiving.ClaimInfo;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.financials.tl.BulkInvoiceItemStatus;
import com.elnovio.cc.domain.financials.tl.CostCategory;
import com.elnovio.cc.domain.financials.tl.CostType;
import com.elnovio.cc.domain.financials.tl.PaymentType;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;
import gw.api.financials.CurrencyAmount;
import gw.entity.IColumnPropertyInfo;

/** One claim paid by a bulk invoice. */
public interface BulkInvoiceItem extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(BulkInvoiceItem.class);
  PropertyHolder<IColumnPropertyInfo> BULKINVOICE_PROP = PropertyHolder.column(BulkInvoiceItem.class, "BulkInvoice", BulkInvoice.class);
  PropertyHolder<IColumnPropertyInfo> BULKINVOICEITEMINFO_PROP = PropertyHolder.column(BulkInvoiceItem.class, "BulkInvoiceItemInfo", BulkInvoiceItemInfo.class);
  PropertyHolder<IColumnPropertyInfo> AMOUNT_PROP = PropertyHolder.column(BulkInvoiceItem.class, "Amount", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> PAYMENTTYPE_PROP = PropertyHolder.column(BulkInvoiceItem.class, "PaymentType", PaymentType.class);
  PropertyHolder<IColumnPropertyInfo> STATUS_PROP = PropertyHolder.column(BulkInvoiceItem.class, "Status", BulkInvoiceItemStatus.class);
  PropertyHolder<IColumnPropertyInfo> BULKINVOICEORDER_PROP = PropertyHolder.column(BulkInvoiceItem.class, "BulkInvoiceOrder", Integer.class);
  PropertyHolder<IColumnPropertyInfo> COSTTYPE_PROP = PropertyHolder.column(BulkInvoiceItem.class, "CostType", CostType.class);
  PropertyHolder<IColumnPropertyInfo> COSTCATEGORY_PROP = PropertyHolder.column(BulkInvoiceItem.class, "CostCategory", CostCategory.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(BulkInvoiceItem.class, "Claim", Claim.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMINFO_PROP = PropertyHolder.column(BulkInvoiceItem.class, "ClaimInfo", ClaimInfo.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMNUMBER_PROP = PropertyHolder.column(BulkInvoiceItem.class, "ClaimNumber", String.class);
  PropertyHolder<IColumnPropertyInfo> EXPOSURE_PROP = PropertyHolder.column(BulkInvoiceItem.class, "Exposure", Exposure.class);
  PropertyHolder<IColumnPropertyInfo> AWAITINGPROCESSING_PROP = PropertyHolder.column(BulkInvoiceItem.class, "AwaitingProcessing", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> NONERODING_PROP = PropertyHolder.column(BulkInvoiceItem.class, "NonEroding", Boolean.class);

  BulkInvoiceItemInfo getBulkInvoiceItemInfo();
  void setClaim(Claim claim);
  void setClaimNumber(String claimNumber);
  void setExposure(Exposure exposure);

  void setCostCategory(CostCategory costCategory);
  void setCostType(CostType costType);

  Boolean getAwaitingProcessing();
  Boolean getNonEroding();
  Claim getClaim();
  CostType getCostType();
  CurrencyAmount getAmount();
  Exposure getExposure();
  PaymentType getPaymentType();
  String getClaimNumber();
}
