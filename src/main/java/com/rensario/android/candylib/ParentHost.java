/*
 * Button callbacks; Jan9Lib answers positive by reloading and negative by closing.
 */
package com.rensario.android.candylib;

interface ParentHost {
  void onPositiveClick();
  void onNegativeClick();
}
