/*
 * Handles a dialog button by marking the activity's result OK and clearing the shared static
 * exitPending flag. The library argument is not kept, and the dialog is not dismissed here.
 */
package com.rensario.android.candylib;

import android.app.Activity;
import android.content.DialogInterface;

final class DialogYesListener implements DialogInterface.OnClickListener {

    DialogYesListener(Jan9Lib l, Activity act) {
        activity = act;
    }

    private final Activity activity;

    public final void onClick(DialogInterface dialog, int which) {
        activity.setResult(Activity.RESULT_OK);
        Jan9Lib.exitPending = false;
    }
}
