package com.rensario.android.candylib;

final class Score {
  int    code;
  String message;

  // the hidden strings are not decoded
  static String decode(final byte[] data) {
    return Jan9Lib.decode(data);
  }
}
