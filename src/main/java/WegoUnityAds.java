/*
 * Bridges the Unity Ads Android SDK to native C/C++ code. UnityAds_init hands the SDK the
 * Marmalade loader activity and a listener whose six event methods each forward to a matching
 * native callback. UnityAds_show then displays an ad with a fixed option map, while UnityAds_load
 * only logs.
 */
import android.util.Log;

import com.ideaworks3d.marmalade.LoaderActivity;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;

import java.util.HashMap;
import java.util.Map;

class WegoUnityAds
{
    public void UnityAds_init(String appId)
    {
    	Log.i("WegoUnityAds", "UnityAds_init ");
    	// Arguments pass through unchanged, so the native library must supply all six methods
    	// before the SDK raises any event, or Java throws UnsatisfiedLinkError.
    	UnityAds.init(LoaderActivity.m_Activity, appId, new IUnityAdsListener() {
            @Override
            public void onHide() {
            	CallBackHide();
            }
            @Override
            public void onShow() {
            	CallBackShow();
            }
            @Override
            public void onVideoStarted() {
            	CallBackVideoStarted();
            }
            @Override
            public void onVideoCompleted(String placementID, boolean skipped) {
            	CallBackVideoCompleted(placementID, skipped);
            }
            @Override
            public void onFetchCompleted() {
            	CallBackFetchCompleted();
            }
            @Override
            public void onFetchFailed() {
               	CallBackFetchFailed();
            }
        });
    }

    public void UnityAds_load()
    {
    	Log.i("WegoUnityAds", "UnityAds_load ");
    }

    public void UnityAds_show()
    {
    	Log.i("WegoUnityAds", "UnityAds_show ");
    	// The map is rebuilt on each call, so every show uses the same fixed settings.
    	Map<String, Object> options = new HashMap<String, Object>();
		options.put("openAnimated", false);
		options.put("noOfferScreen", true);
		options.put("muteVideoSounds", false);
		options.put("useDeviceOrientationForVideo", false);
		options.put("sid", "gom");
        UnityAds.show(options);
    }
    
    // C/C++ callbacks
    public native void CallBackHide();
    public native void CallBackShow();
    public native void CallBackVideoStarted();
    /**
     * placementID and skipped arrive exactly as the SDK reported them to onVideoCompleted.
     */
    public native void CallBackVideoCompleted(String placementID, boolean skipped);
    public native void CallBackFetchCompleted();
    public native void CallBackFetchFailed();
}
