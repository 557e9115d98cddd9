// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim;

import com.elnovio.cc.domain.claim.tl.SubroGovernmentInvolved;
import com.elnovio.cc.domain.claim.tl.SubroStrategy;
import com.elnovio.cc.domain.financials.tl.SubroSchedRecoveryType;
import gw.entity.IArrayPropertyInfo;
import java.util.Date;
import com.elnovio.cc.domain.claim.tl.PersonRelationType;
import java.math.BigDecimal;
import com.elnovio.cc.domain.claim.tl.SubroClassification;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.pl.domain.contact.Contact;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface SubroAdverseParty extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(SubroAdverseParty.class);
  PropertyHolder<IColumnPropertyInfo> ADVERSEPARTY_PROP = PropertyHolder.column(SubroAdverseParty.class, "AdverseParty", Contact.class);
  PropertyHolder<IColumnPropertyInfo> SUBROGOVERNMENTINVOLVED_PROP = PropertyHolder.column(SubroAdverseParty.class, "SubroGovernmentInvolved", SubroGovernmentInvolved.class);
  PropertyHolder<IColumnPropertyInfo> SUBROGATIONSUMMARY_PROP = PropertyHolder.column(SubroAdverseParty.class, "SubrogationSummary", SubrogationSummary.class);
  PropertyHolder<IColumnPropertyInfo> STRATEGY_PROP = PropertyHolder.column(SubroAdverseParty.class, "Strategy", SubroStrategy.class);
  PropertyHolder<IColumnPropertyInfo> SCHEDULERECOVERY_PROP = PropertyHolder.column(SubroAdverseParty.class, "ScheduleRecovery", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> SCHEDULERECOVERYTYPE_PROP = PropertyHolder.column(SubroAdverseParty.class, "ScheduleRecoveryType", SubroSchedRecoveryType.class);
  PropertyHolder<IArrayPropertyInfo> SCHEDULEDPAYMENTS_PROP = PropertyHolder.array(SubroAdverseParty.class, "ScheduledPayments", SubroPaymentSchedule.class);
  PropertyHolder<IColumnPropertyInfo> NOTESENT_PROP = PropertyHolder.column(SubroAdverseParty.class, "NoteSent", Date.class);
  PropertyHolder<IColumnPropertyInfo> NOTERECEIVED_PROP = PropertyHolder.column(SubroAdverseParty.class, "NoteReceived", Date.class);
  PropertyHolder<IColumnPropertyInfo> MAINCONTACTTYPE_PROP = PropertyHolder.column(SubroAdverseParty.class, "MainContactType", PersonRelationType.class);
  PropertyHolder<IColumnPropertyInfo> FAULT_PROP = PropertyHolder.column(SubroAdverseParty.class, "Fault", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> EXPECTEDRECOVERY_PROP = PropertyHolder.column(SubroAdverseParty.class, "ExpectedRecovery", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> CLASSIFICATION_PROP = PropertyHolder.column(SubroAdverseParty.class, "Classification", SubroClassification.class);
}
