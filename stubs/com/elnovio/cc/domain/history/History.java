// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.history;

import java.util.Date;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.pl.domain.history.tl.HistoryType;
import com.elnovio.pl.domain.history.tl.CustomHistoryType;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.matter.Matter;
import com.elnovio.cc.domain.financials.bulkpay.BulkInvoice;
import com.elnovio.cc.domain.financials.TransactionSet;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.community.User;
import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

public interface History extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(History.class);
  PropertyHolder<IColumnPropertyInfo> BULKINVOICE_PROP = PropertyHolder.column(History.class, "BulkInvoice", BulkInvoice.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(History.class, "Claim", Claim.class);
  PropertyHolder<IColumnPropertyInfo> CUSTOMTYPE_PROP = PropertyHolder.column(History.class, "CustomType", CustomHistoryType.class);
  PropertyHolder<IColumnPropertyInfo> DESCRIPTION_PROP = PropertyHolder.column(History.class, "Description", String.class);
  PropertyHolder<IColumnPropertyInfo> EVENTTIMESTAMP_PROP = PropertyHolder.column(History.class, "EventTimestamp", Date.class);
  PropertyHolder<IColumnPropertyInfo> EXPOSURE_PROP = PropertyHolder.column(History.class, "Exposure", Exposure.class);
  PropertyHolder<IColumnPropertyInfo> MATTER_PROP = PropertyHolder.column(History.class, "Matter", Matter.class);
  PropertyHolder<IColumnPropertyInfo> RULEUID_PROP = PropertyHolder.column(History.class, "RuleUID", String.class);
  PropertyHolder<IColumnPropertyInfo> TRANSACTIONSET_PROP = PropertyHolder.column(History.class, "TransactionSet", TransactionSet.class);
  PropertyHolder<IColumnPropertyInfo> TYPE_PROP = PropertyHolder.column(History.class, "Type", HistoryType.class);
  PropertyHolder<IColumnPropertyInfo> USER_PROP = PropertyHolder.column(History.class, "User", User.class);
}
