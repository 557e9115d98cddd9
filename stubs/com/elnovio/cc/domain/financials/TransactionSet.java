// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.community.UserBase;
import com.elnovio.pl.domain.community.tl.ApprovalStatus;
import com.elnovio.pl.system.entity.EditableBean;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import java.util.Date;

/** A set of transactions requested and approved together. */
public interface TransactionSet extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(TransactionSet.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(TransactionSet.class, "Claim", Claim.class);
  PropertyHolder<IColumnPropertyInfo> APPROVALSTATUS_PROP = PropertyHolder.column(TransactionSet.class, "ApprovalStatus", ApprovalStatus.class);
  PropertyHolder<IColumnPropertyInfo> REQUESTINGUSER_PROP = PropertyHolder.column(TransactionSet.class, "RequestingUser", UserBase.class);
  PropertyHolder<IColumnPropertyInfo> APPROVALDATE_PROP = PropertyHolder.column(TransactionSet.class, "ApprovalDate", Date.class);
  PropertyHolder<IArrayPropertyInfo> DOCUMENTS_PROP = PropertyHolder.array(TransactionSet.class, "Documents", TransactionSetDocument.class);

  Claim getClaim();

  void setClaim(Claim claim);

  void addToDocuments(TransactionSetDocument document);

  ApprovalStatus getApprovalStatus();

  TransactionSetDocument[] getDocuments();
}
