// Stand-in for Unity Ads 1's UnityAds (Unity's ad servers can't be reached here): init fetches when
// the device is online, and a show after a fetch plays a video at once through the listener.
package com.unity3d.ads.android;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Map;

public class UnityAds
{
	private static IUnityAdsListener s_Listener;
	private static boolean s_bFetched = false;

	/**
	 * The game ID is ignored, and the fetch result comes at once on the calling thread rather than
	 * later.
	 */
	public static void init(Activity activity, String gameId, IUnityAdsListener listener)
	{
		s_Listener = listener;
		NetworkInfo info = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		s_bFetched = info != null && info.isConnected();
		if (s_bFetched)
			listener.onFetchCompleted();
		else
			listener.onFetchFailed();
	}

	public static boolean show(Map<String, Object> options)
	{
		if (!s_bFetched)
			return false;
		s_Listener.onShow();
		s_Listener.onVideoStarted();
		s_Listener.onVideoCompleted((String) options.get("sid"), false);
		s_Listener.onHide();
		return true;
	}
}
