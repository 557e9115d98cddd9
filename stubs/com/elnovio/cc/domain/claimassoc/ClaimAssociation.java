// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claimassoc;

import com.elnovio.cc.domain.claimassoc.tl.ClaimAssocType;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IArrayPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

/**
 * This stub declares no accessors, while the platform's entity has a getter and setter for each
 * property.
 */
public interface ClaimAssociation extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(ClaimAssociation.class);
  PropertyHolder<IColumnPropertyInfo> TITLE_PROP = PropertyHolder.column(ClaimAssociation.class, "Title", String.class);
  PropertyHolder<IColumnPropertyInfo> DESCRIPTION_PROP = PropertyHolder.column(ClaimAssociation.class, "Description", String.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMASSOCTYPE_PROP = PropertyHolder.column(ClaimAssociation.class, "ClaimAssocType", ClaimAssocType.class);
  PropertyHolder<IArrayPropertyInfo> CLAIMSINASSOC_PROP = PropertyHolder.array(ClaimAssociation.class, "ClaimsInAssoc", ClaimInAssociation.class);
}
