// Part of the stand-in for the claims server platform (see README): only what this project calls.
package gw.lang.reflect;

public interface IMethodCallHandler {
  Object handleCall(Object ctx, Object... args);
}
