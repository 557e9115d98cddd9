// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.domain.note;

import java.util.Date;
import gw.entity.IColumnPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.pl.system.entity.EditableBean;

/** A note: a subject and a body, written by someone at some time. */
public interface NoteBase extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(NoteBase.class);
  PropertyHolder<IColumnPropertyInfo> AUTHORINGDATE_PROP = PropertyHolder.column(NoteBase.class, "AuthoringDate", Date.class);
  PropertyHolder<IColumnPropertyInfo> BODY_PROP = PropertyHolder.column(NoteBase.class, "Body", String.class);
  PropertyHolder<IColumnPropertyInfo> SUBJECT_PROP = PropertyHolder.column(NoteBase.class, "Subject", String.class);
}
