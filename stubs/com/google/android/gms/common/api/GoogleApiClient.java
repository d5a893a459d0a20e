// Stand-in for Google Play services' GoogleApiClient (sign-in can't be had here): it connects as the
// device's first Google account, and fails with SIGN_IN_REQUIRED when the device has none. As with the
// real client, the callbacks come later on the main thread.
package com.google.android.gms.common.api;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient
{
	public interface ConnectionCallbacks
	{
		void onConnected(Bundle connectionHint);
	}

	public interface OnConnectionFailedListener
	{
		void onConnectionFailed(ConnectionResult result);
	}

	public static final class Builder
	{
		private final GoogleApiClient m_Client;

		public Builder(Context context, ConnectionCallbacks connectedListener, OnConnectionFailedListener connectionFailedListener)
		{
			m_Client = new GoogleApiClient(context, connectedListener, connectionFailedListener);
		}

		public Builder addApi(Api api)
		{
			// The Api is ignored; the SDK's Builder records it.
			return this;
		}

		public GoogleApiClient build()
		{
			return m_Client;
		}
	}

	private final Context m_Context;
	private final ConnectionCallbacks m_Callbacks;
	private final OnConnectionFailedListener m_FailedListener;
	private String m_sAccountName;

	private GoogleApiClient(Context context, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener)
	{
		m_Context = context;
		m_Callbacks = callbacks;
		m_FailedListener = failedListener;
	}

	public void connect()
	{
		// Only a connected client returns early, so a second connect before the posted callback
		// runs posts another one, unlike the SDK, which also ignores connect while connecting.
		if (isConnected())
			return;
		final Account[] accounts = AccountManager.get(m_Context).getAccountsByType("com.google");
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			public void run()
			{
				if (accounts.length == 0)
				{
					m_FailedListener.onConnectionFailed(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED));
					return;
				}
				m_sAccountName = accounts[0].name;
				m_Callbacks.onConnected(null);
			}
		});
	}

	public void disconnect()
	{
		m_sAccountName = null;
	}

	public boolean isConnected()
	{
		return m_sAccountName != null;
	}

	// The stand-in's own: the account the client is connected as, for Games.
	public String getAccountName()
	{
		if (!isConnected())
			throw new IllegalStateException("GoogleApiClient is not connected yet.");
		return m_sAccountName;
	}
}
