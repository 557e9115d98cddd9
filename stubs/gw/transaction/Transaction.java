// Part of the stand-in for the claims server platform (see README): only what this project calls.
package gw.transaction;

/** Work done in a bundle. */
public class Transaction {
  /** A block run with a bundle. */
  public interface BlockRunnable {
    void run(Bundle bundle) throws Throwable;
  }
}
