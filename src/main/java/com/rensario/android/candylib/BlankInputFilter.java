/*
 * Rejects typed or pasted text: a non-empty source fails the empty-pattern match and is replaced
 * by nothing, while an empty source passes through unchanged.
 */
package com.rensario.android.candylib;

import android.text.InputFilter;
import android.text.Spanned;

public final class BlankInputFilter implements InputFilter {
  public final CharSequence filter(final CharSequence source, final int start, final int end,
      final Spanned dest, final int dstart, final int dend) {
    if (!source.toString().matches("")) {
      return "";
    }
    return source;
  }
}
