/*
 * Builds Document entities from chained calls: each call records a value or a value generator
 * against one Document property, and the inherited builder machinery applies those settings when
 * the bean is created. Overloads that take a single bean wrap it and delegate to the generator
 * overload, so both paths store through the same set call. Every setter returns this, which keeps
 * calls chainable.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.ClaimContact;
import com.elnovio.cc.domain.document.Document;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.matter.Matter;
import com.elnovio.pl.domain.contact.Contact;
import com.elnovio.pl.domain.document.DocumentBase;
import com.elnovio.pl.domain.document.DocumentBaseBuilder;
import com.elnovio.pl.domain.document.tl.DocumentSection;
import com.elnovio.pl.domain.document.tl.DocumentSecurityType;
import com.elnovio.pl.domain.document.tl.DocumentStatusType;
import com.elnovio.pl.domain.document.tl.DocumentType;

import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.util.Date;

/**
 * Fixing the self type to DocumentBuilder makes inherited fluent methods return this class rather
 * than the generic base.
 */
public class DocumentBuilder
    extends DocumentBaseBuilder<Document, DocumentBuilder> {

  /**
   * Passes Document's entity type up to the base, so property writes below target Document.
   */
  public DocumentBuilder() {
    super(Document.TYPE.get());

    // Runs before the removal below, so a public-ID populator that exists once this step has
    // finished is still the one dropped.
    CCDataBuilder.maybeInjectBeanPopulator(this);

    // Drops the populator keyed to the DocumentBase public-ID property, so the builder no longer
    // supplies that value unless a caller adds one again.
    removePopulator(DocumentBase.PUBLICID_DYNPROP.get(DocumentBase.TYPE.get()));
  }

  /**
   * Overrides the base version so the author is written through Document's own author property and
   * the call returns DocumentBuilder for chaining.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  @Override
  public DocumentBuilder withAuthor(String author) {
    set(Document.AUTHOR_PROP.get(), author);

    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public DocumentBuilder onClaim(Claim claim) {
    // Wrapping lets a fixed claim share the generator overload's single set call, so both forms of
    // onClaim behave the same.
    return onClaim(wrapBean(claim));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public DocumentBuilder onClaim(ValueGenerator<? extends Claim> claim) {
    set(Document.CLAIM_PROP.get(), claim);

    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public DocumentBuilder withClaimContact(ClaimContact claimContact) {
    return withClaimContact(wrapBean(claimContact));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public DocumentBuilder withClaimContact(ValueGenerator<? extends ClaimContact> claimContact) {
    set(Document.CLAIMCONTACT_PROP.get(), claimContact);

    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public DocumentBuilder withClaimant(Contact claimant) {
    return withClaimant(wrapBean(claimant));
  }

  /**
   * The claimant property is looked up by the name "claimant" in the Document type info on every
   * call. That name must match a property on the type.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public DocumentBuilder withClaimant(ValueGenerator<? extends Contact> claimant) {
    set(Document.TYPE.get().getTypeInfo().getProperty("claimant"), claimant);

    return this;
  }

  /**
   * The boolean is boxed for set, so passing false still records an explicit value rather than
   * leaving the property unset.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public DocumentBuilder withDMS(boolean DMS) {
    set(Document.DMS_PROP.get(), DMS);

    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public DocumentBuilder withDateModified(Date dateModified) {
    set(Document.DATEMODIFIED_PROP.get(), dateModified);

    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public DocumentBuilder withDescription(String description) {
    set(Document.DESCRIPTION_PROP.get(), description);

    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public DocumentBuilder withDocUID(String docUID) {
    set(Document.DOCUID_PROP.get(), docUID);

    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public DocumentBuilder withDocumentIdentifier(String documentIdentifier) {
    set(Document.DOCUMENTIDENTIFIER_PROP.get(), documentIdentifier);

    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public DocumentBuilder onExposure(Exposure exposure) {
    return onExposure(wrapBean(exposure));
  }

  /**
   * Later calls replace the exposure recorded by earlier calls, because set keeps one value per
   * property.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public DocumentBuilder onExposure(ValueGenerator<? extends Exposure> exposure) {
    set(Document.EXPOSURE_PROP.get(), exposure);

    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public DocumentBuilder withInbound(boolean inbound) {
    set(Document.INBOUND_PROP.get(), inbound);

    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public DocumentBuilder withMatter(Matter matter) {
    return withMatter(wrapBean(matter));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public DocumentBuilder withMatter(ValueGenerator<? extends Matter> matter) {
    set(Document.MATTER_PROP.get(), matter);

    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public DocumentBuilder withMimeType(String mimeType) {
    set(Document.MIMETYPE_PROP.get(), mimeType);

    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public DocumentBuilder withObsolete(boolean obsolete) {
    set(Document.OBSOLETE_PROP.get(), obsolete);

    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public DocumentBuilder withRecipient(String recipient) {
    set(Document.RECIPIENT_PROP.get(), recipient);

    return this;
  }

  /**
   * Section, security type, status and type all take typelist values, which are stored as given.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public DocumentBuilder withSection(DocumentSection section) {
    set(Document.SECTION_PROP.get(), section);

    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public DocumentBuilder withSecurityType(DocumentSecurityType securityType) {
    set(Document.SECURITYTYPE_PROP.get(), securityType);

    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public DocumentBuilder withStatus(DocumentStatusType status) {
    set(Document.STATUS_PROP.get(), status);

    return this;
  }

  /**
   * Sets the document's own type field (TYPE_PROP). This is separate from Document.TYPE, which the
   * constructor uses as the entity type being built.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public DocumentBuilder withType(DocumentType type) {
    set(Document.TYPE_PROP.get(), type);

    return this;
  }
}
