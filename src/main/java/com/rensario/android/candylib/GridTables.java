package com.rensario.android.candylib;

import java.lang.reflect.Array;

public final class GridTables {
  public static char [][] charTable = (char[][]) Array.newInstance(char.class, new int[]{12, 3});
  public static int  [][] intTable  = (int[][]) Array.newInstance(int.class, new int[]{12, 3});
  public static int  []  countTable = new int[12];
}
