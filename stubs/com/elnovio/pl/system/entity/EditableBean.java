// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.entity;

import com.elnovio.commons.metadata.types.DynPropertyInfo;
import com.elnovio.pl.domain.community.UserBase;

import java.util.Date;

/** An entity that records who made and last changed it, and when. Commit stamps these. */
public interface EditableBean extends VersionableBean {
  DynPropertyInfo CREATETIME_DYNPROP = new DynPropertyInfo("CreateTime", Date.class);
  DynPropertyInfo CREATEUSER_DYNPROP = new DynPropertyInfo("CreateUser", UserBase.class);
  DynPropertyInfo UPDATETIME_DYNPROP = new DynPropertyInfo("UpdateTime", Date.class);
  DynPropertyInfo UPDATEUSER_DYNPROP = new DynPropertyInfo("UpdateUser", UserBase.class);
}
