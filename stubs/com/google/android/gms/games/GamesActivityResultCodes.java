// Stand-in for Google Play Games' GamesActivityResultCodes: the result a games screen gives when the
// player signed out on it.
package com.google.android.gms.games;

public final class GamesActivityResultCodes
{
	public static final int RESULT_RECONNECT_REQUIRED = 10001;
}
