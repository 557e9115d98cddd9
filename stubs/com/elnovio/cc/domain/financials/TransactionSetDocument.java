// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.financials;

import com.elnovio.cc.domain.document.Document;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;
import gw.entity.IColumnPropertyInfo;

/** A document attached to a transaction set. */
public interface TransactionSetDocument extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(TransactionSetDocument.class);
  PropertyHolder<IColumnPropertyInfo> TRANSACTIONSET_PROP = PropertyHolder.column(TransactionSetDocument.class, "TransactionSet", TransactionSet.class);
  PropertyHolder<IColumnPropertyInfo> DOCUMENT_PROP = PropertyHolder.column(TransactionSetDocument.class, "Document", Document.class);

  void setDocument(Document document);

  Document getDocument();
}
