// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.util;

/** Checks of arguments. */
public class ArgCheck {
  /** Throws IllegalArgumentException naming the argument when it is null. */
  public static void nonNull(Object value, String name) {
    if (value == null) {
      throw new IllegalArgumentException(name + " must not be null");
    }
  }
}
