// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.exception;

/** A financial record was asked to move to a status or lifecycle state that its own does not allow. */
public class IllegalTransactionStatusException extends RuntimeException {
  public IllegalTransactionStatusException(String message) {
    super(message);
  }
}
