/*
 * Holds one public static int constant, _all, fixed at zero.
 */
package com.calmeto.frame10;

public class BR {
  public static final int _all = 0;
}
