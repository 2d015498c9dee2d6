/*
 * Passes a dialog click to onNegativeClick on the host's activity, which is cast to Jan9Lib and so
 * must be one when the click arrives.
 */
package com.rensario.android.candylib;

import android.content.DialogInterface;

final class HostNegativeClickListener implements DialogInterface.OnClickListener {
  private HostHolder host;
  
  HostNegativeClickListener(HostHolder hh) {
    host = hh;
  }
  public void onClick(DialogInterface dialog, int whichButton) {
    ((Jan9Lib)host.getActivity()).onNegativeClick();
  }
}
