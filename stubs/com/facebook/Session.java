// Stand-in for Facebook SDK 3's Session (Facebook's login can't be had here, and the stand-in has no
// login screen): opening succeeds at once and is remembered in the app's preferences, so a later
// session starts with its token loaded.
package com.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.ArrayList;

public class Session
{
	public interface StatusCallback
	{
		void call(Session session, SessionState state, Exception exception);
	}

	public static final class OpenRequest
	{
		private StatusCallback m_Callback;

		public OpenRequest(Activity activity)
		{
		}

		public OpenRequest setCallback(StatusCallback callback)
		{
			m_Callback = callback;
			return this;
		}
	}

	private static final String PREFS = "com.facebook.Session";
	private static final String KEY_OPENED = "opened";
	private static final String KEY_STATE = "com.facebook.Session.state";

	private static Session s_ActiveSession;

	private final SharedPreferences m_Prefs;
	private final ArrayList<StatusCallback> m_Callbacks = new ArrayList<StatusCallback>();
	private SessionState m_State;

	public Session(Context context)
	{
		m_Prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		m_State = m_Prefs.getBoolean(KEY_OPENED, false) ? SessionState.CREATED_TOKEN_LOADED : SessionState.CREATED;
	}

	public static Session getActiveSession()
	{
		return s_ActiveSession;
	}

	public static void setActiveSession(Session session)
	{
		s_ActiveSession = session;
	}

	public static Session openActiveSession(Activity activity, boolean allowLoginUI, StatusCallback callback)
	{
		// This stub always creates and opens a session, ignoring allowLoginUI; the SDK, told to
		// show no login UI, opens only from a cached token.
		Session session = new Session(activity);
		setActiveSession(session);
		session.openForRead(new OpenRequest(activity).setCallback(callback));
		return session;
	}

	public final void openForRead(OpenRequest openRequest)
	{
		addCallback(openRequest.m_Callback);
		// Opens at once from any state and calls back before returning, unlike the SDK, which runs
		// a login first.
		m_State = SessionState.OPENED;
		m_Prefs.edit().putBoolean(KEY_OPENED, true).apply();
		for (StatusCallback callback : new ArrayList<StatusCallback>(m_Callbacks))
			callback.call(this, m_State, null);
	}

	public final boolean isOpened()
	{
		return m_State == SessionState.OPENED;
	}

	public final boolean isClosed()
	{
		return m_State == SessionState.CLOSED;
	}

	public final SessionState getState()
	{
		return m_State;
	}

	public final void addCallback(StatusCallback callback)
	{
		if (callback != null && !m_Callbacks.contains(callback))
			m_Callbacks.add(callback);
	}

	public final void removeCallback(StatusCallback callback)
	{
		m_Callbacks.remove(callback);
	}

	public final boolean onActivityResult(Activity currentActivity, int requestCode, int resultCode, Intent data)
	{
		// Always false here; the SDK handles its login result.
		return false;
	}

	public static final void saveSession(Session session, Bundle bundle)
	{
		bundle.putString(KEY_STATE, session.m_State.name());
	}

	// The real SDK takes a TokenCachingStrategy second; the stand-in keeps its token in preferences.
	public static final Session restoreSession(Context context, Object cachingStrategy, StatusCallback callback, Bundle bundle)
	{
		String sState = bundle.getString(KEY_STATE);
		if (sState == null)
			return null;
		Session session = new Session(context);
		session.m_State = SessionState.valueOf(sState);
		session.addCallback(callback);
		return session;
	}
}
