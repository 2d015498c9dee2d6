/*
 * Handles a dialog button by marking the activity's result CANCELED and clearing the shared static
 * exitPending flag. It keeps no library reference, and the dialog is not dismissed here.
 */
package com.rensario.android.candylib;

import android.app.Activity;
import android.content.DialogInterface;

final class DialogNoListener implements DialogInterface.OnClickListener {

    DialogNoListener(Jan9Lib l, Activity act) {
        activity = act;
    }

    private final Activity activity;

    public final void onClick(DialogInterface dialog, int which) {
        activity.setResult(Activity.RESULT_CANCELED);
        Jan9Lib.exitPending = false;
    }
}
