/*
 * A "later" choice in the rating dialog: sets the activity's result to CANCELED, then dismisses
 * the dialog and finishes the library.
 */
package com.rensario.android.candylib;

import android.app.Activity;
import android.content.DialogInterface;

final class RateDialogLaterListener implements DialogInterface.OnClickListener {

  private Jan9Lib lib;

  RateDialogLaterListener(Jan9Lib l, Activity act) {
    activity = act;
    lib = l;
  }

  private final Activity activity;

  public final void onClick(DialogInterface dialog, int which) {
    activity.setResult(Activity.RESULT_CANCELED);
    // One catch covers all three calls, so an exception from dismiss skips both finish calls
    // without any report.
    try {
      dialog.dismiss();
      lib.finish(true);
      lib.finish();
    } catch (Exception e) {
    }
  }
}
