// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.contact.Contact;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;

/** A contact as a claim knows it, with the roles it plays there. */
public interface ClaimContact extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(ClaimContact.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(ClaimContact.class, "Claim", Claim.class);
  PropertyHolder<IColumnPropertyInfo> CONTACT_PROP = PropertyHolder.column(ClaimContact.class, "Contact", Contact.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMANTFLAG_PROP = PropertyHolder.column(ClaimContact.class, "ClaimantFlag", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> CONTACTPROHIBITED_PROP = PropertyHolder.column(ClaimContact.class, "ContactProhibited", Boolean.class);
  PropertyHolder<IArrayPropertyInfo> ROLES_PROP = PropertyHolder.array(ClaimContact.class, "Roles", ClaimContactRole.class);

  Claim getClaim();

  void setClaim(Claim claim);

  Contact getContact();

  void setContact(Contact contact);

  ClaimContactRole[] getRoles();

  void addToRoles(ClaimContactRole role);

  void removeFromRoles(ClaimContactRole role);
}
