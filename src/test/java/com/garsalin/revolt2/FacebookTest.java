/*
 * Checks that Main's Facebook auto login opens the session and that the open state carries into
 * the next start unless a saved bundle is restored.
 */
package com.garsalin.revolt2;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.facebook.Session;
import com.facebook.SessionState;

import org.junit.Test;

public class FacebookTest extends MainHost
{
	@Test
	public void autoLoginOpensTheSession()
	{
		Main main = start(null);
		assertEquals(SessionState.CREATED, Session.getActiveSession().getState());
		main.FacebookAutoLogin();
		assertEquals(SessionState.OPENED, Session.getActiveSession().getState());
	}

	@Test
	public void nextStartReopensSilentlyUnlessASavedSessionComesBack()
	{
		Main main = start(null);
		Bundle saved = new Bundle();
		controller.saveInstanceState(saved);
		main.FacebookAutoLogin();
		controller.pause().stop().destroy();

		// The static session is cleared so the new start builds its own; the remembered open makes
		// it OPENED.
		Session.setActiveSession(null);
		start(null);
		assertEquals(SessionState.OPENED, Session.getActiveSession().getState());
		controller.pause().stop().destroy();

		Session.setActiveSession(null);
		// Restoring the bundle saved before the login brings back its CREATED state instead.
		start(saved);
		assertEquals(SessionState.CREATED, Session.getActiveSession().getState());
	}
}
