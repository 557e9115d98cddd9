// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.bundle.validation;

import java.util.ArrayList;
import java.util.List;

/** What validating some beans found wrong. */
public class ValidationResult {
  private final List<String> _errors = new ArrayList<>();

  public void addError(String error) {
    _errors.add(error);
  }

  public boolean hasErrors() {
    return !_errors.isEmpty();
  }

  /** The errors, one a line; "no errors" when there are none. */
  public String toPrettyString() {
    return _errors.isEmpty() ? "no errors" : String.join("\n", _errors);
  }
}
