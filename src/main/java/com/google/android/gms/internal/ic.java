package com.google.android.gms.internal;

import com.rensario.android.candylib.R;

// The table of candylib's resource ids that its files name.
public final class ic {
  public static final int au = R.style.CandyDialog;
  public static final int D  = R.layout.candy_dialog;
  public static final int V  = R.string.error_title;
  public static final int Z  = R.string.error_message;
  public static final int aa = R.string.line_missing;
  public static final int ag = R.string.nemo_missing;
  public static final int ah = R.string.twitter_missing;
  public static final int ai = R.string.ok;
}
