// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.bundle.validation;

/** Whether a commit validates its beans. */
public enum BundleValidationOption {
  VALIDATE, DONT_VALIDATE
}
