/*
 * Declares an empty public class that holds no fields or methods.
 */
package se.ixtalin.capp;

public class DataBindingTriggerClass {}
