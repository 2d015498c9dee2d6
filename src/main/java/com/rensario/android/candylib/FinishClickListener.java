/*
 * A view click handler that closes the MessageActivity it was built with by calling its finish().
 */
package com.rensario.android.candylib;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    
    private MessageActivity activity;

    FinishClickListener(MessageActivity act) {
        activity = act;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
