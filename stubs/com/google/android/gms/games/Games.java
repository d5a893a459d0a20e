// Stand-in for Google Play Games' Games (the service can't be had here): scores and achievements are
// logged, the leaderboards and achievements screens are intents of the stand-in's own, and every call
// needs a connected client, as the real one does.
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class Games
{
	private static final String TAG = "Games";

	public static final Api API = new Api();

	public static final LeaderboardsApi Leaderboards = new LeaderboardsApi();
	public static final AchievementsApi Achievements = new AchievementsApi();
	public static final PlayersApi Players = new PlayersApi();

	public static void signOut(GoogleApiClient apiClient)
	{
		// Only logs, and the client stays connected, whereas the SDK signs the player out and
		// returns a PendingResult.
		Log.i(TAG, "signOut " + apiClient.getAccountName());
	}

	public static final class LeaderboardsApi
	{
		public Intent getAllLeaderboardsIntent(GoogleApiClient apiClient)
		{
			apiClient.getAccountName();
			return new Intent("stub.games.SHOW_LEADERBOARDS");
		}

		public void submitScore(GoogleApiClient apiClient, String leaderboardId, long score)
		{
			Log.i(TAG, "submitScore " + leaderboardId + " " + score + " by " + apiClient.getAccountName());
		}
	}

	public static final class AchievementsApi
	{
		public Intent getAchievementsIntent(GoogleApiClient apiClient)
		{
			apiClient.getAccountName();
			return new Intent("stub.games.SHOW_ACHIEVEMENTS");
		}

		public void unlock(GoogleApiClient apiClient, String id)
		{
			Log.i(TAG, "unlock " + id + " by " + apiClient.getAccountName());
		}

		public void incrementImmediate(GoogleApiClient apiClient, String id, int numSteps)
		{
			// Returns nothing, where the SDK's incrementImmediate returns a PendingResult.
			Log.i(TAG, "increment " + id + " by " + numSteps + " for " + apiClient.getAccountName());
		}
	}

	public static final class PlayersApi
	{
		public Player getCurrentPlayer(GoogleApiClient apiClient)
		{
			return new Player(apiClient.getAccountName());
		}
	}
}
