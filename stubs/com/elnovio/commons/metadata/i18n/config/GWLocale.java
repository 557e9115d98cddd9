// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.commons.metadata.i18n.config;

import java.util.Objects;

/** A locale of the application, named by the code of its language. */
public final class GWLocale {
  private final String _typeCode;

  public GWLocale(String typeCode) {
    _typeCode = typeCode;
  }

  public String getTypeCode() {
    return _typeCode;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof GWLocale && Objects.equals(((GWLocale) o)._typeCode, _typeCode);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(_typeCode);
  }

  @Override
  public String toString() {
    return _typeCode;
  }
}
