// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim;

import com.elnovio.commons.entity.Key;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface PropertyFireDamage extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(PropertyFireDamage.class);
  PropertyHolder<IColumnPropertyInfo> LOADCOMMANDID_PROP = PropertyHolder.column(PropertyFireDamage.class, "LoadCommandID", Integer.class);
  PropertyHolder<IColumnPropertyInfo> SMOKEDAMAGEONLY_PROP = PropertyHolder.column(PropertyFireDamage.class, "SmokeDamageOnly", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> ISHOMESECURE_PROP = PropertyHolder.column(PropertyFireDamage.class, "IsHomeSecure", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> ISHOMEHABITABLE_PROP = PropertyHolder.column(PropertyFireDamage.class, "IsHomeHabitable", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> ISANYONEINJURED_PROP = PropertyHolder.column(PropertyFireDamage.class, "IsAnyoneInjured", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> FIREDEPTRESPONDED_PROP = PropertyHolder.column(PropertyFireDamage.class, "FireDeptResponded", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> ARSON_PROP = PropertyHolder.column(PropertyFireDamage.class, "Arson", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> BEANVERSION_PROP = PropertyHolder.column(PropertyFireDamage.class, "BeanVersion", Integer.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(PropertyFireDamage.class, "Claim", Claim.class);
  PropertyHolder<IColumnPropertyInfo> FIRESOURCE_PROP = PropertyHolder.column(PropertyFireDamage.class, "FireSource", String.class);
  PropertyHolder<IColumnPropertyInfo> HOWWASFIREDISCOVERED_PROP = PropertyHolder.column(PropertyFireDamage.class, "HowWasFireDiscovered", String.class);
  PropertyHolder<IColumnPropertyInfo> ID_PROP = PropertyHolder.column(PropertyFireDamage.class, "ID", Key.class);
}
