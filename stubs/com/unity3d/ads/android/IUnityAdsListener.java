// Stand-in for Unity Ads 1's IUnityAdsListener (Unity's ad servers can't be reached here).
package com.unity3d.ads.android;

public interface IUnityAdsListener
{
	void onHide();
	void onShow();
	void onVideoStarted();
	void onVideoCompleted(String placementID, boolean skipped);
	void onFetchCompleted();
	void onFetchFailed();
}
