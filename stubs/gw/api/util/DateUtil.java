// Part of the stand-in for the claims server platform (see README): only what this project calls.
package gw.api.util;

import com.elnovio.pl.domain.contact.AddressBase;
import com.elnovio.pl.system.util.DateTimeUtil;

import java.util.Calendar;
import java.util.Date;

/** Date arithmetic on the system clock. Business days are Monday to Friday. */
public class DateUtil {
  public static Date currentDate() {
    return DateTimeUtil.getNow();
  }

  public static Date addMinutes(Date date, int minutes) {
    return add(date, Calendar.MINUTE, minutes);
  }

  public static Date addDays(Date date, int days) {
    return add(date, Calendar.DAY_OF_MONTH, days);
  }

  public static Date addMonths(Date date, int months) {
    return add(date, Calendar.MONTH, months);
  }

  /** The date that many business days on (or back, for a negative count). */
  public static Date addBusinessDays(Date date, int days) {
    Date result = date;
    for (int left = Math.abs(days); left > 0; ) {
      result = addDays(result, days > 0 ? 1 : -1);
      if (isBusinessDay(result)) {
        left--;
      }
    }
    return result;
  }

  public static boolean isBusinessDay(Date date) {
    int day = calendar(date).get(Calendar.DAY_OF_WEEK);
    return day != Calendar.SATURDAY && day != Calendar.SUNDAY;
  }

  public static Date trimToMidnight(Date date) {
    Calendar calendar = calendar(date);
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    return calendar.getTime();
  }

  private static Date add(Date date, int field, int amount) {
    Calendar calendar = calendar(date);
    calendar.add(field, amount);
    return calendar.getTime();
  }

  private static Calendar calendar(Date date) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    return calendar;
  }

  /** Whether the date is a business day at the address; the stand-in keeps no local holidays, so a weekday. */
  public static boolean isBusinessDay(Date date, AddressBase location) {
    return isBusinessDay(date);
  }

  /** The date that many business days on at the address (see isBusinessDay(Date, AddressBase)). */
  public static Date addBusinessDays(Date date, int days, AddressBase location) {
    return addBusinessDays(date, days);
  }
}
