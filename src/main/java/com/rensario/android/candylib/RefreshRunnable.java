/*
 * Runs load() on the given Jan9Lib, letting a reload be scheduled as a Runnable.
 */
package com.rensario.android.candylib;

final class RefreshRunnable implements Runnable {
    private Jan9Lib lib;
  
    RefreshRunnable(Jan9Lib lib) {
        this.lib = lib;
    }

    public final void run() {
        lib.load();
    }
}
