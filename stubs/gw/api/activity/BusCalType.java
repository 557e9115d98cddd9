// Part of the stand-in for the claims server platform (see README): only what this project calls.
package gw.api.activity;

import com.elnovio.commons.metadata.beanpath.BeanPath;
import com.elnovio.pl.domain.calendar.tl.HolidayTagCode;

/**
 * Which business calendar counts an activity's days: the calendar of a holiday tag, or the one of
 * the location that a bean path from the activity leads to (the label names that location for
 * people).
 */
public class BusCalType {
  private final HolidayTagCode _tag;
  private final BeanPath _locationPath;

  public BusCalType(HolidayTagCode tag) {
    if (tag == null) {
      throw new IllegalArgumentException("A business calendar needs a holiday tag");
    }
    _tag = tag;
    _locationPath = null;
  }

  public BusCalType(BeanPath locationPath, String label) {
    if (locationPath == null) {
      throw new IllegalArgumentException("A business calendar needs a location path");
    }
    _tag = null;
    _locationPath = locationPath;
  }

  public HolidayTagCode getTag() {
    return _tag;
  }

  public BeanPath getLocationPath() {
    return _locationPath;
  }
}
