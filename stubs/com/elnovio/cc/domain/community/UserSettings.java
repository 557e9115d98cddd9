// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.community;

import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.community.tl.StartupPage;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

import java.math.BigDecimal;
import java.util.Date;

/** A user's own settings: start page, printing and claim lists. */
public interface UserSettings extends EditableBean {
  /**
   * This stub declares no getter or setter for these settings, while the platform's entity
   * interface declares both for each column.
   */
  EntityTypeHolder TYPE = new EntityTypeHolder(UserSettings.class);
  PropertyHolder<IColumnPropertyInfo> CANCELALERTDISMISS_PROP = PropertyHolder.column(UserSettings.class, "CancelAlertDismiss", Date.class);
  PropertyHolder<IColumnPropertyInfo> LASTNCLAIMS_PROP = PropertyHolder.column(UserSettings.class, "LastNClaims", String.class);
  PropertyHolder<IColumnPropertyInfo> MINCLAIMUPDATE_PROP = PropertyHolder.column(UserSettings.class, "MinClaimUpdate", Integer.class);
  PropertyHolder<IColumnPropertyInfo> NUMOPENCLAIMS_PROP = PropertyHolder.column(UserSettings.class, "NumOpenClaims", Integer.class);
  PropertyHolder<IColumnPropertyInfo> PRINTMARGINS_PROP = PropertyHolder.column(UserSettings.class, "PrintMargins", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> PRINTPAGENUMS_PROP = PropertyHolder.column(UserSettings.class, "PrintPageNums", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> ROTATETABLES_PROP = PropertyHolder.column(UserSettings.class, "RotateTables", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> SHOWPRINTPREVIEW_PROP = PropertyHolder.column(UserSettings.class, "ShowPrintPreview", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> STARTUPPAGE_PROP = PropertyHolder.column(UserSettings.class, "StartupPage", StartupPage.class);
}
