// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.integration.messaging.config;

import com.elnovio.pl.system.database.impl.QueryImpl;

import java.util.ArrayList;
import java.util.List;

/** The messaging configuration: the destinations in the database, in the order they were made. */
public class MessagingConfig {
  public DestinationConfig[] getDestinations() {
    List<DestinationConfig> destinations = new ArrayList<>();
    for (Object destination : new QueryImpl(DestinationConfig.TYPE.get()).getProcessor()) {
      destinations.add((DestinationConfig) destination);
    }
    return destinations.toArray(new DestinationConfig[0]);
  }

  /** The destination with the id, or null. */
  public DestinationConfig getDestination(int destinationId) {
    for (DestinationConfig destination : getDestinations()) {
      if (destination.getDestID() == destinationId) {
        return destination;
      }
    }
    return null;
  }
}
