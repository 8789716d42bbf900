/*
 * Declares a class with no members or behaviour.
 */
package com.zaltabex.machinelib.version.mc1122;

public class MC1122Util {
	
}
