// Stand-in for Tapjoy's TapjoyLog (Tapjoy's servers can't be reached here).
package com.tapjoy;

import android.util.Log;

public class TapjoyLog
{
	public static void i(String tag, String msg)
	{
		Log.i(tag, msg);
	}
}
