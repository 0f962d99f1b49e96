/*
 * Declares an empty public class with no fields or methods.
 */
package com.renririo.renririo3;

public class DataBindingTriggerClass {
}
