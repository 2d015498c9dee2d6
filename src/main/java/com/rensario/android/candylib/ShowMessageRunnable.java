package com.rensario.android.candylib;

import com.google.android.gms.internal.ic;

final class ShowMessageRunnable implements Runnable {
  private Jan9Lib lib;
  
    ShowMessageRunnable(Jan9Lib li) { 
        lib = li;
    }

    public final void run() {
        lib.showMessage(lib.activity, (String)lib.getText(ic.V), (String)lib.getText(ic.Z));
    }
}
