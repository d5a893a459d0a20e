// Stand-in for Google Play Games' Player: the signed-in player, named after the account.
package com.google.android.gms.games;

/**
 * The library's Player is an interface.
 */
public class Player
{
	private final String m_sDisplayName;

	Player(String sDisplayName)
	{
		m_sDisplayName = sDisplayName;
	}

	public String getDisplayName()
	{
		return m_sDisplayName;
	}
}
