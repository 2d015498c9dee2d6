/*
 * An exit-dialog button handler that sets the activity's result to CANCELED and clears the static
 * exitPending flag. It does not finish anything, so the activity stays open.
 */
package com.rensario.android.candylib;

import android.app.Activity;
import android.content.DialogInterface;

final class ExitDialogCancelListener implements DialogInterface.OnClickListener {
  
    ExitDialogCancelListener(Jan9Lib lib, Activity act) {
        activity = act;
    }

    private final Activity activity;

    public final void onClick(DialogInterface dialog, int which) {
        activity.setResult(Activity.RESULT_CANCELED);
        Jan9Lib.exitPending = false;
    }
}
