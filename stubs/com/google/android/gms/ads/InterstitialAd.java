// Stand-in for AdMob's InterstitialAd (Google's ad servers can't be reached here): a load succeeds
// when the device is online and fails with ERROR_CODE_NETWORK_ERROR when not; showing is a log line.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd
{
	private final Context m_Context;
	private String m_sAdUnitId;
	private AdListener m_Listener = new AdListener() {};

	public InterstitialAd(Context context)
	{
		m_Context = context;
	}

	public void setAdUnitId(String adUnitId)
	{
		m_sAdUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener)
	{
		m_Listener = listener;
	}

	public void loadAd(AdRequest request)
	{
		// Calls back at once on the calling thread, not later as the SDK does, and makes no check
		// that a unit ID is set.
		if (AdRequest.isOnline(m_Context))
			m_Listener.onAdLoaded();
		else
			m_Listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
	}

	public void show()
	{
		Log.i("InterstitialAd", "showing an interstitial of " + m_sAdUnitId);
	}
}
