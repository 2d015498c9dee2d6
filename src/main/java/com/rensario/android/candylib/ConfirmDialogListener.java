/*
 * Handles a positive dialog button by marking the activity's result OK, then dismissing the dialog
 * and finishing the library in two calls.
 */
package com.rensario.android.candylib;

import android.app.Activity;
import android.content.DialogInterface;

final class ConfirmDialogListener implements DialogInterface.OnClickListener {

  private Jan9Lib lib;

  ConfirmDialogListener(Jan9Lib l, Activity act) {
    activity = act;
    lib = l;
  }

  private final Activity activity;

  public final void onClick(DialogInterface dialog, int which) {
    activity.setResult(Activity.RESULT_OK);
    // All three calls share one guard, so if dismiss throws, neither finish call runs and the
    // error is silently dropped.
    try {
      dialog.dismiss();
      lib.finish(true);
      lib.finish();
    } catch (Exception e) {
    }
  }
}
