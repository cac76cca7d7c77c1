/*
 * Declares an empty public class with no fields or methods.
 */
package nl.cytevik.app;

public class DataBindingTriggerClass {
}
