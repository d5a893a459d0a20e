/*
 * Two static strings that RvUtil's config reader fills, and a warning wrapper over Log.w.
 */
package com.facebook;

import android.util.Log;

// The project's own helper: the log settings read from revolt.cfg, and warnings.
public class jM
{
	public static String m_sPath = "";
	public static String m_CPP_TCPServer = "";

	public static void jWARN(String tag, String msg)
	{
		Log.w(tag, msg);
	}
}
