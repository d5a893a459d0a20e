// Stand-in for Tapjoy's TapjoyConnect (Tapjoy's servers can't be reached here): it keeps a points
// balance that starts at 0 and answers each request at once on the calling thread. Points are earned
// only through earnTapPoints, the stand-in's own, which a test or a run calls.
package com.tapjoy;

import android.content.Context;
import android.util.Log;

import java.util.Hashtable;

public class TapjoyConnect
{
	private static final String TAG = "TapjoyConnect";
	private static final String CURRENCY = "Points";
	private static final int OFFER_WALL = 0;

	private static TapjoyConnect s_Instance;

	private int m_iPoints = 0;
	private String m_sUserID;
	private TapjoyEarnedPointsNotifier m_EarnedPointsNotifier;
	private TapjoyViewNotifier m_ViewNotifier;
	private TapjoyVideoNotifier m_VideoNotifier;

	public static void requestTapjoyConnect(Context context, String appID, String secretKey, Hashtable flags, TapjoyConnectNotifier notifier)
	{
		// The app ID, secret key and flags are ignored, and connectFail is never called.
		s_Instance = new TapjoyConnect();
		notifier.connectSuccess();
	}

	public static TapjoyConnect getTapjoyConnectInstance()
	{
		return s_Instance;
	}

	public void setEarnedPointsNotifier(TapjoyEarnedPointsNotifier notifier)
	{
		m_EarnedPointsNotifier = notifier;
	}

	public void setTapjoyViewNotifier(TapjoyViewNotifier notifier)
	{
		m_ViewNotifier = notifier;
	}

	public void setVideoNotifier(TapjoyVideoNotifier notifier)
	{
		// The video notifier is stored but never called here.
		m_VideoNotifier = notifier;
	}

	public void setUserID(String userID)
	{
		m_sUserID = userID;
	}

	// The offer wall opens and closes at once.
	public void showOffers(TapjoyOffersNotifier notifier)
	{
		Log.i(TAG, "offer wall for user " + m_sUserID);
		m_ViewNotifier.viewWillOpen(OFFER_WALL);
		m_ViewNotifier.viewDidOpen(OFFER_WALL);
		m_ViewNotifier.viewWillClose(OFFER_WALL);
		m_ViewNotifier.viewDidClose(OFFER_WALL);
		// The offers notifier always hears of success; getOffersResponseFailed is never called.
		notifier.getOffersResponse();
	}

	public void getTapPoints(TapjoyNotifier notifier)
	{
		notifier.getUpdatePoints(CURRENCY, m_iPoints);
	}

	public void spendTapPoints(int amount, TapjoySpendPointsNotifier notifier)
	{
		if (amount > m_iPoints)
		{
			notifier.getSpendPointsResponseFailed("Balance too low: " + m_iPoints);
			return;
		}
		m_iPoints -= amount;
		notifier.getSpendPointsResponse(CURRENCY, m_iPoints);
	}

	public void earnTapPoints(int amount)
	{
		m_iPoints += amount;
		m_EarnedPointsNotifier.earnedTapPoints(amount);
	}
}
