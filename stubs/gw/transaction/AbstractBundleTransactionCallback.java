// Part of the stand-in for the claims server platform (see README): only what this project calls.
package gw.transaction;

public abstract class AbstractBundleTransactionCallback implements BundleTransactionCallback {
  public void afterSetIds() {
  }
}
