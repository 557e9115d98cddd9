// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import java.util.Date;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.exposure.tl.MedicalActionType;
import com.elnovio.cc.domain.exposure.tl.FutureMedicalActionType;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface MedicalAction extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(MedicalAction.class);
  PropertyHolder<IColumnPropertyInfo> ACTIONDATE_PROP = PropertyHolder.column(MedicalAction.class, "ActionDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> EXPOSURE_PROP = PropertyHolder.column(MedicalAction.class, "Exposure", Exposure.class);
  PropertyHolder<IColumnPropertyInfo> FUTUREACTIONREQ_PROP = PropertyHolder.column(MedicalAction.class, "FutureActionReq", FutureMedicalActionType.class);
  PropertyHolder<IColumnPropertyInfo> MEDICALACTIONTYPE_PROP = PropertyHolder.column(MedicalAction.class, "MedicalActionType", MedicalActionType.class);
  PropertyHolder<IColumnPropertyInfo> NEXTAPPOINTMENT_PROP = PropertyHolder.column(MedicalAction.class, "NextAppointment", Date.class);
  PropertyHolder<IColumnPropertyInfo> NOTE_PROP = PropertyHolder.column(MedicalAction.class, "Note", String.class);
  PropertyHolder<IColumnPropertyInfo> PROVIDERNAME_PROP = PropertyHolder.column(MedicalAction.class, "ProviderName", String.class);
}
