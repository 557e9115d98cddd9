// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.commons.entity;

/** Gives the bundle to make beans in. */
public interface BundleProvider {
  EntityBundle getBundle();
}
