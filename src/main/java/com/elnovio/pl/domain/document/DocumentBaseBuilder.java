package com.elnovio.pl.domain.document;

import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.SequentialStringGenerator;
import gw.entity.IEntityType;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

/**
 * Builds documents: the fields that every document has. Each document gets a public id of its own
 * from a shared sequence, set under the key of the PublicID property of DocumentBase, so that a
 * subtype's builder can remove it by that key and leave the public id to commit.
 */
public class DocumentBaseBuilder<T extends DocumentBase, B extends DocumentBaseBuilder<T, B>> extends DataBuilder<T, B> {

  private static final SequentialStringGenerator PUBLIC_ID_GENERATOR = SequentialStringGenerator.withPrefix("doc:");

  protected DocumentBaseBuilder(IEntityType type) {
    super(type);
    set(DocumentBase.PUBLICID_DYNPROP.get(DocumentBase.TYPE.get()), PUBLIC_ID_GENERATOR);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withAuthor(String author) {
    return set(DocumentBase.AUTHOR_PROP.get(), author);
  }

}
