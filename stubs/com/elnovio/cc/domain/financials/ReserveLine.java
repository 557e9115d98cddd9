// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials;

import gw.entity.IColumnPropertyInfo;
import gw.entity.IArrayPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.financials.tl.CostType;
import com.elnovio.cc.domain.financials.tl.CostCategory;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.exposure.Exposure;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

/**
 * Entity type and property handles for claim, exposure, cost type, cost category and Transactions
 * array, with getters for all five and setters for the first four.
 */
public interface ReserveLine extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(ReserveLine.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(ReserveLine.class, "Claim", Claim.class);
  PropertyHolder<IColumnPropertyInfo> EXPOSURE_PROP = PropertyHolder.column(ReserveLine.class, "Exposure", Exposure.class);
  PropertyHolder<IColumnPropertyInfo> COSTTYPE_PROP = PropertyHolder.column(ReserveLine.class, "CostType", CostType.class);
  PropertyHolder<IColumnPropertyInfo> COSTCATEGORY_PROP = PropertyHolder.column(ReserveLine.class, "CostCategory", CostCategory.class);
  PropertyHolder<IArrayPropertyInfo> TRANSACTIONS_PROP = PropertyHolder.array(ReserveLine.class, "Transactions", Transaction.class, "ReserveLine");

  Claim getClaim();
  CostCategory getCostCategory();
  CostType getCostType();
  Exposure getExposure();
  void setClaim(Claim claim);
  void setExposure(Exposure exposure);

  void setCostCategory(CostCategory costCategory);
  void setCostType(CostType costType);

  Transaction[] getTransactions();
}
