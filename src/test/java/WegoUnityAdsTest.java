/*
 * Checks that WegoUnityAds plays only after a successful fetch, recording each native callback as
 * a string in order. A show before any init and a show after a failed fetch add nothing; after
 * connectivity returns, a second init fetches and show runs the whole callback sequence.
 */
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.garsalin.revolt2.MainHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class WegoUnityAdsTest extends MainHost
{
	private final List<String> m_Native = new ArrayList<String>();

	private final WegoUnityAds m_Ads = new WegoUnityAds()
	{
		@Override public void CallBackHide() { m_Native.add("Hide"); }
		@Override public void CallBackShow() { m_Native.add("Show"); }
		@Override public void CallBackVideoStarted() { m_Native.add("VideoStarted"); }
		@Override public void CallBackVideoCompleted(String placementID, boolean skipped) { m_Native.add("VideoCompleted " + placementID + " " + skipped); }
		@Override public void CallBackFetchCompleted() { m_Native.add("FetchCompleted"); }
		@Override public void CallBackFetchFailed() { m_Native.add("FetchFailed"); }
	};

	@Test
	public void showPlaysOnlyAfterAFetch()
	{
		// Main is started so the application and its connectivity service are in place before the
		// ad calls.
		start(null);
		m_Ads.UnityAds_show();
		ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The connected network info is saved so it can be put back after the offline step.
		NetworkInfo online = connectivity.getActiveNetworkInfo();
		shadowOf(connectivity).setActiveNetworkInfo(null);
		m_Ads.UnityAds_init("game1");
		m_Ads.UnityAds_show();
		// Only the failed fetch was reported: neither show produced a callback.
		assertEquals(List.of("FetchFailed"), m_Native);

		shadowOf(connectivity).setActiveNetworkInfo(online);
		m_Ads.UnityAds_init("game1");
		m_Ads.UnityAds_show();
		// The list keeps the earlier failure, then shows a full play: fetch, show, video start,
		// unskipped completion, hide.
		assertEquals(List.of("FetchFailed", "FetchCompleted", "Show", "VideoStarted", "VideoCompleted gom false", "Hide"), m_Native);
	}
}
