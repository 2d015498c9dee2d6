package com.rensario.android.candylib;

final class DismissTDialogRunnable implements Runnable {
  DismissTDialogRunnable(ParentHost lib){
  }
    public final void run() {
        if (Jan9Lib.updateDialog.isShowing())
            Jan9Lib.updateDialog.dismiss();
    }
}
