// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.contact;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.contact.Contact;
import com.elnovio.pl.system.entity.EditableBean;
import gw.entity.IColumnPropertyInfo;

/** A contact's bank details for electronic funds transfer. */
public interface EFTData extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(EFTData.class);
  PropertyHolder<IColumnPropertyInfo> CONTACT_PROP = PropertyHolder.column(EFTData.class, "Contact", Contact.class);

  Contact getContact();
}
