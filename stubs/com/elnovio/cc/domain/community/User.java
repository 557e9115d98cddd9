// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.community;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.community.UserBase;
import com.elnovio.pl.domain.community.UserUtil;
import com.elnovio.pl.domain.community.tl.UserExperienceType;

import gw.entity.IColumnPropertyInfo;

/** A user of the claims application. */
public interface User extends UserBase {
  EntityTypeHolder TYPE = new EntityTypeHolder(User.class);
  /** The current user and the unrestricted user, as users of the claims application. */
  UserUtil<User> util = new UserUtil<>(User.class);
  PropertyHolder<IColumnPropertyInfo> AUTHORITYPROFILE_PROP = PropertyHolder.column(User.class, "AuthorityProfile", AuthorityLimitProfile.class);
  PropertyHolder<IColumnPropertyInfo> USERSETTINGS_PROP = PropertyHolder.column(User.class, "UserSettings", UserSettings.class);
  PropertyHolder<IColumnPropertyInfo> EXTERNALUSER_PROP = PropertyHolder.column(User.class, "ExternalUser", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> EXPERIENCELEVEL_PROP = PropertyHolder.column(User.class, "ExperienceLevel", UserExperienceType.class);
}
