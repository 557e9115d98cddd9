// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy.impl;

/** The policy system holds more than one policy that a summary names. */
public class PolicyNotUniqueException extends Exception {
  public PolicyNotUniqueException(String message) {
    super(message);
  }
}
