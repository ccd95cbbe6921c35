/*
 * Shared public static values: the string "fonts" and six font sizes from 14 up to 28, none of
 * them final.
 */
package com.lorvonor.batuk_bhairava.utils;

public class Util {

    public static String FONT = "fonts";
    public static int XX_LARGE = 28;
    public static int X_LARGE = 26;
    public static int LARGE_FONT = 22;
    public static int MED_FONT = 20;
    public static int SMALL = 16;
    public static int X_SMALL = 14;
}
