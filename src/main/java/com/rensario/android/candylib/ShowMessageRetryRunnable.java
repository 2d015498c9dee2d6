/*
 * Shows the generic error dialog on the library's activity, using the error_title and
 * error_message resources, when run.
 */
package com.rensario.android.candylib;

final class ShowMessageRetryRunnable implements Runnable {
    private Jan9Lib lib;
  
    ShowMessageRetryRunnable(Jan9Lib li) {
        lib = li;
    }

    public final void run() {
      lib.showMessage(lib.activity, (String)lib.getText(R.string.error_title), (String)lib.getText(R.string.error_message));
    }
}
