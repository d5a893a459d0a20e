/*
 * Turns every received broadcast into a network state for Main: 1 only when an active network
 * exists and reports connected, 0 when there is none or it is not connected.
 */
package com.garsalin.revolt2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

// Tells Main whether the device is connected on every connectivity change.
public class RevoltReceiver extends BroadcastReceiver
{
	private final Main m_Main;

	public RevoltReceiver(Main main)
	{
		m_Main = main;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		m_Main.onNetworkState(info != null && info.isConnected() ? 1 : 0);
	}
}
