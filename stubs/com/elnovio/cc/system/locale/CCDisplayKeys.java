// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.system.locale;

import com.elnovio.commons.metadata.i18n.DisplayKey;

/** The display keys of the claims application that the code names; their texts are in displaykeys.properties. */
public final class CCDisplayKeys {
  /** {0} the path of the status in the reply, {1} the status found, {2} the status expected, {3} the reply's message. */
  public static final DisplayKey Java_Error_ISO_IncorrectStatus = new DisplayKey("Java.Error.ISO.IncorrectStatus");

  private CCDisplayKeys() {
  }
}
