// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.transaction;

import com.elnovio.pl.system.bundle.validation.BundleValidationOption;

/**
 * How a bundle commits. The host's rules, message events and validation are not part of this
 * stand-in, so a commit only carries these options.
 */
public class CommitOptions {
  private boolean _ignoreMessageGeneration;
  private boolean _ignorePreUpdateRules;
  private BundleValidationOption _validationOption = BundleValidationOption.VALIDATE;

  public Boolean ignoreMessageGeneration() {
    return _ignoreMessageGeneration;
  }

  public void setIgnoreMessageGeneration(Boolean ignore) {
    _ignoreMessageGeneration = ignore;
  }

  public Boolean ignorePreUpdateRules() {
    return _ignorePreUpdateRules;
  }

  public void setIgnorePreUpdateRules(Boolean ignore) {
    _ignorePreUpdateRules = ignore;
  }

  public BundleValidationOption getValidationOption() {
    return _validationOption;
  }

  public void setValidationOption(BundleValidationOption validationOption) {
    _validationOption = validationOption;
  }
}
