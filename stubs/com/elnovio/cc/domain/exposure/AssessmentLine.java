// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import java.util.Date;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.exposure.tl.AssessmentEvent;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface AssessmentLine extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(AssessmentLine.class);
  PropertyHolder<IColumnPropertyInfo> ASSESSMENTSOURCE_PROP = PropertyHolder.column(AssessmentLine.class, "AssessmentSource", AssessmentSource.class);
  PropertyHolder<IColumnPropertyInfo> EVENT_PROP = PropertyHolder.column(AssessmentLine.class, "Event", AssessmentEvent.class);
  PropertyHolder<IColumnPropertyInfo> NOTE_PROP = PropertyHolder.column(AssessmentLine.class, "Note", String.class);
  PropertyHolder<IColumnPropertyInfo> STATUSDATE_PROP = PropertyHolder.column(AssessmentLine.class, "StatusDate", Date.class);
}
