// Part of the stand-in for the claims server platform (see README): only what this project calls.
package gw.lang;

/** An object that a script's using block enters and exits. */
public interface IReentrant {
  void enter();

  void exit();
}
