/*
 * An OK choice in the rating dialog: sets the activity's result to OK, opens a decoded address in
 * a viewing activity, then dismisses the dialog and finishes the library.
 */
package com.rensario.android.candylib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class RateDialogOkListener implements DialogInterface.OnClickListener {

  private Jan9Lib lib;

  RateDialogOkListener(Jan9Lib l, Activity act) {
    activity = act;
    lib = l;
  }

  private final Activity activity;

  public final void onClick(DialogInterface dialog, int which) {
    activity.setResult(Activity.RESULT_OK);
    Intent intent;
    // falls back to a second address when no activity handles the first
    try {
      intent = new Intent(Intent.ACTION_VIEW,
          Uri.parse(Jan9Lib.decode(new byte[]{})));
      lib.startActivity(intent);
    } catch (ActivityNotFoundException anfe) {
      intent = new Intent(Intent.ACTION_VIEW,
          Uri.parse(Jan9Lib.decode(new byte[]{})));
      lib.startActivity(intent);
    }
    // This runs only after an activity was started. The dismiss and both finish calls share one
    // swallowing catch, so a failure in dismiss skips the finish calls.
    try {
      dialog.dismiss();
      lib.finish(true);
      lib.finish();
    } catch (Exception e) {
    }
  }
}
