// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.web.controller;

/** An error whose message is meant to be shown to the user. */
public class UserDisplayableException extends RuntimeException {
  public UserDisplayableException(String message) {
    super(message);
  }
}
