package com.rensario.android.candylib;

import android.app.Dialog;
import android.content.Context;

import com.google.android.gms.internal.ic;

public final class CandyDialog extends Dialog {

  public CandyDialog(final Context context) {
    super(context, ic.au);
    setContentView(ic.D);
  }
}
