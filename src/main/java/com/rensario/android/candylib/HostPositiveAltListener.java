/*
 * Routes a dialog button press to onPositiveClick of the host's current activity, which is cast to
 * Jan9Lib and so must be one.
 */
package com.rensario.android.candylib;

import android.content.DialogInterface;

final class HostPositiveAltListener implements DialogInterface.OnClickListener {
  private HostHolder host;
  
  HostPositiveAltListener(HostHolder hh) {
    host = hh;
  }
  public void onClick(DialogInterface dialog, int which) {
    ((Jan9Lib)host.getActivity()).onPositiveClick();
  }
}
