// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.commons.metadata.beanpath;

/** A path of properties from an entity type, written "Type.Property.Property". */
public class BeanPath {
  private final String _path;

  public BeanPath(String path) {
    if (path == null || !path.matches("\\w+(\\.\\w+)+")) {
      throw new IllegalArgumentException("Not a bean path: " + path);
    }
    _path = path;
  }

  public String getPath() {
    return _path;
  }
}
