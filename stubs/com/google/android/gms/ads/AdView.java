// Stand-in for AdMob's AdView (Google's ad servers can't be reached here): a banner-sized view that
// shows a plain solid placeholder once an ad loads, which it does only when the device is online.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public final class AdView extends View
{
	private AdSize m_AdSize;
	private String m_sAdUnitId;

	public AdView(Context context)
	{
		super(context);
	}

	public void setAdSize(AdSize adSize)
	{
		m_AdSize = adSize;
	}

	public void setAdUnitId(String adUnitId)
	{
		m_sAdUnitId = adUnitId;
	}

	public void loadAd(AdRequest request)
	{
		// Unlike the SDK, which throws IllegalStateException when the size or unit ID is unset,
		// this only checks connectivity.
		if (AdRequest.isOnline(getContext()))
			setBackgroundColor(Color.rgb(40, 90, 200));
		else
			Log.i("AdView", "no banner of " + m_sAdUnitId + ": offline");
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension((int) (m_AdSize.getWidth() * density), (int) (m_AdSize.getHeight() * density));
	}
}
