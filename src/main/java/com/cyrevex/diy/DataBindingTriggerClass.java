/*
 * Declares an empty class with no members in this package.
 */
package com.cyrevex.diy;

public class DataBindingTriggerClass {
}
