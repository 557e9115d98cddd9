// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.system.messaging;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.community.User;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

import java.math.BigDecimal;
import java.util.Date;

/** A message that has left its destination's queue, with the id it had there (OrigMsgId). */
public interface MessageHistory extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(MessageHistory.class);
  PropertyHolder<IColumnPropertyInfo> ACKCODE_PROP = PropertyHolder.column(MessageHistory.class, "AckCode", String.class);
  PropertyHolder<IColumnPropertyInfo> ACKCOUNT_PROP = PropertyHolder.column(MessageHistory.class, "AckCount", Integer.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(MessageHistory.class, "Claim", Claim.class);
  PropertyHolder<IColumnPropertyInfo> CREATIONTIME_PROP = PropertyHolder.column(MessageHistory.class, "CreationTime", Date.class);
  PropertyHolder<IColumnPropertyInfo> DUPLICATECOUNT_PROP = PropertyHolder.column(MessageHistory.class, "DuplicateCount", Integer.class);
  PropertyHolder<IColumnPropertyInfo> ERRORDESCRIPTION_PROP = PropertyHolder.column(MessageHistory.class, "ErrorDescription", String.class);
  PropertyHolder<IColumnPropertyInfo> EVENTNAME_PROP = PropertyHolder.column(MessageHistory.class, "EventName", String.class);
  PropertyHolder<IColumnPropertyInfo> EVENTROOTKEY_PROP = PropertyHolder.column(MessageHistory.class, "EventRootKey", String.class);
  PropertyHolder<IColumnPropertyInfo> KEYMAP_PROP = PropertyHolder.column(MessageHistory.class, "KeyMap", String.class);
  PropertyHolder<IColumnPropertyInfo> LATEBOUND_PROP = PropertyHolder.column(MessageHistory.class, "LateBound", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> MESSAGECODE_PROP = PropertyHolder.column(MessageHistory.class, "MessageCode", String.class);
  PropertyHolder<IColumnPropertyInfo> DESTINATIONID_PROP = PropertyHolder.column(MessageHistory.class, "DestinationID", Integer.class);
  PropertyHolder<IColumnPropertyInfo> OBJECTKEY_PROP = PropertyHolder.column(MessageHistory.class, "ObjectKey", String.class);
  PropertyHolder<IColumnPropertyInfo> OPTIONALINT_PROP = PropertyHolder.column(MessageHistory.class, "OptionalInt", Integer.class);
  PropertyHolder<IColumnPropertyInfo> OPTIONALMONEY_PROP = PropertyHolder.column(MessageHistory.class, "OptionalMoney", BigDecimal.class);
  PropertyHolder<IColumnPropertyInfo> OPTIONALSTRING_PROP = PropertyHolder.column(MessageHistory.class, "OptionalString", String.class);
  PropertyHolder<IColumnPropertyInfo> ORIGMSGID_PROP = PropertyHolder.column(MessageHistory.class, "OrigMsgId", Integer.class);
  PropertyHolder<IColumnPropertyInfo> PAYLOAD_PROP = PropertyHolder.column(MessageHistory.class, "Payload", String.class);
  PropertyHolder<IColumnPropertyInfo> RETRYCOUNT_PROP = PropertyHolder.column(MessageHistory.class, "RetryCount", Integer.class);
  PropertyHolder<IColumnPropertyInfo> SENDORDER_PROP = PropertyHolder.column(MessageHistory.class, "SendOrder", Integer.class);
  PropertyHolder<IColumnPropertyInfo> SENDTIME_PROP = PropertyHolder.column(MessageHistory.class, "SendTime", Date.class);
  PropertyHolder<IColumnPropertyInfo> SENDERREFID_PROP = PropertyHolder.column(MessageHistory.class, "SenderRefID", String.class);
  PropertyHolder<IColumnPropertyInfo> STATUS_PROP = PropertyHolder.column(MessageHistory.class, "Status", Integer.class);
  PropertyHolder<IColumnPropertyInfo> USER_PROP = PropertyHolder.column(MessageHistory.class, "User", User.class);
}
