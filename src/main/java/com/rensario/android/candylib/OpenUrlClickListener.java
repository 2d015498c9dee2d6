/*
 * On a view click, opens a decoded address in a viewing activity started from the library.
 */
package com.rensario.android.candylib;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenUrlClickListener implements View.OnClickListener {
  private Jan9Lib lib;
  
  OpenUrlClickListener(Jan9Lib l) {
    lib = l;
  }
    
    public final void onClick(View v) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Jan9Lib.decode(new byte[]{})));
            lib.startActivity(intent);
        }
        catch (ActivityNotFoundException anfe) {
            // When no activity can handle the first address, a second decoded address is tried
            // instead.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Jan9Lib.decode(new byte[]{})));
            lib.startActivity(intent);
        }
    }
}
