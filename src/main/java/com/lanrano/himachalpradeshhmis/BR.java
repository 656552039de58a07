/*
 * Declares binding-variable ids; its single id, 0, is named _all.
 */
package com.lanrano.himachalpradeshhmis;

public class BR {
  public static final int _all = 0;
}
