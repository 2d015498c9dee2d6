/*
 * Dismisses Jan9Lib's static update dialog if it is showing; the ParentHost argument goes unused.
 */
package com.rensario.android.candylib;

final class DismissUpdateDialogRunnable implements Runnable {
  DismissUpdateDialogRunnable(ParentHost lib){
  }
    public final void run() {
        if (Jan9Lib.updateDialog.isShowing())
            Jan9Lib.updateDialog.dismiss();
    }
}
