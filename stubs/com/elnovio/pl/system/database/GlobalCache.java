// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.database;

import com.elnovio.commons.entity.Key;

import java.util.HashMap;
import java.util.Map;

/** The rows that the common entity source has read, by id; a commit drops those it writes. */
public class GlobalCache {
  private final Map<Long, Map<String, Object>> _rows = new HashMap<>();

  /** The row of the key, from the cache or else read and kept. */
  public synchronized Map<String, Object> row(Key key) {
    Map<String, Object> row = _rows.get(key.getValue());
    if (row == null) {
      row = EntityStore.selectRow(key);
      if (row != null) {
        _rows.put(key.getValue(), row);
      }
    }
    return row;
  }

  public synchronized void drop(Key key) {
    _rows.remove(key.getValue());
  }

  public synchronized void flushCaches() {
    _rows.clear();
  }
}
