/*
 * Holds the binding-variable id table, whose only entry is _all at zero.
 */
package com.example.aimusic;

public class BR {
  public static final int _all = 0;
}
