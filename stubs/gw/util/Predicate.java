// Part of the stand-in for the claims server platform (see README): only what this project calls.
package gw.util;

public interface Predicate<T> {
  boolean evaluate(T value);
}
