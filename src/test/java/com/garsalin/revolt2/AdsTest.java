/*
 * Tests Main's Tapjoy point handling, offer wall, connect event and interstitial loading, reading
 * either Main's fields or Robolectric's captured log lines. Each test starts Main afresh through
 * MainHost.
 */
package com.garsalin.revolt2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoySpendPointsNotifier;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class AdsTest extends MainHost
{
	/**
	 * True when any entry under the tag contains the text, so it matches anything logged since the
	 * test began.
	 */
	private static boolean logged(String tag, String msg)
	{
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(msg));
	}

	@Test
	public void earnedPointsAreSpentWhole()
	{
		Main main = start(null);
		TapjoyConnect.getTapjoyConnectInstance().earnTapPoints(50);
		assertTrue(main.tapjoyEarnedPoints);

		main.RequestTapjoyPoints();
		// Spending all returns the fetched balance of 50.
		assertEquals(50, main.SpendTapjoyPointsAll());
		main.RequestTapjoyPoints();
		// After a refresh the balance is 0, so a second spend returns 0.
		assertEquals(0, main.tapjoyPoints);
		assertEquals(0, main.SpendTapjoyPointsAll());
	}

	@Test
	public void failedSpendReturnsZero()
	{
		Main main = start(null);
		TapjoyConnect.getTapjoyConnectInstance().earnTapPoints(50);
		main.RequestTapjoyPoints();
		// Spent elsewhere after the balance was fetched: the spend of 50 fails.
		TapjoyConnect.getTapjoyConnectInstance().spendTapPoints(30, new TapjoySpendPointsNotifier()
		{
			public void getSpendPointsResponse(String currencyName, int pointTotal) {}
			public void getSpendPointsResponseFailed(String error) {}
		});
		// The fetched balance of 50 is still what is spent, against 20 left, and the failed spend
		// yields 0.
		assertEquals(0, main.SpendTapjoyPointsAll());
	}

	@Test
	public void offerWallForTheUserRefreshesThePointsOnClose()
	{
		Main main = start(null);
		main.SetTapjoyUserID("u1");
		TapjoyConnect.getTapjoyConnectInstance().earnTapPoints(20);
		assertTrue(main.ShowTapjoy());
		assertTrue(logged("TapjoyConnect", "offer wall for user u1"));
		// The balance is already 20 when ShowTapjoy returns, so the refresh on close has run by
		// then.
		assertEquals(20, main.tapjoyPoints);
	}

	@Test
	public void fsiEventIsSentOnConnect()
	{
		start(null);
		assertTrue(logged("Main", "Tapjoy send event 'fsi' completed"));
	}

	@Test
	public void interstitialShowsOncePerLoad()
	{
		Main main = start(null);
		main.LoadAdFullScreen();
		assertTrue(main.ShowAdFullScreen());
		// A loaded interstitial shows once; the second call finds nothing loaded.
		assertFalse(main.ShowAdFullScreen());

		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		main.LoadAdFullScreen();
		assertTrue(logged("Main", "Network Error"));
		// Offline, the load logs Network Error and loads nothing, so show fails.
		assertFalse(main.ShowAdFullScreen());
	}
}
