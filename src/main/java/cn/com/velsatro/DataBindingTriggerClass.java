/*
 * Declares an empty public class with no fields or methods.
 */
package cn.com.velsatro;

public class DataBindingTriggerClass {
}
