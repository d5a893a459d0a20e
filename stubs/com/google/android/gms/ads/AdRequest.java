// Stand-in for AdMob's AdRequest: the request, and the failure codes a load answers with.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class AdRequest
{
	public static final int ERROR_CODE_INTERNAL_ERROR = 0;
	public static final int ERROR_CODE_INVALID_REQUEST = 1;
	public static final int ERROR_CODE_NETWORK_ERROR = 2;
	public static final int ERROR_CODE_NO_FILL = 3;

	public static final class Builder
	{
		/**
		 * This Builder takes no settings, unlike the SDK's, so all requests are alike.
		 */
		public AdRequest build()
		{
			return new AdRequest();
		}
	}

	private AdRequest()
	{
	}

	// The stand-in's own: an ad loads only when the device has a network connection.
	static boolean isOnline(Context context)
	{
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
