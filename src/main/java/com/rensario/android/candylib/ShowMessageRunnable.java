/*
 * When run, calls showMessage on the library's activity with the error_title and error_message
 * strings from resources.
 */
package com.rensario.android.candylib;

final class ShowMessageRunnable implements Runnable {
  private Jan9Lib lib;
  
    ShowMessageRunnable(Jan9Lib li) { 
        lib = li;
    }

    public final void run() {
        lib.showMessage(lib.activity, (String)lib.getText(R.string.error_title), (String)lib.getText(R.string.error_message));
    }
}
