/*
 * One static, mutable array of three product id strings, shared program-wide.
 */
package com.garsalin.revolt2;

public class RvConfigLocale
{
	// The store product ids of this build.
	public static String[] m_PID = { "YOUR_PRODUCT_ID_1", "YOUR_PRODUCT_ID_2", "YOUR_PRODUCT_ID_3" };
}
