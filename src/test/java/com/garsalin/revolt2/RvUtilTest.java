/*
 * Tests RvUtil's behaviour through Main's public methods: config lookups, editor, Google account
 * email, links, banner, full-screen ad, ad icon and quit dialog. Views are found by type among
 * Main's frame layout children, and opened links are read back as the next started activity.
 */
package com.garsalin.revolt2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class RvUtilTest extends MainHost
{
	/**
	 * Returns the first child of that type, so with two children of one type only the first is
	 * reachable.
	 */
	private static <T extends View> T child(Main main, Class<T> type)
	{
		for (int i = 0; i < main.m_FrameLayout.getChildCount(); i++)
		{
			if (type.isInstance(main.m_FrameLayout.getChildAt(i)))
				return type.cast(main.m_FrameLayout.getChildAt(i));
		}
		throw new AssertionError("no " + type.getSimpleName());
	}

	private static void assertOpened(Main main, String url)
	{
		// getNextStartedActivity removes the intent it returns, so each check sees only the next
		// started activity.
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(url, intent.getDataString());
	}

	@Test
	public void configEntriesByIndexAndKey()
	{
		Main main = start(null);
		main.Call_ReadConfigFile();
		assertEquals("revolt2", main.Call_RevoltConfigInfo(0));
		assertEquals("127.0.0.1:7000", main.masil_Native2Java("LogServer"));
		// The first config value and the LogServer value joined with '&'.
		assertEquals("revolt2&127.0.0.1:7000", main.Call_GetLogServerAddress());

		// An index past the entries, a negative index and an unknown key all give "".
		assertEquals("", main.Call_RevoltConfigInfo(9));
		assertEquals("", main.Call_RevoltConfigInfo(-1));
		assertEquals("", main.masil_Native2Java("Nope"));
	}

	@Test
	public void editorShowsTheTextAndHidingReturnsWhatItHolds()
	{
		Main main = start(null);
		EditText editor = child(main, EditText.class);
		InputMethodManager keyboard = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);

		main.Call_ShowEditor("hello");
		assertEquals(View.VISIBLE, editor.getVisibility());
		assertTrue(shadowOf(keyboard).isSoftInputVisible());

		// Text set while the editor is open is what hiding returns.
		editor.setText("hello world");
		assertEquals("hello world", main.Call_HideEditor());
		assertEquals(View.GONE, editor.getVisibility());
		assertFalse(shadowOf(keyboard).isSoftInputVisible());
	}

	@Test
	public void googlePlayEmailIsTheFirstGoogleAccount()
	{
		Main main = start(null);
		// No Google account yet gives "".
		assertEquals("", main.Call_GetGooglePlayEmail());

		shadowOf(AccountManager.get(app)).addAccount(new Account("player@example.com", "com.google"));
		assertEquals("player@example.com", main.Call_GetGooglePlayEmail());
	}

	@Test
	public void snsLinkOpensTheUrl()
	{
		Main main = start(null);
		main.ShowSNSLink_CalledByRevolt("http://example.com");
		assertOpened(main, "http://example.com");
	}

	@Test
	public void bannerShowsAndHides()
	{
		Main main = start(null);
		AdView banner = child(main, AdView.class);
		main.ShowAdBenner();
		assertEquals(View.VISIBLE, banner.getVisibility());
		main.HideAdBenner();
		assertEquals(View.GONE, banner.getVisibility());
	}

	@Test
	public void fullBannerShowsALoadedAdElseAsksForOne()
	{
		Main main = start(null);
		main.ShowADFullBenner();
		// Nothing was loaded, so the first call requests a load and the flag turns true.
		assertTrue(main.m_AdMobLoaded);
		main.ShowADFullBenner();
		// The second call shows the loaded ad, which clears the flag.
		assertFalse(main.m_AdMobLoaded);
	}

	@Test
	public void adIconTapOpensItsConfigEntry()
	{
		Main main = start(null);
		main.Call_ReadConfigFile();
		Button icon = child(main, Button.class);

		main.ShowAdIcon(2);
		assertEquals(View.VISIBLE, icon.getVisibility());
		icon.performClick();
		// Config entry 2 is the market link the icon opens.
		assertOpened(main, "market://details?id=com.wego.revolt2_global");

		main.HideAdIcon();
		assertEquals(View.GONE, icon.getVisibility());
	}

	@Test
	public void gameQuitAsksThePlayer()
	{
		Main main = start(null);
		main.GameQuit();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		// "No" leaves the quit flag false; "Yes" below sets it.
		assertFalse(main.Call_GameQuit());

		main.GameQuit();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(main.Call_GameQuit());
	}
}
