/*
 * Forwards a dialog button press to onNegativeClick of the host's activity. That activity must be
 * a Jan9Lib, or the cast fails.
 */
package com.rensario.android.candylib;

import android.content.DialogInterface;

final class HostNegativeAltListener implements DialogInterface.OnClickListener {
  private HostHolder host;
  
  HostNegativeAltListener(HostHolder hh) {
    host = hh;
  }
  public void onClick(DialogInterface dialog, int whichButton) {
    ((Jan9Lib)host.getActivity()).onNegativeClick();
  }
}
