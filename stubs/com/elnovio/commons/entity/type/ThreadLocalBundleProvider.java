// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.commons.entity.type;

import com.elnovio.commons.entity.EntityBundle;

import gw.transaction.Bundle;

/** The current bundle of the thread, where one is set. */
public class ThreadLocalBundleProvider {
  private static final ThreadLocal<Bundle> CURRENT = new ThreadLocal<>();

  public static void set(Bundle bundle) {
    CURRENT.set(bundle);
  }

  public static void clear() {
    CURRENT.remove();
  }

  /** The current bundle, or null. */
  public static EntityBundle get() {
    Bundle bundle = CURRENT.get();
    return bundle == null ? null : bundle.getBundle();
  }
}
