// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import gw.entity.IColumnPropertyInfo;
import gw.api.financials.CurrencyAmount;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.exposure.tl.VehicleLineItemCategory;
import com.elnovio.cc.domain.exposure.tl.PropertyLineItemCategory;
import com.elnovio.cc.domain.exposure.tl.AssessmentAction;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface AssessmentItem extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(AssessmentItem.class);
  PropertyHolder<IColumnPropertyInfo> ACTION_PROP = PropertyHolder.column(AssessmentItem.class, "Action", AssessmentAction.class);
  PropertyHolder<IColumnPropertyInfo> ASSESSMENTSOURCE_PROP = PropertyHolder.column(AssessmentItem.class, "AssessmentSource", AssessmentSource.class);
  PropertyHolder<IColumnPropertyInfo> DESCRIPTION_PROP = PropertyHolder.column(AssessmentItem.class, "Description", String.class);
  PropertyHolder<IColumnPropertyInfo> ESTIMATEAMOUNT_PROP = PropertyHolder.column(AssessmentItem.class, "EstimateAmount", CurrencyAmount.class);
  PropertyHolder<IColumnPropertyInfo> INCIDENT_PROP = PropertyHolder.column(AssessmentItem.class, "Incident", Incident.class);
  PropertyHolder<IColumnPropertyInfo> ITEMCOMMENT_PROP = PropertyHolder.column(AssessmentItem.class, "ItemComment", String.class);
  PropertyHolder<IColumnPropertyInfo> PROPERTYCATEGORY_PROP = PropertyHolder.column(AssessmentItem.class, "PropertyCategory", PropertyLineItemCategory.class);
  PropertyHolder<IColumnPropertyInfo> VEHICLECATEGORY_PROP = PropertyHolder.column(AssessmentItem.class, "VehicleCategory", VehicleLineItemCategory.class);
}
