// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.document;

import com.elnovio.pl.domain.contact.Contact;
import java.util.Date;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.pl.domain.document.tl.DocumentType;
import com.elnovio.pl.domain.document.tl.DocumentStatusType;
import com.elnovio.pl.domain.document.tl.DocumentSecurityType;
import com.elnovio.pl.domain.document.tl.DocumentSection;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.matter.Matter;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.claim.ClaimContact;
import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.domain.document.DocumentBase;

/**
 * This stub adds property holders to DocumentBase but declares no accessors, while the platform's
 * document entity has a getter and setter for each property.
 */
public interface Document extends DocumentBase {
  EntityTypeHolder TYPE = new EntityTypeHolder(Document.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMANT_PROP = PropertyHolder.column(Document.class, "Claimant", Contact.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMCONTACT_PROP = PropertyHolder.column(Document.class, "ClaimContact", ClaimContact.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(Document.class, "Claim", Claim.class);
  PropertyHolder<IColumnPropertyInfo> DATEMODIFIED_PROP = PropertyHolder.column(Document.class, "DateModified", Date.class);
  PropertyHolder<IColumnPropertyInfo> DESCRIPTION_PROP = PropertyHolder.column(Document.class, "Description", String.class);
  PropertyHolder<IColumnPropertyInfo> DMS_PROP = PropertyHolder.column(Document.class, "DMS", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> DOCUID_PROP = PropertyHolder.column(Document.class, "DocUID", String.class);
  PropertyHolder<IColumnPropertyInfo> DOCUMENTIDENTIFIER_PROP = PropertyHolder.column(Document.class, "DocumentIdentifier", String.class);
  PropertyHolder<IColumnPropertyInfo> EXPOSURE_PROP = PropertyHolder.column(Document.class, "Exposure", Exposure.class);
  PropertyHolder<IColumnPropertyInfo> INBOUND_PROP = PropertyHolder.column(Document.class, "Inbound", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> MATTER_PROP = PropertyHolder.column(Document.class, "Matter", Matter.class);
  PropertyHolder<IColumnPropertyInfo> MIMETYPE_PROP = PropertyHolder.column(Document.class, "MimeType", String.class);
  PropertyHolder<IColumnPropertyInfo> OBSOLETE_PROP = PropertyHolder.column(Document.class, "Obsolete", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> RECIPIENT_PROP = PropertyHolder.column(Document.class, "Recipient", String.class);
  PropertyHolder<IColumnPropertyInfo> SECTION_PROP = PropertyHolder.column(Document.class, "Section", DocumentSection.class);
  PropertyHolder<IColumnPropertyInfo> SECURITYTYPE_PROP = PropertyHolder.column(Document.class, "SecurityType", DocumentSecurityType.class);
  PropertyHolder<IColumnPropertyInfo> STATUS_PROP = PropertyHolder.column(Document.class, "Status", DocumentStatusType.class);
  PropertyHolder<IColumnPropertyInfo> TYPE_PROP = PropertyHolder.column(Document.class, "Type", DocumentType.class);
}
