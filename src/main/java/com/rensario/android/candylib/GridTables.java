/*
 * Holds shared static tables of twelve rows: characters and integers in three columns each, plus
 * one count per row.
 */
package com.rensario.android.candylib;

public final class GridTables {
  public static char [][] charTable = new char[12][3];
  public static int  [][] intTable  = new int[12][3];
  public static int  []  countTable = new int[12];
}
