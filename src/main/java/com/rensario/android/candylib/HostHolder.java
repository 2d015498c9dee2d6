/*
 * Carries the activity given to Jan9Lib.showMessage into that dialog's button listeners.
 */
package com.rensario.android.candylib;

import android.app.Activity;

final class HostHolder {
  private final Activity activity;

  HostHolder(final Activity act) {
    activity = act;
  }

  Activity getActivity() {
    return activity;
  }
}
