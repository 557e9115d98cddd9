// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import java.math.BigDecimal;
import java.util.Date;
import com.elnovio.cc.domain.exposure.tl.VehicleLineItemCategory;
import com.elnovio.cc.domain.exposure.tl.ContentLineItemSchedule;
import com.elnovio.cc.domain.exposure.tl.ContentLineItemCategory;
import gw.api.financials.CurrencyAmount;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.exposure.tl.AssessmentContentAction;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

/**
 * This stub declares no accessors for these columns, while the platform's entity has a getter and
 * setter for each one.
 */
public interface AssessmentContentItem extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(AssessmentContentItem.class);
  PropertyHolder<IColumnPropertyInfo> NUMBEROFITEMS_PROP = PropertyHolder.column(AssessmentContentItem.class, "NumberOfItems", Integer.class);
  PropertyHolder<IColumnPropertyInfo> DEPRECIATIONPERCENTAGE_PROP = PropertyHolder.column(AssessmentContentItem.class, "DepreciationPercentage", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> DATEACQUIRED_PROP = PropertyHolder.column(AssessmentContentItem.class, "DateAcquired", Date.class);
  PropertyHolder<IColumnPropertyInfo> VEHICLECATEGORY_PROP = PropertyHolder.column(AssessmentContentItem.class, "VehicleCategory", VehicleLineItemCategory.class);
  PropertyHolder<IColumnPropertyInfo> CONTENTSCHEDULE_PROP = PropertyHolder.column(AssessmentContentItem.class, "ContentSchedule", ContentLineItemSchedule.class);
  PropertyHolder<IColumnPropertyInfo> CONTENTCATEGORY_PROP = PropertyHolder.column(AssessmentContentItem.class, "ContentCategory", ContentLineItemCategory.class);
  PropertyHolder<IColumnPropertyInfo> ITEMCOMMENT_PROP = PropertyHolder.column(AssessmentContentItem.class, "ItemComment", String.class);
  PropertyHolder<IColumnPropertyInfo> BRAND_PROP = PropertyHolder.column(AssessmentContentItem.class, "Brand", String.class);
  PropertyHolder<IColumnPropertyInfo> ASSESSMENTSOURCE_PROP = PropertyHolder.column(AssessmentContentItem.class, "AssessmentSource", AssessmentSource.class);
  PropertyHolder<IColumnPropertyInfo> SALVAGE_PROP = PropertyHolder.column(AssessmentContentItem.class, "Salvage", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> REPLACEMENTVALUE_PROP = PropertyHolder.column(AssessmentContentItem.class, "ReplacementValue", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> PURCHASECOST_PROP = PropertyHolder.column(AssessmentContentItem.class, "PurchaseCost", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> DEPRECIATION_PROP = PropertyHolder.column(AssessmentContentItem.class, "Depreciation", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> AMOUNTAFTERLIMIT_PROP = PropertyHolder.column(AssessmentContentItem.class, "AmountAfterLimit", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> ACTION_PROP = PropertyHolder.column(AssessmentContentItem.class, "Action", AssessmentContentAction.class);
  PropertyHolder<IColumnPropertyInfo> DESCRIPTION_PROP = PropertyHolder.column(AssessmentContentItem.class, "Description", String.class);
  PropertyHolder<IColumnPropertyInfo> INCIDENT_PROP = PropertyHolder.column(AssessmentContentItem.class, "Incident", Incident.class);
}
