/*
 * Integer ids for data-binding variable names, numbered from 0 for `_all`.
 */
package com.renririo.offlineinventorylibrary;

public class BR {
    public static final int _all = 0;
    public static final int addr = 1;
    public static final int apply = 2;
    public static final int handler = 3;
    public static final int info = 4;
    public static final int user = 5;
}
