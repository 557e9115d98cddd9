// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.integration.messaging;

import com.elnovio.cc.system.messaging.Message;
import com.elnovio.cc.system.messaging.MessageHistory;
import com.elnovio.commons.entity.Key;
import com.elnovio.commons.entity.type.EntityPropertyInfo;
import com.elnovio.commons.entity.type.EntityType;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.EntityStore;
import com.elnovio.pl.system.dependency.PLDependencies;

/** Acts on single messages, as an administrator would. */
public class MessagingHelper {
  /**
   * Takes the message out of its destination's queue into the message history, with its own id as
   * the original message id. A message still active is skipped (status 13); one done with keeps
   * its status.
   *
   * @throws IllegalArgumentException if there is no message with the id
   */
  public void skipMessage(long messageId) {
    EntityType messageType = Message.TYPE.get();
    Key key = new Key(messageType, messageId);
    EntityBundleImpl bundle = new EntityBundleImpl();
    Message message = (Message) bundle.loadBean(key);
    if (message == null) {
      throw new IllegalArgumentException("No message has the id " + messageId);
    }
    MessageHistory history = (MessageHistory) bundle.newBeanInstance(MessageHistory.TYPE.get());
    for (EntityPropertyInfo property : messageType.getProperties()) {
      if (property.getOwnersType() == messageType && property instanceof EntityPropertyInfo.Column) {
        MessageHistory.TYPE.get().getProperty(property.getName()).setValue(history, property.getValue(message));
      }
    }
    if (MessageStatus.isActive(message.getStatus())) {
      MessageHistory.STATUS_PROP.get().getAccessor().setValue(history, MessageStatus.SKIPPED);
    }
    MessageHistory.ORIGMSGID_PROP.get().getAccessor().setValue(history, (int) messageId);
    bundle.commit();
    DatabaseDependencies.getDatabase().execute("DELETE FROM " + EntityStore.tableName(messageType) + " WHERE \"ID\" = ?", messageId);
    PLDependencies.getGlobalCache().drop(key);
  }
}
