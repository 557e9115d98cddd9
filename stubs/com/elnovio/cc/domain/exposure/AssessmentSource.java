// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import gw.entity.IArrayPropertyInfo;
import com.elnovio.pl.domain.contact.Contact;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface AssessmentSource extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(AssessmentSource.class);
  PropertyHolder<IArrayPropertyInfo> STATUSLINE_PROP = PropertyHolder.array(AssessmentSource.class, "StatusLine", AssessmentLine.class);
  PropertyHolder<IColumnPropertyInfo> SOURCETYPE_PROP = PropertyHolder.column(AssessmentSource.class, "SourceType", com.elnovio.cc.domain.exposure.tl.AssessmentSource.class);
  PropertyHolder<IColumnPropertyInfo> INCIDENT_PROP = PropertyHolder.column(AssessmentSource.class, "Incident", Incident.class);
  PropertyHolder<IColumnPropertyInfo> SOURCENAME_PROP = PropertyHolder.column(AssessmentSource.class, "SourceName", String.class);
  PropertyHolder<IColumnPropertyInfo> DESCRIPTION_PROP = PropertyHolder.column(AssessmentSource.class, "Description", String.class);
  PropertyHolder<IColumnPropertyInfo> ASSESSOR_PROP = PropertyHolder.column(AssessmentSource.class, "Assessor", Contact.class);
}
