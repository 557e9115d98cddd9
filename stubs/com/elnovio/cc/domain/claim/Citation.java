// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim;

import com.elnovio.cc.domain.exposure.Incident;
import com.elnovio.cc.domain.claim.tl.CitationType;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface Citation extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(Citation.class);
  PropertyHolder<IColumnPropertyInfo> INCIDENT_PROP = PropertyHolder.column(Citation.class, "Incident", Incident.class);
  PropertyHolder<IColumnPropertyInfo> CITATIONTYPE_PROP = PropertyHolder.column(Citation.class, "CitationType", CitationType.class);
  PropertyHolder<IColumnPropertyInfo> CITATIONNUMBER_PROP = PropertyHolder.column(Citation.class, "CitationNumber", String.class);
  PropertyHolder<IColumnPropertyInfo> CITATIONCODE_PROP = PropertyHolder.column(Citation.class, "CitationCode", String.class);
  PropertyHolder<IColumnPropertyInfo> CITATIONAUTHORITY_PROP = PropertyHolder.column(Citation.class, "CitationAuthority", String.class);
}
