// Part of the stand-in for the claims server platform (see README): only what this project calls.
package gw.transaction;

/** Told of the steps of a bundle's commit. */
public interface BundleTransactionCallback {
  /** After the commit has given every new bean its id, before the rows are written. */
  void afterSetIds();
}
