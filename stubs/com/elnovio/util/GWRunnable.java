// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.util;

public interface GWRunnable {
  void run() throws Exception;
}
