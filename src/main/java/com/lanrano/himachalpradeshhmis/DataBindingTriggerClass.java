/*
 * Declares an empty public class with no fields or methods.
 */
package com.lanrano.himachalpradeshhmis;

public class DataBindingTriggerClass {

}
