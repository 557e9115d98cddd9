// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.system.messaging;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

import java.util.Date;

/**
 * A message waiting in the queue of its destination, or in error there; the status is a code of
 * MessageStatus. Messages of one destination go out in send order. A message that is done with
 * leaves the queue for the message history.
 */
public interface Message extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(Message.class);
  PropertyHolder<IColumnPropertyInfo> DESTINATIONID_PROP = PropertyHolder.column(Message.class, "DestinationID", Integer.class);
  PropertyHolder<IColumnPropertyInfo> EVENTNAME_PROP = PropertyHolder.column(Message.class, "EventName", String.class);
  PropertyHolder<IColumnPropertyInfo> STATUS_PROP = PropertyHolder.column(Message.class, "Status", Integer.class);
  PropertyHolder<IColumnPropertyInfo> SENDERREFID_PROP = PropertyHolder.column(Message.class, "SenderRefID", String.class);
  PropertyHolder<IColumnPropertyInfo> ACKCOUNT_PROP = PropertyHolder.column(Message.class, "AckCount", Integer.class);
  PropertyHolder<IColumnPropertyInfo> DUPLICATECOUNT_PROP = PropertyHolder.column(Message.class, "DuplicateCount", Integer.class);
  PropertyHolder<IColumnPropertyInfo> OBJECTKEY_PROP = PropertyHolder.column(Message.class, "ObjectKey", String.class);
  PropertyHolder<IColumnPropertyInfo> RETRYCOUNT_PROP = PropertyHolder.column(Message.class, "RetryCount", Integer.class);
  PropertyHolder<IColumnPropertyInfo> CREATIONTIME_PROP = PropertyHolder.column(Message.class, "CreationTime", Date.class);
  PropertyHolder<IColumnPropertyInfo> SENDORDER_PROP = PropertyHolder.column(Message.class, "SendOrder", Integer.class);
  PropertyHolder<IColumnPropertyInfo> EVENTROOTKEY_PROP = PropertyHolder.column(Message.class, "EventRootKey", String.class);
  PropertyHolder<IColumnPropertyInfo> ERRORDESCRIPTION_PROP = PropertyHolder.column(Message.class, "ErrorDescription", String.class);
  PropertyHolder<IColumnPropertyInfo> PAYLOAD_PROP = PropertyHolder.column(Message.class, "Payload", String.class);
  PropertyHolder<IColumnPropertyInfo> CLAIM_PROP = PropertyHolder.column(Message.class, "Claim", Claim.class);

  /** The status code; a Number, so that it compares with a code only as the same Integer. */
  Number getStatus();
}
