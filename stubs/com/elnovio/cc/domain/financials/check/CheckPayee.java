// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials.check;

import com.elnovio.cc.domain.claim.ClaimContact;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.contact.Contact;
import com.elnovio.pl.domain.contact.tl.ContactRole;
import com.elnovio.pl.system.entity.EditableBean;
import gw.entity.IColumnPropertyInfo;

/** A payee of a check. */
public interface CheckPayee extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(CheckPayee.class);
  PropertyHolder<IColumnPropertyInfo> CHECK_PROP = PropertyHolder.column(CheckPayee.class, "Check", Check.class);
  PropertyHolder<IColumnPropertyInfo> PAYEE_PROP = PropertyHolder.column(CheckPayee.class, "Payee", Contact.class);
  PropertyHolder<IColumnPropertyInfo> PAYEETYPE_PROP = PropertyHolder.column(CheckPayee.class, "PayeeType", ContactRole.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMCONTACT_PROP = PropertyHolder.column(CheckPayee.class, "ClaimContact", ClaimContact.class);

  Contact getPayee();
  ContactRole getPayeeType();
  void setPayee(Contact payee);

  void setPayeeType(ContactRole payeeType);
}
