/*
 * Sets the fields every note shares. Each with... call is keyed by its property, so a repeated
 * call replaces the earlier value in its place.
 */
package com.elnovio.pl.domain.note;

import gw.api.databuilder.DataBuilder;
import gw.entity.IEntityType;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.util.Date;

/**
 * Builds notes: the fields that every note has. A subtype's builder passes its own entity type.
 */
public class NoteBaseBuilder<T extends NoteBase, B extends NoteBaseBuilder<T, B>> extends DataBuilder<T, B> {

  /**
   * DataBuilder narrows this type to the one the subclass names as T.
   */
  protected NoteBaseBuilder(IEntityType type) {
    super(type);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withAuthoringDate(Date authoringDate) {
    // Stored exactly as given, with no default from the clock.
    return set(NoteBase.AUTHORINGDATE_PROP.get(), authoringDate);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withSubject(String subject) {
    return set(NoteBase.SUBJECT_PROP.get(), subject);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withBody(String body) {
    return set(NoteBase.BODY_PROP.get(), body);
  }
}
