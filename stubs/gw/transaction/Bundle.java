// Part of the stand-in for the claims server platform (see README): only what this project calls.
package gw.transaction;

import com.elnovio.commons.entity.BundleProvider;
import com.elnovio.commons.entity.EntityBundle;

/** The public face of a bundle: the beans made or changed together, written by one commit. */
public interface Bundle extends BundleProvider {
  EntityBundle getBundle();

  void commit();

  void addBundleTransactionCallback(BundleTransactionCallback callback);
}
