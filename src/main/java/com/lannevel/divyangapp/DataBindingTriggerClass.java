/*
 * Declares an empty public class with no fields or methods.
 */
package com.lannevel.divyangapp;

public class DataBindingTriggerClass {
}
