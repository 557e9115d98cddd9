// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim;

import com.elnovio.cc.domain.claim.tl.ClaimTextType;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

/** A long text kept for a claim, of some kind. */
public interface ClaimText extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(ClaimText.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(ClaimText.class, "Claim", Claim.class);
  PropertyHolder<IColumnPropertyInfo> TEXT_PROP = PropertyHolder.column(ClaimText.class, "Text", String.class);
  PropertyHolder<IColumnPropertyInfo> TEXTTYPE_PROP = PropertyHolder.column(ClaimText.class, "TextType", ClaimTextType.class);
}
