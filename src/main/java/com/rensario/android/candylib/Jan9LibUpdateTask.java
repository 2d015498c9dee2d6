/*
 * Wraps a call to update() on the given Jan9Lib as a Runnable that can be scheduled.
 */
package com.rensario.android.candylib;

final class Jan9LibUpdateTask implements Runnable {
  private Jan9Lib lib;
  
  Jan9LibUpdateTask(Jan9Lib l) {
    lib = l;
  }
  public final void run() {
    lib.update();
  }
}
