// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import java.util.Date;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.pl.domain.contact.Contact;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface InjuryDiagnosis extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(InjuryDiagnosis.class);
  PropertyHolder<IColumnPropertyInfo> COMMENTS_PROP = PropertyHolder.column(InjuryDiagnosis.class, "Comments", String.class);
  PropertyHolder<IColumnPropertyInfo> COMPENSABLE_PROP = PropertyHolder.column(InjuryDiagnosis.class, "Compensable", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> CONTACT_PROP = PropertyHolder.column(InjuryDiagnosis.class, "Contact", Contact.class);
  PropertyHolder<IColumnPropertyInfo> DATEENDED_PROP = PropertyHolder.column(InjuryDiagnosis.class, "DateEnded", Date.class);
  PropertyHolder<IColumnPropertyInfo> DATESTARTED_PROP = PropertyHolder.column(InjuryDiagnosis.class, "DateStarted", Date.class);
  PropertyHolder<IColumnPropertyInfo> ICDCODE_PROP = PropertyHolder.column(InjuryDiagnosis.class, "ICDCode", ICDCode.class);
  PropertyHolder<IColumnPropertyInfo> INJURYINCIDENT_PROP = PropertyHolder.column(InjuryDiagnosis.class, "InjuryIncident", InjuryIncident.class);
  PropertyHolder<IColumnPropertyInfo> ISPRIMARY_PROP = PropertyHolder.column(InjuryDiagnosis.class, "IsPrimary", Boolean.class);
}
