package com.rensario.android.candylib;

final class DismissEDialogRunnable implements Runnable {
  DismissEDialogRunnable(Jan9Lib lib){
  }
    public final void run() {
        if (Jan9Lib.errorDialog.isShowing())
            Jan9Lib.errorDialog.dismiss();
    }
}
