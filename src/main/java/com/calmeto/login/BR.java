/*
 * Holds the single data binding property id, _all, set to zero.
 */
package com.calmeto.login;

public class BR {
  public static final int _all = 0;
}
