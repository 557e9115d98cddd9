// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.community;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.contact.UserContact;
import com.elnovio.pl.system.entity.EditableBean;
import com.elnovio.pl.system.security.Credential;
import com.elnovio.pl.system.security.UserRole;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;

/** A user of the application: a contact, the credential to log in with, groups and roles. */
public interface UserBase extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(UserBase.class);
  /** The current user and the unrestricted user. */
  UserUtil<UserBase> util = new UserUtil<>(UserBase.class);
  PropertyHolder<IColumnPropertyInfo> CONTACT_PROP = PropertyHolder.column(UserBase.class, "Contact", UserContact.class);
  PropertyHolder<IColumnPropertyInfo> CREDENTIAL_PROP = PropertyHolder.column(UserBase.class, "Credential", Credential.class);
  PropertyHolder<IColumnPropertyInfo> ORGANIZATION_PROP = PropertyHolder.column(UserBase.class, "Organization", OrganizationBase.class);
  PropertyHolder<IArrayPropertyInfo> GROUPUSERS_PROP = PropertyHolder.array(UserBase.class, "GroupUsers", GroupUser.class, "User");
  PropertyHolder<IArrayPropertyInfo> ROLES_PROP = PropertyHolder.array(UserBase.class, "Roles", UserRole.class, "User");

  OrganizationBase getOrganization();

  GroupUser[] getGroupUsers();

  void addToGroupUsers(GroupUser groupUser);

  void addToRoles(UserRole role);
}
