// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.integration.messaging.dispatch;

import gw.entity.TypeKey;
import gw.entity.TypeKeyHolder;
import gw.entity.TypeListHolder;

/** Whether a destination sends its messages (started) or holds them (suspended). */
public class MessageDestinationStatus extends TypeKey {
  public static final TypeListHolder<MessageDestinationStatus> TYPE = new TypeListHolder<>(MessageDestinationStatus.class, MessageDestinationStatus::new);
  public static final TypeKeyHolder<MessageDestinationStatus> TC_STARTED = new TypeKeyHolder<>(TYPE, "started");
  public static final TypeKeyHolder<MessageDestinationStatus> TC_SUSPENDED = new TypeKeyHolder<>(TYPE, "suspended");

  public static MessageDestinationStatus getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }
}
