/*
 * Declares a public class with no fields or methods.
 */
package com.zaltabex.machinelib;

public class DefaultCapabilities {
}
