// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.policy.impl;

/** The policy system holds no policy that a summary names. */
public class PolicyNotFoundException extends Exception {
  public PolicyNotFoundException(String message) {
    super(message);
  }
}
