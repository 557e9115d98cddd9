// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.integration.messaging;

import java.util.Map;

/**
 * The status codes of a message. Pending send (1), pending acknowledgement (2), error (3) and
 * retryable error (4) are active: the message still holds its destination's queue. Acknowledged
 * (10), error cleared (11), error retired (12) and skipped (13) are done with.
 */
public final class MessageStatus {
  public static final int PENDING_SEND = 1;
  public static final int PENDING_ACK = 2;
  public static final int ERROR = 3;
  public static final int RETRYABLE_ERROR = 4;
  public static final int ACKED = 10;
  public static final int ERROR_CLEARED = 11;
  public static final int ERROR_RETIRED = 12;
  public static final int SKIPPED = 13;

  private static final Map<Integer, String> NAMES = Map.of(
      PENDING_SEND, "pending send", PENDING_ACK, "pending acknowledgement", ERROR, "error",
      RETRYABLE_ERROR, "retryable error", ACKED, "acknowledged", ERROR_CLEARED, "error cleared",
      ERROR_RETIRED, "error retired", SKIPPED, "skipped");

  private MessageStatus() {
  }

  /** The name of the status, or null for a code that is no status. */
  public static String getMessageStatusString(int status) {
    return NAMES.get(status);
  }

  /** Whether a message of the status is still pending or in error; false for no status. */
  public static boolean isActive(Number status) {
    return status != null && status.intValue() >= PENDING_SEND && status.intValue() <= RETRYABLE_ERROR;
  }
}
