/*
 * Declares an empty public class with no fields or methods.
 */
package com.selritec.healthApp;

public class DataBindingTriggerClass {}
