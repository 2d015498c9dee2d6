/*
 * Returns a pseudo-random int in 0 to size-1. The unsigned shift clears the sign bit so the
 * remainder is never negative, and size must be positive.
 */
package com.rensario.android.candylib;

import java.util.Random;

public final class RandomUtil {
  private static Random  random;
  static {
    random = new Random();
  }

  public static int nextBelow(final int size) {
    return (random.nextInt() >>> 1) % size;
  }
}
