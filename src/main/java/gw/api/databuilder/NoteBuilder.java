/*
 * Builds Note entities on top of NoteBaseBuilder, adding setters for claim, exposure, matter,
 * contact, author, topic and language. It overrides authoring date, subject and body so they write
 * Note's properties and return NoteBuilder. Unlike the other builders here it does not extend
 * CCDataBuilder, so the constructor calls the CCDataBuilder hook explicitly.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.ClaimContact;
import com.elnovio.cc.domain.community.User;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.matter.Matter;
import com.elnovio.cc.domain.note.Note;
import com.elnovio.pl.domain.community.tl.LanguageType;
import com.elnovio.pl.domain.note.NoteBaseBuilder;
import com.elnovio.pl.domain.note.tl.NoteTopicType;

import java.util.Date;

public class NoteBuilder extends NoteBaseBuilder<Note, NoteBuilder> {
  public NoteBuilder() {
    super(Note.TYPE.get());
	// Runs once the base constructor has been given the Note type; whether a populator is actually
	// injected is decided inside CCDataBuilder.
	CCDataBuilder.maybeInjectBeanPopulator(this);
  }

  public NoteBuilder onClaim(Claim claim) {
    set(Note.CLAIM_PROP.get(), claim);
    return this;
  }
  
  public NoteBuilder onClaim(ClaimBuilder claimBuilder) {
    set(Note.CLAIM_PROP.get(), claimBuilder);
    return this;
  }

  /**
   * onExposure and withExposure both write EXPOSURE_PROP with the same value, so either name can
   * be used.
   */
  public NoteBuilder onExposure(Exposure exposure) {
    set(Note.EXPOSURE_PROP.get(), exposure);
    return this;
  }

  public NoteBuilder withExposure(Exposure exposure) {
    set(Note.EXPOSURE_PROP.get(), exposure);
    return this;
  }

  public NoteBuilder withTopic(NoteTopicType topic) {
    set(Note.TOPIC_PROP.get(), topic);
    return this;
  }

  public NoteBuilder withMatter(Matter matter) {
    set(Note.MATTER_PROP.get(), matter);
    return this;
  }

  public NoteBuilder withClaimContact(ClaimContact claimContact) {
	return withClaimContact(wrapBean(claimContact));
  }

  public NoteBuilder withClaimContact(ValueGenerator<? extends ClaimContact> claimContact) {
		set(Note.CLAIMCONTACT_PROP.get(), claimContact);
    return this;
  }

  @Override
  public NoteBuilder withAuthoringDate(Date authoringDate) {
    set(Note.AUTHORINGDATE_PROP.get(), authoringDate);
    return this;
  }

  @Override
  public NoteBuilder withSubject(String subject) {
    set(Note.SUBJECT_PROP.get(), subject);
    return this;
  }

  public NoteBuilder withAuthor(User author) {
    set(Note.AUTHOR_PROP.get(), author);
    return this;
  }

  @Override
  public NoteBuilder withBody(String body) {
    set(Note.BODY_PROP.get(), body);
    return this;
  }

  public NoteBuilder withLanguage(LanguageType languageType) {
    set(Note.LANGUAGE_PROP.get(), languageType);
    return this;
  }
}
