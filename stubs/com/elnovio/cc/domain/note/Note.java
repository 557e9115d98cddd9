// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.note;

import java.util.Date;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.pl.domain.note.tl.NoteTopicType;
import com.elnovio.pl.domain.community.tl.LanguageType;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.cc.domain.matter.Matter;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.community.User;
import com.elnovio.cc.domain.claim.ClaimContact;
import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.exposure.Exposure;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.domain.note.NoteBase;

public interface Note extends NoteBase {
  EntityTypeHolder TYPE = new EntityTypeHolder(Note.class);
  PropertyHolder<IColumnPropertyInfo> AUTHOR_PROP = PropertyHolder.column(Note.class, "Author", User.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMCONTACT_PROP = PropertyHolder.column(Note.class, "ClaimContact", ClaimContact.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(Note.class, "Claim", Claim.class);
  PropertyHolder<IColumnPropertyInfo> EXPOSURE_PROP = PropertyHolder.column(Note.class, "Exposure", Exposure.class);
  PropertyHolder<IColumnPropertyInfo> LANGUAGE_PROP = PropertyHolder.column(Note.class, "Language", LanguageType.class);
  PropertyHolder<IColumnPropertyInfo> MATTER_PROP = PropertyHolder.column(Note.class, "Matter", Matter.class);
  PropertyHolder<IColumnPropertyInfo> TOPIC_PROP = PropertyHolder.column(Note.class, "Topic", NoteTopicType.class);
}
