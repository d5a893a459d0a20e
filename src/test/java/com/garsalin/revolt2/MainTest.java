/*
 * Tests Main's receiver lifecycle, back handling, network state, build and device values, wake
 * lock and video result flag on Robolectric.
 */
package com.garsalin.revolt2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.PowerManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowPowerManager;

public class MainTest extends MainHost
{
	private boolean hasRevoltReceiver()
	{
		// True when any registered receiver is a RevoltReceiver.
		return shadowOf(app).getRegisteredReceivers().stream().anyMatch(w -> w.broadcastReceiver instanceof RevoltReceiver);
	}

	@Test
	public void startsRegistersTheReceiverIgnoresBackAndUnregistersOnDestroy()
	{
		Main main = start(null);
		assertTrue(hasRevoltReceiver());

		main.onBackPressed();
		// Back is swallowed: the activity does not finish.
		assertFalse(main.isFinishing());

		controller.pause().stop().destroy();
		assertFalse(hasRevoltReceiver());
	}

	@Test
	public void networkStateFollowsConnectivityBroadcasts()
	{
		Main main = start(null);
		// Robolectric's default active network is connected, so the broadcast yields a connected
		// state.
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		idle();
		assertTrue(main.Result_NetworkState());

		// With no active network RevoltReceiver reports 0 and the state turns false.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		idle();
		assertFalse(main.Result_NetworkState());
	}

	@Test
	public void deviceAndBuildInfo()
	{
		Main main = start(null);
		assertEquals("com.wego.revolt2_global", main.Call_GetPackageName());
		assertEquals(35, main.Call_GetAdroidVersion());
		main.CallVarSendString("a_KR_b");
		// The country code is taken from between the underscores: "KR" from "a_KR_b".
		assertEquals("KR", main.mBuild_Country_Code);
		main.Call_Package_Build_Type(2);
		assertEquals(2, main.m_iBuildType);
		assertTrue(main.IsAgentInstallCompleted());

		main.BacklightOn();
		PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
		// After BacklightOn the latest wake lock is not held.
		assertFalse(wakeLock.isHeld());
	}

	@Test
	public void playVideoResultFollowsTheLastValueSet()
	{
		Main main = start(null);
		main.SetPlayVideoResult(1);
		// The flag follows the last value: 1 gives true, 0 gives false.
		assertTrue(main.GetPlayVideoResult());
		main.SetPlayVideoResult(0);
		assertFalse(main.GetPlayVideoResult());
	}
}
