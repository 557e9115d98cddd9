// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import java.math.BigDecimal;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.claim.tl.WCBenefitFactorType;
import com.elnovio.cc.domain.claim.tl.WCBenefitFactorCategory;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface WCBenefitFactorDetail extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(WCBenefitFactorDetail.class);
  PropertyHolder<IColumnPropertyInfo> APPLIESTOPPD_PROP = PropertyHolder.column(WCBenefitFactorDetail.class, "AppliesToPPD", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> APPLIESTOPTD_PROP = PropertyHolder.column(WCBenefitFactorDetail.class, "AppliesToPTD", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> APPLIESTOTPD_PROP = PropertyHolder.column(WCBenefitFactorDetail.class, "AppliesToTPD", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> APPLIESTOTTD_PROP = PropertyHolder.column(WCBenefitFactorDetail.class, "AppliesToTTD", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> DETAILEDFACTOR_PROP = PropertyHolder.column(WCBenefitFactorDetail.class, "DetailedFactor", WCBenefitFactorType.class);
  PropertyHolder<IColumnPropertyInfo> FACTORCATEGORY_PROP = PropertyHolder.column(WCBenefitFactorDetail.class, "FactorCategory", WCBenefitFactorCategory.class);
  PropertyHolder<IColumnPropertyInfo> FACTORCOMMENT_PROP = PropertyHolder.column(WCBenefitFactorDetail.class, "FactorComment", String.class);
  PropertyHolder<IColumnPropertyInfo> FACTORVALUE_PROP = PropertyHolder.column(WCBenefitFactorDetail.class, "FactorValue", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> WCBENEFITPARAMETERSET_PROP = PropertyHolder.column(WCBenefitFactorDetail.class, "WCBenefitParameterSet", WCBenefitParameterSet.class);
}
