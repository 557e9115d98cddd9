// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.integration.messaging.dispatch;

import com.elnovio.pl.system.dependency.PLDependencies;

import java.util.HashMap;
import java.util.Map;

/**
 * The message dispatch: the state of each configured destination, started until it is
 * suspended. The stand-in sends nothing, so a notification that a destination has messages only
 * checks that the destination exists.
 */
public class QPlexor {
  private final Map<Integer, MessageDestinationStatus> _statuses = new HashMap<>();

  public synchronized MessageDestinationStatus getDestinationStatus(int destinationId) {
    checkConfigured(destinationId);
    return _statuses.getOrDefault(destinationId, MessageDestinationStatus.TC_STARTED.get());
  }

  /** The destination's status, as its name. */
  public String getDestinationStatusString(int destinationId) {
    return getDestinationStatus(destinationId).getDisplayName();
  }

  public void notifyDestination(int destinationId) {
    checkConfigured(destinationId);
  }

  public synchronized void suspendDestination(int destinationId) {
    checkConfigured(destinationId);
    _statuses.put(destinationId, MessageDestinationStatus.TC_SUSPENDED.get());
  }

  public synchronized void resumeDestination(int destinationId) {
    checkConfigured(destinationId);
    _statuses.put(destinationId, MessageDestinationStatus.TC_STARTED.get());
  }

  private static void checkConfigured(int destinationId) {
    if (PLDependencies.getMessagingConfiguration().getDestination(destinationId) == null) {
      throw new IllegalArgumentException("No messaging destination has the id " + destinationId);
    }
  }
}
