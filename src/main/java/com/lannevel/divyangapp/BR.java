/*
 * Holds constant integer ids, numbered from zero, one per named property.
 */
package com.lannevel.divyangapp;

public class BR {
    public static final int _all = 0;

    public static final int model = 1;
}
