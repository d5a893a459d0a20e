/*
 * Carries out the game's requests for overlay views, config values, account data, links, ads and
 * the quit dialog. masil_onCreate must run before the ad calls and SetEditText before the editor
 * calls, since they add the banner, ad icon and text field to Main's frame layout that later
 * methods only show or hide. View changes are posted with runOnUiThread, so they may be requested
 * from any thread. Call_ReadConfigFile loads revolt.cfg into an ordered list that both the index
 * and the key lookups read, and copies two of its values into jM.
 */
package com.garsalin.revolt2;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.facebook.jM;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.games.Games;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class RvUtil
{
	private static final String TAG = "RvUtil";

	private final Main m_Main;

	private AdView m_AdView;
	private Button m_AdIcon;
	/**
	 * Index into the config list of the URL the ad icon opens; ShowAdIcon sets it.
	 */
	private int m_iAdIconLink;
	private EditText m_EditText;

	// The key=value entries of revolt.cfg, in file order.
	private final ArrayList<String[]> m_Config = new ArrayList<String[]>();

	public RvUtil(Main main)
	{
		m_Main = main;
	}

	public void masil_onCreate()
	{
		m_AdView = new AdView(m_Main);
		m_AdView.setAdSize(AdSize.BANNER);
		m_AdView.setAdUnitId("YOUR_ADMOB_BANNER_UNIT_ID");
		m_AdView.setVisibility(View.GONE);
		m_Main.m_FrameLayout.addView(m_AdView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

		// The first matching state wins and the empty state set matches every state, so the
		// pressed colour must be added before it.
		StateListDrawable iconColor = new StateListDrawable();
		iconColor.addState(new int[] { android.R.attr.state_pressed }, new ColorDrawable(Color.rgb(150, 60, 0)));
		iconColor.addState(new int[] {}, new ColorDrawable(Color.rgb(240, 120, 0)));
		m_AdIcon = new Button(m_Main);
		m_AdIcon.setText("AD");
		m_AdIcon.setTextColor(Color.WHITE);
		m_AdIcon.setBackground(iconColor);
		m_AdIcon.setVisibility(View.GONE);
		m_AdIcon.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// The index is read at tap time, so a later ShowAdIcon or config reload changes
				// which link opens.
				ShowSNSLink_ByRevolt(RevoltConfigInfo(m_iAdIconLink));
			}
		});
		m_Main.m_FrameLayout.addView(m_AdIcon, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
	}

	/////////////////////////// editor ///////////////////////////

	public void SetEditText()
	{
		m_EditText = new EditText(m_Main);
		m_EditText.setSingleLine();
		m_EditText.setVisibility(View.GONE);
		m_Main.m_FrameLayout.addView(m_EditText, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT));
	}

	public void ShowEditor(final String sText)
	{
		m_Main.runOnUiThread(new Runnable()
		{
			public void run()
			{
				m_EditText.setText(sText);
				m_EditText.setVisibility(View.VISIBLE);
				m_EditText.requestFocus();
				getInputMethodManager().showSoftInput(m_EditText, InputMethodManager.SHOW_IMPLICIT);
			}
		});
	}

	public String HideEditor()
	{
		m_Main.runOnUiThread(new Runnable()
		{
			public void run()
			{
				getInputMethodManager().hideSoftInputFromWindow(m_EditText.getWindowToken(), 0);
				m_EditText.setVisibility(View.GONE);
			}
		});
		// The text is read on the caller's thread right away; hiding does not change it, so the
		// result is the same whether or not the posted hide has run yet.
		return m_EditText.getText().toString();
	}

	private InputMethodManager getInputMethodManager()
	{
		return (InputMethodManager) m_Main.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	/////////////////////////// config ///////////////////////////

	public void Call_ReadConfigFile()
	{
		// Cleared first so calling this again replaces the entries instead of appending
		// duplicates.
		m_Config.clear();
		try
		{
			BufferedReader reader = new BufferedReader(new InputStreamReader(m_Main.getAssets().open("revolt.cfg"), "UTF-8"));
			String sLine;
			while ((sLine = reader.readLine()) != null)
			{
				int iEq = sLine.indexOf('=');
				// iEq > 0 skips lines with no '=' and lines that start with '='; only the first
				// '=' splits, so "a = b=c" gives key "a" and value "b=c".
				if (iEq > 0)
					m_Config.add(new String[] { sLine.substring(0, iEq).trim(), sLine.substring(iEq + 1).trim() });
			}
			reader.close();
		}
		catch (IOException e)
		{
			// When open fails the list stays empty; when a read fails midway the entries read so
			// far are kept, and the lookups below fall back to "".
			jM.jWARN(TAG, "Call_ReadConfigFile() e=" + e);
		}
		jM.m_sPath = masil_Native2Java("LogPath");
		jM.m_CPP_TCPServer = masil_Native2Java("LogServer");
	}

	public String RevoltConfigInfo(int iIndex)
	{
		// The index counts kept entries, not file lines; out of range, e.g. -1 or 9 with fewer
		// entries, gives "" rather than throwing.
		if (iIndex < 0 || iIndex >= m_Config.size())
			return "";
		return m_Config.get(iIndex)[1];
	}

	public String masil_Native2Java(String sKey)
	{
		// Linear scan in file order, so with duplicate keys the first entry wins; a missing key
		// gives "".
		for (String[] entry : m_Config)
		{
			if (entry[0].equals(sKey))
				return entry[1];
		}
		return "";
	}

	/////////////////////////// player ///////////////////////////

	public String GetGooglePlayEmail()
	{
		Account[] accounts = AccountManager.get(m_Main).getAccountsByType("com.google");
		// The first account of type com.google, or "" when the device has none.
		return accounts.length > 0 ? accounts[0].name : "";
	}

	public String GetPlayerName()
	{
		// Checked first because looking up the current player needs a connected client; signed out
		// gives "".
		if (!m_Main.mHelper.isSignedIn())
			return "";
		return Games.Players.getCurrentPlayer(m_Main.mHelper.getApiClient()).getDisplayName();
	}

	public void ShowSNSLink_ByRevolt(String sUrl)
	{
		m_Main.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sUrl)));
	}

	/////////////////////////// ads ///////////////////////////

	public void ShowAdBenner()
	{
		m_Main.runOnUiThread(new Runnable()
		{
			public void run()
			{
				// Made visible before loading, and each show sends a new ad request.
				m_AdView.setVisibility(View.VISIBLE);
				m_AdView.loadAd(new AdRequest.Builder().build());
			}
		});
	}

	public void HideAdBenner()
	{
		setVisibleOnUiThread(m_AdView, View.GONE);
	}

	public void ShowADFullBenner()
	{
		// When nothing loaded could be shown, a load is requested instead; that ad appears only on
		// a later call.
		if (!m_Main.ShowAdFullScreen())
			m_Main.LoadAdFullScreen();
	}

	public void ShowAdIcon(int iLink)
	{
		// Set before the icon is shown, so a tap never sees the previous index.
		m_iAdIconLink = iLink;
		setVisibleOnUiThread(m_AdIcon, View.VISIBLE);
	}

	public void HideAdIcon()
	{
		setVisibleOnUiThread(m_AdIcon, View.GONE);
	}

	private void setVisibleOnUiThread(final View view, final int iVisibility)
	{
		m_Main.runOnUiThread(new Runnable()
		{
			public void run()
			{
				view.setVisibility(iVisibility);
			}
		});
	}

	/////////////////////////// quit ///////////////////////////

	public void GameQuit()
	{
		m_Main.runOnUiThread(new Runnable()
		{
			public void run()
			{
				new AlertDialog.Builder(m_Main)
					.setMessage("Quit the game?")
					.setPositiveButton("Yes", new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int which)
						{
							// Only the flag is set here; "No" just dismisses the dialog and leaves
							// the flag as it was.
							m_Main.mGameQuit = true;
						}
					})
					.setNegativeButton("No", null)
					.show();
			}
		});
	}
}
