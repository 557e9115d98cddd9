// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import com.elnovio.cc.domain.exposure.tl.BodyPartType;
import com.elnovio.cc.domain.exposure.tl.DetailedBodyPartType;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

/** An injured part of the body, in an incident. */
public interface BodyPartDetails extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(BodyPartDetails.class);
  PropertyHolder<IColumnPropertyInfo> PRIMARYBODYPART_PROP = PropertyHolder.column(BodyPartDetails.class, "PrimaryBodyPart", BodyPartType.class);
  PropertyHolder<IColumnPropertyInfo> DETAILEDBODYPART_PROP = PropertyHolder.column(BodyPartDetails.class, "DetailedBodyPart", DetailedBodyPartType.class);
  PropertyHolder<IColumnPropertyInfo> ORDERING_PROP = PropertyHolder.column(BodyPartDetails.class, "Ordering", Integer.class);
  PropertyHolder<IColumnPropertyInfo> INCIDENT_PROP = PropertyHolder.column(BodyPartDetails.class, "Incident", Incident.class);

  BodyPartType getPrimaryBodyPart();

  DetailedBodyPartType getDetailedBodyPart();

  void setDetailedBodyPart(DetailedBodyPartType detailedBodyPart);

  void setIncident(Incident incident);
}
