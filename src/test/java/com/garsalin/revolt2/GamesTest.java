/*
 * Tests Play Games sign-in, leaderboards, achievements and player name through Main on
 * Robolectric, where sign-in succeeds only when a Google account is in the shadow AccountManager.
 * Service calls are observed as lines under the Games log tag. signedIn adds the account, logs in
 * and idles the looper so the connection callback runs before the test goes on.
 */
package com.garsalin.revolt2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;

import com.google.android.gms.games.GamesActivityResultCodes;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class GamesTest extends MainHost
{
	private void addAccount()
	{
		shadowOf(AccountManager.get(app)).addAccount(new Account("player@example.com", "com.google"));
	}

	private Main signedIn()
	{
		addAccount();
		Main main = start(null);
		main.GooglePulsLogin();
		idle();
		return main;
	}

	/**
	 * Exact match, unlike a contains check, so "unlock ach2" cannot match a longer line.
	 */
	private static boolean gamesLogged(String msg)
	{
		return ShadowLog.getLogsForTag("Games").stream().anyMatch(item -> item.msg.equals(msg));
	}

	@Test
	public void signInLastsUntilSignOut()
	{
		Main main = start(null);
		main.GooglePulsLogin();
		idle();
		// With no account yet, the login fails.
		assertFalse(main.isGooglePulsSignedIn());

		addAccount();
		main.GooglePulsLogin();
		idle();
		assertTrue(main.isGooglePulsSignedIn());
		// A stop and start reconnects because the earlier success set the reconnect flag.
		controller.stop().start();
		idle();
		assertTrue(main.isGooglePulsSignedIn());

		main.GooglePulsLogout();
		assertFalse(main.isGooglePulsSignedIn());
		// Logout cleared the flag, so the restart stays signed out.
		controller.stop().start();
		idle();
		assertFalse(main.isGooglePulsSignedIn());
	}

	@Test
	public void leaderboards()
	{
		Main main = signedIn();
		// The argument packs board id and score as "id/score"; the log shows them split.
		main.setLeaderboardsPoint("board1/1200");
		assertTrue(gamesLogged("submitScore board1 1200 by player@example.com"));
		main.ShowLeaderboards();
		assertEquals("stub.games.SHOW_LEADERBOARDS", shadowOf(main).getNextStartedActivity().getAction());
	}

	@Test
	public void achievements()
	{
		Main main = signedIn();
		main.setAchievementUnLock("ach1");
		assertTrue(gamesLogged("unlock ach1 by player@example.com"));
		main.setAchievementCount("ach2");
		assertFalse(gamesLogged("unlock ach2 by player@example.com"));
		// A count call increments by one rather than unlocking.
		assertTrue(gamesLogged("increment ach2 by 1 for player@example.com"));
		main.ShowAchievement();
		assertEquals("stub.games.SHOW_ACHIEVEMENTS", shadowOf(main).getNextStartedActivity().getAction());
	}

	@Test
	public void playerNameOnlyWhileSignedIn()
	{
		Main main = signedIn();
		// The display name here is the account name.
		assertEquals("player@example.com", main.Call_GetPlayname());
		main.GooglePulsLogout();
		assertEquals("", main.Call_GetPlayname());
	}

	@Test
	public void callsWhileSignedOutReachNoService()
	{
		Main main = start(null);
		main.setLeaderboardsPoint("board1/1200");
		main.setAchievementUnLock("ach1");
		main.setAchievementCount("ach2");
		// Nothing is logged under Games, so signed-out calls reach no service.
		assertTrue(ShadowLog.getLogsForTag("Games").isEmpty());
	}

	@Test
	public void reconnectRequiredResultSignsThePlayerOut()
	{
		Main main = signedIn();
		// The result code alone signs out, clearing the flag so the restart below stays signed
		// out.
		main.onActivityResult(main.REQUEST_LEADERBOARD, GamesActivityResultCodes.RESULT_RECONNECT_REQUIRED, null);
		assertFalse(main.isGooglePulsSignedIn());
		controller.stop().start();
		idle();
		assertFalse(main.isGooglePulsSignedIn());
	}
}
