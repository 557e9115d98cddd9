// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy;

import com.elnovio.cc.domain.policy.tl.OwnerType;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.contact.Contact;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

/** A lienholder or owner of a property. */
public interface PropertyOwner extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(PropertyOwner.class);
  PropertyHolder<IColumnPropertyInfo> LIENHOLDER_PROP = PropertyHolder.column(PropertyOwner.class, "Lienholder", Contact.class);
  PropertyHolder<IColumnPropertyInfo> POLICYLOCATION_PROP = PropertyHolder.column(PropertyOwner.class, "PolicyLocation", PolicyLocation.class);
  PropertyHolder<IColumnPropertyInfo> OWNERTYPE_PROP = PropertyHolder.column(PropertyOwner.class, "OwnerType", OwnerType.class);
}
