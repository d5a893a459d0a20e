/*
 * Wraps one GoogleApiClient for Play Games sign-in and reports each outcome to a
 * GameHelperListener. setup builds the client, adding the Games API only when the
 * requested-clients mask has Main.CLIENT_GAMES, and must run before every other method, since they
 * all use the client and listener it stores. Connection results come back through onConnected and
 * onConnectionFailed, because this object is passed to the builder as both callbacks. A flag set
 * on success lets onStart reconnect after onStop disconnected, until signOut or a
 * reconnect-required activity result clears it.
 */
package com.garsalin.revolt2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesActivityResultCodes;

// Signs the player in to Google Play Games and keeps the client that scores and achievements use.
public class GameHelper implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener
{
	public interface GameHelperListener
	{
		void onSignInFailed();
		void onSignInSucceeded();
	}

	private static final String TAG = "GameHelper";

	private final Activity mActivity;
	private final int mRequestedClients;
	private GoogleApiClient mGoogleApiClient;
	private GameHelperListener mListener;

	// True once the player has signed in and until they sign out: onStart then connects again.
	private boolean mConnectOnStart = false;

	public GameHelper(Activity activity, int clientsToUse)
	{
		mActivity = activity;
		mRequestedClients = clientsToUse;
	}

	public void setup(GameHelperListener listener)
	{
		mListener = listener;
		GoogleApiClient.Builder builder = new GoogleApiClient.Builder(mActivity, this, this);
		if ((mRequestedClients & Main.CLIENT_GAMES) != 0)
			builder.addApi(Games.API);
		mGoogleApiClient = builder.build();
	}

	public GoogleApiClient getApiClient()
	{
		return mGoogleApiClient;
	}

	public boolean isSignedIn()
	{
		return mGoogleApiClient.isConnected();
	}

	public void beginUserInitiatedSignIn()
	{
		mGoogleApiClient.connect();
	}

	public void signOut()
	{
		// Cleared before the connected check, so signing out while already disconnected still
		// stops the next onStart from reconnecting.
		mConnectOnStart = false;
		if (!mGoogleApiClient.isConnected())
			return;
		Games.signOut(mGoogleApiClient);
		mGoogleApiClient.disconnect();
	}

	public void onStart(Activity activity)
	{
		if (mConnectOnStart)
			mGoogleApiClient.connect();
	}

	public void onStop()
	{
		// Disconnects every time; whether the next start reconnects depends only on
		// mConnectOnStart.
		mGoogleApiClient.disconnect();
	}

	public void onActivityResult(int requestCode, int responseCode, Intent intent)
	{
		// The player signed out on a games screen.
		if (responseCode == GamesActivityResultCodes.RESULT_RECONNECT_REQUIRED)
		{
			mConnectOnStart = false;
			mGoogleApiClient.disconnect();
		}
	}

	@Override
	public void onConnected(Bundle connectionHint)
	{
		Log.d(TAG, "onConnected");
		mConnectOnStart = true;
		mListener.onSignInSucceeded();
	}

	@Override
	public void onConnectionFailed(ConnectionResult result)
	{
		Log.d(TAG, "onConnectionFailed " + result.getErrorCode());
		mListener.onSignInFailed();
	}
}
