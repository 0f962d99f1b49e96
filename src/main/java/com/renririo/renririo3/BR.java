/*
 * Integer ids for bindable property names; the binder mapper's lookup table maps the same ids 0 to
 * 5 back to these names.
 */
package com.renririo.renririo3;

public class BR {
  public static final int _all = 0;

  public static final int addr = 1;

  public static final int apply = 2;

  public static final int handler = 3;

  public static final int info = 4;

  public static final int user = 5;
}
