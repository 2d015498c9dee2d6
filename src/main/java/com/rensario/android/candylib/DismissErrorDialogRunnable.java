/*
 * Dismisses Jan9Lib's static error dialog if it is showing; the constructor argument goes unused.
 */
package com.rensario.android.candylib;

final class DismissErrorDialogRunnable implements Runnable {
  DismissErrorDialogRunnable(Jan9Lib lib){
  }
    public final void run() {
        if (Jan9Lib.errorDialog.isShowing())
            Jan9Lib.errorDialog.dismiss();
    }
}
