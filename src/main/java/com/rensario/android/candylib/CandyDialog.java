/*
 * A dialog whose theme is the library's CandyDialog style and whose content is the candy_dialog
 * layout, both set at construction.
 */
package com.rensario.android.candylib;

import android.app.Dialog;
import android.content.Context;

public final class CandyDialog extends Dialog {

  public CandyDialog(final Context context) {
    super(context, R.style.CandyDialog);
    setContentView(R.layout.candy_dialog);
  }
}
