/*
 * Hosts the native game loader as an Android activity and connects it to Tapjoy offers and
 * currency, AdMob interstitials, Facebook sessions, Google Play Games leaderboards and
 * achievements, and a connectivity broadcast receiver. onCreate starts the Tapjoy connection, then
 * runs the setup block that registers the receiver, initialises Facebook, configures the
 * interstitial and creates and sets up the GameHelper. onStart, onStop, onActivityResult and the
 * Games methods use mHelper without a null check, so onCreate must create it first. Tapjoy balance
 * replies arrive in getUpdatePoints or getUpdatePointsFailed, which release a CountDownLatch that
 * SpendTapjoyPointsAll blocks on. Most Call_* and ad-banner methods forward to the RvUtil
 * instance.
 */
package com.garsalin.revolt2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.LoggingBehavior;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.Settings;
import com.facebook.jM;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.Games;
import com.ideaworks3d.marmalade.LoaderActivity;
import com.tapjoy.TJError;
import com.tapjoy.TJEvent;
import com.tapjoy.TJEventCallback;
import com.tapjoy.TJEventRequest;
import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyConnectNotifier;
import com.tapjoy.TapjoyEarnedPointsNotifier;
import com.tapjoy.TapjoyLog;
import com.tapjoy.TapjoyNotifier;
import com.tapjoy.TapjoyOffersNotifier;
import com.tapjoy.TapjoySpendPointsNotifier;
import com.tapjoy.TapjoyVideoNotifier;
import com.tapjoy.TapjoyViewNotifier;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Hashtable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class Main extends LoaderActivity implements GameHelper.GameHelperListener, TapjoyNotifier, TJEventCallback
{
	private static final String TAG = "Main";
	/**
	 * Static handle assigned in onCreate so code outside the activity can reach it; when more than
	 * one instance is created, the last one to run onCreate is the one held here.
	 */
	public static Main m_Activity;


	/**
	 * Built with this activity; the editor, config, banner, SNS and quit calls below forward to
	 * it.
	 */
	RvUtil m_RvUtil=new RvUtil(this);

	/**
	 * Checked in onCreate before the one-time setup block runs.
	 */
	static boolean s_inited = false;

	/**
	 * Set in onCreate to the length of RvConfigLocale.m_PID.
	 */
	private int 	ITEM_COUNT_TSTORE_REGISTED;


	/**
	 * One shared Facebook callback: onStart adds it, onStop removes it, and every open or restore
	 * request in this class passes it; its call method does nothing.
	 */
	private Session.StatusCallback statusCallback = new SessionStatusCallback();
	
	/**
	 * Kept in a field so onDestroy can unregister the same receiver instance that
	 * Regist_RevoltReceiver registered.
	 */
	private BroadcastReceiver m_RevoltReceiver;
	final String CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";
	final String PACKAGE_ADD         = "intent.action.PACKAGE_ADDED";


	/**
	 * Written by onNetworkState and returned by Result_NetworkState.
	 */
	public boolean mbNetworkState=false;
	public boolean mGameQuit=false;

	/**
	 * Created lazily by getGameHelper; lifecycle and Games methods dereference it directly, so
	 * they depend on onCreate having created it.
	 */
	public GameHelper mHelper;
	
	/**
	 * Set by the AdMob listener's onAdLoaded and cleared by ShowAdFullScreen, so each loaded
	 * interstitial is shown at most once through that method.
	 */
	public boolean m_AdMobLoaded=false;


	/**
	 * Written by SetPlayVideoResult and returned by GetPlayVideoResult.
	 */
	boolean bPlayVideoCheck;

	boolean earnedPoints=false;

	
		/**
		 * Bit flags passed to the GameHelper constructor; the default asks for the games client
		 * only.
		 */
		public int mRequestedClients = CLIENT_GAMES;

	    public String[] mAdditionalScopes=null;
	    public static final int CLIENT_GAMES = 0x01;
	    public static final int CLIENT_PLUS = 0x02;
	    public static final int CLIENT_APPSTATE = 0x04;

	    /**
	     * Combines the three flags: 1 | 2 | 4 = 7.
	     */
	    public static final int CLIENT_ALL = CLIENT_GAMES | CLIENT_PLUS |
	            CLIENT_APPSTATE;

	    /**
	     * Returns an instance of GameHelper.
	     */
	    public GameHelper getGameHelper() {
	        // Only the first call constructs the helper, so later changes to mRequestedClients no
	        // longer affect it.
	        if (mHelper == null) {
	            mHelper = new GameHelper(this, mRequestedClients);
	        }
	        return mHelper;
	    }

	    /**
	     * Sets the requested clients. This must be called before getGameHelper()
	     * in order to be effective.
	     */
	    protected void setRequestedClients(int clientsToRequest,String... additionalScopes) {
	    	// Only has an effect when called before getGameHelper. The scopes are stored, but the
	    	// constructor call in getGameHelper passes only the client flags.
	    	mRequestedClients = clientsToRequest;
	    	mAdditionalScopes = additionalScopes;
	    	
	    }
	    

	
	/////////////////// Tapjoy code ///////////////////

	public static TapjoyNotifier tapjoyNotifier;
	
	/**
	 * App ID and secret key passed to TapjoyConnect.requestTapjoyConnect in onCreate.
	 */
	String tapjoyAppID = "YOUR_TAPJOY_APP_ID";
	String tapjoySecretKey = "YOUR_TAPJOY_SECRET_KEY";
	
	/**
	 * Set by the earned-points notifier and cleared on the next getUpdatePoints; setting it does
	 * not refresh the balance by itself.
	 */
	boolean tapjoyEarnedPoints=false;
	/**
	 * Created by RequestTapjoyPoints and counted down by either balance callback. A thread already
	 * waiting on a latch that a newer request has replaced is not released by later callbacks,
	 * which count down only the current latch, so it returns when its 5-second timeout runs out.
	 */
	CountDownLatch tapjoyGetPointsLatch;
	/**
	 * Created fresh for each spend request and counted down by either spend callback.
	 */
	CountDownLatch tapjoySpendPointsLatch;
	/**
	 * Last known balance: the total from getUpdatePoints, 0 after getUpdatePointsFailed, and the
	 * remaining total after a spend reply.
	 */
	int tapjoyPoints=0;
	/**
	 * Reset before each spend and set only by the spend-failure callback.
	 */
	boolean tapjoySpendFailed;
	
	static final String ADCAPP_ID		= "YOUR_ADCOLONY_APP_ID";
	static final String ADCZONE_ID		= "YOUR_ADCOLONY_ZONE_ID";
	
	/**
	 * Registers the earned-points, view and video notifiers, then sends the "fsi" event. Closing
	 * an offer view and finishing a video both call RequestTapjoyPoints, so the balance and latch
	 * are refreshed after any reward.
	 */
	public void onTapjoyConnectSuccess() 
    {
		Log.i(TAG, "Tapjoy connect success.");

		// For handling tapPoints earned events, you need to register an implementation of the 
		// TapjoyEarnedPointsNotifier class.
		TapjoyConnect.getTapjoyConnectInstance().setEarnedPointsNotifier(new TapjoyEarnedPointsNotifier() 
        {
			@Override
			public void earnedTapPoints(int amount) 
            {
				tapjoyEarnedPoints = true;
			}
		});
		// Notified every time a TapjoyConnect View opens or closes.
		TapjoyConnect.getTapjoyConnectInstance().setTapjoyViewNotifier(new TapjoyViewNotifier() 
        {
			
			@Override
			public void viewWillOpen(int viewType) {
				// getViewName turns the numeric type into a readable label for these log lines.
				TapjoyLog.i(TAG, getViewName(viewType) + " is about to open");				
			}
			
			@Override
			public void viewWillClose(int viewType) {
				TapjoyLog.i(TAG, getViewName(viewType) + " is about to close");
			}
			
			@Override
			public void viewDidOpen(int viewType) {
				TapjoyLog.i(TAG, getViewName(viewType) + " did open");
			}
			
			@Override
			public void viewDidClose(int viewType) {
				TapjoyLog.i(TAG, getViewName(viewType) + " did close");
				// Refreshes the balance after any Tapjoy view closes, because the user may have
				// completed an offer there.
				RequestTapjoyPoints();
			}
		});
		// Notified every time a Tapjoy video ad starts, completes, or when an error is encountered. 
		TapjoyConnect.getTapjoyConnectInstance().setVideoNotifier(new TapjoyVideoNotifier() 
        {		
				@Override
			public void videoStart() {
				Log.i(TAG, "video has started");
				
			}
			
			@Override
			public void videoError(int statusCode) {
				Log.i(TAG, "there was an error with the video: "+statusCode);
				
			}
			
			@Override
			public void videoComplete() {
				Log.i(TAG, "video has completed");
				RequestTapjoyPoints();				
			}
		});
		
		// Passes this activity as the callback, so the event results come back to
		// sendEventCompleted, sendEventFail and the content methods below.
		new TJEvent(this, "fsi", this).send();
    }

    public void onTapjoyConnectFail() 
    {
		Log.e(TAG, "Tapjoy connect failed!");
    }

    /**
     * Maps the view types 0, 1, 3 and 4 to labels; any other value falls to the default. For
     * example, 2 yields "undefined type: 2".
     */
    public String getViewName(int viewType)
    {
		String viewName = "";
		switch (viewType)
        {
		    case 0:
				viewName = "offer wall ad";
			    break;
		    case 1:
			    viewName = "fullscreen ad";
			    break;
		    case 3:
			    viewName = "video ad";
			    break;
            case 4:
                viewName = "event";
                break;
		    default:
			    viewName = "undefined type: "+viewType;
			    break;
		}
        
		return viewName;
	}

    
	/**
	 * Returns true as soon as showOffers is requested; whether the offers actually loaded is only
	 * logged.
	 */
	public boolean ShowTapjoy()
	{
		// Opens a full screen activity showing all available offers. 
		TapjoyConnect.getTapjoyConnectInstance().showOffers(new TapjoyOffersNotifier(){ 
			@Override 
			public void getOffersResponse() { 
				Log.i(TAG, "Tapjoy showOffers succeeded."); 
			} 
			@Override 
			public void getOffersResponseFailed(String error) { 
				Log.e(TAG, "Tapjoy showOffers failed."); 
			} 
		});
		
		return true;
	}
	
	public void SetTapjoyUserID(String sUserID)
	{
		TapjoyConnect.getTapjoyConnectInstance().setUserID(sUserID);

	}
	
	/**
	 * Replaces the latch before sending the request so the reply counts down the new latch.
	 * tapjoyNotifier is this activity, so the reply arrives in getUpdatePoints or
	 * getUpdatePointsFailed.
	 */
	public void RequestTapjoyPoints()
	{
        tapjoyGetPointsLatch = new CountDownLatch(1);
		TapjoyConnect.getTapjoyConnectInstance().getTapPoints(tapjoyNotifier);
        Log.d(TAG, "Tap points requested.");
	}
	
	/**
	 * Spends the whole balance and returns the amount spent. It returns 0 on timeout or interrupt
	 * while fetching the balance, on a zero balance, and on timeout or interrupt while waiting for
	 * the spend reply, and on a failed spend reply. Call it off the UI
	 * thread, because both waits block for up to 5 seconds each.
	 */
	public int SpendTapjoyPointsAll()
	{
		int spendPoints = 0;
		
        // Starts a balance request when none was ever made so there is a latch to wait on. If an
        // earlier request already finished, its latch is at zero, await returns at once, and the
        // last stored tapjoyPoints is used.
        if(tapjoyGetPointsLatch == null)
        {
            RequestTapjoyPoints();
        }
        
		try
        {
			// await returns false when the 5 seconds run out, and the method then returns 0.
			if(!tapjoyGetPointsLatch.await(5, TimeUnit.SECONDS))
            {
                return spendPoints;
            }
		}
        catch (InterruptedException e)
        {
            return spendPoints;
		}
		
		if (tapjoyPoints == 0) {
			Log.d(TAG, "No tap points to spend.");
		} else {
			Log.d(TAG, "Spend tap points "+tapjoyPoints);
			// Records the amount before spending because the success callback overwrites
			// tapjoyPoints with the remaining total. For example, a balance of 120 gives
			// spendPoints 120; a reply of 0 remaining sets tapjoyPoints to 0, and the method
			// returns 120.
			spendPoints = tapjoyPoints;
            // The latch and flag are prepared before spendTapPoints, so a callback that runs
            // immediately already finds them.
            tapjoySpendPointsLatch = new CountDownLatch(1);
            tapjoySpendFailed = false;
            
			TapjoyConnect.getTapjoyConnectInstance().spendTapPoints(tapjoyPoints, new TapjoySpendPointsNotifier(){ 
				@Override 
				public void getSpendPointsResponse(String currencyName, int pointTotal) { 
					tapjoyPoints = pointTotal;
                    tapjoySpendPointsLatch.countDown();
				} 
				@Override 
				public void getSpendPointsResponseFailed(String error) { 
					Log.d(TAG, "spendTapPoints error: " + error); 
					tapjoySpendFailed = true;
                    tapjoySpendPointsLatch.countDown();
				} 
			}); 
			
			// Wait
			try
            {
				if(!tapjoySpendPointsLatch.await(5, TimeUnit.SECONDS))
                {
                    return 0;
                }
			} 
            catch (InterruptedException e) 
            {
                return 0;
			}
            
			Log.d(TAG, "Current tap points: " + tapjoyPoints);
			// A failed reply returns 0 even though spendPoints was already set to the balance.
			if (tapjoySpendFailed) return 0;
		}
		
		return spendPoints;
	}
	
	/** Callback for when tap points are successfully retrieved. */
	@Override
	public void getUpdatePoints(String currencyName, int pointTotal) 
    {
		// Stores the new total and then releases any thread waiting in SpendTapjoyPointsAll.
		tapjoyPoints = pointTotal;
		
		Log.i(TAG,  "currencyName: " + currencyName);
		Log.i(TAG,  "pointTotal: " + pointTotal);
		
		if (tapjoyEarnedPoints == true)
        {
			tapjoyEarnedPoints = false;
		}
		
		// The guard covers a reply that arrives before RequestTapjoyPoints has ever created a
		// latch.
		if(tapjoyGetPointsLatch != null)
        {
            tapjoyGetPointsLatch.countDown();
        }
	}

    /** Callback for when retrieving tap points fails. */
	@Override
	public void getUpdatePointsFailed(String error) 
    {
		// A failed fetch counts as an empty balance, so a waiting SpendTapjoyPointsAll spends
		// nothing and returns 0.
		tapjoyPoints = 0;
		Log.d(TAG, "getTapPoints error: " + error);
        
        if(tapjoyGetPointsLatch != null)
        {
            tapjoyGetPointsLatch.countDown();
        }
	}
	
	@Override
	public void sendEventCompleted(TJEvent event, boolean contentAvailability) 
	{
		Log.i(TAG, "Tapjoy send event 'fsi' completed, contentAvailable: " + contentAvailability);
	}

	@Override
	public void sendEventFail(TJEvent event, TJError error) 
	{
		Log.i(TAG, "Tapjoy send event 'fsi' failed with error: " + error.message);
	}
	
	@Override
	public void contentIsReady(TJEvent event, int width) 
	{
		Log.i(TAG, "Tapjoy direct play content is ready");
	}
    
	@Override
	public void contentDidShow(TJEvent event) 
	{
		Log.i(TAG, "Tapjoy direct play content did show");
	}

	@Override
	public void contentDidDisappear(TJEvent event) 
	{
		Log.i(TAG, "Tapjoy direct play content did disappear");
		// Refreshes the balance after direct-play content closes, in case it granted currency.
		RequestTapjoyPoints();
	
	}

	@Override
	public void didRequestAction(TJEvent event, TJEventRequest request) 
	{
	
	}
	//////////////////////////////////////
	
		private final int INVALID_TSTORE_ID_Result_TStore_Restore    = -1;
    

    @Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Tapjoy setup runs before the setup block, so the connection starts even when the block
		// is skipped.
		super.onCreate(savedInstanceState);

		m_Activity = this;
		
		//====tapjoy===
		
		 tapjoyNotifier = this;

	        // Flags passed to the Tapjoy connect call; this one turns on SDK logging.
	        Hashtable connectFlags = new Hashtable();
	        connectFlags.put("enable_logging", "true");
	               
	        // initialize the connection to TJC with the App ID and App Secret Key
	        TapjoyConnect.requestTapjoyConnect(getApplicationContext(), tapjoyAppID, tapjoySecretKey, connectFlags,
	        		
	        		new TapjoyConnectNotifier()
	        {
				@Override
				public void connectSuccess() 
				{
	        		
					onTapjoyConnectSuccess();
				}
				
				@Override
				public void connectFail() 
				{
					onTapjoyConnectFail();
				}
			});
			
	    	System.gc();
	    	 
			// Setup block: receiver registration, editor setup, key-hash logging, Facebook, AdMob
			// and GameHelper all happen only inside it.
			if( !s_inited )
			{
				s_inited  =false;
			
				ITEM_COUNT_TSTORE_REGISTED =  RvConfigLocale.m_PID.length;
				
				m_RvUtil.masil_onCreate();
	
				
					Regist_RevoltReceiver();
					m_RvUtil.SetEditText();
					
					// Logs the signing certificate hash, computed in showKeyHash.
					showKeyHash();
	
					// Passes savedInstanceState so that a session saved by onSaveInstanceState can
					// be restored.
					FacebookInit(savedInstanceState);
					
				/////////////////////////////////////
				///////////  AdMob ///////////////////
		     ////////////////////////////////////
					
					interstitialAd = new InterstitialAd(this);
					// Only configures the interstitial here; loading is started later through
					// LoadAdFullScreen.
					interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
				
					 interstitialAd.setAdListener(new AdListener() {
			            
						@Override
							public void onAdLoaded() {
								Log.d("Main", "onAdLoaded()");
								// Marks the ad as ready for ShowAdFullScreen.
								m_AdMobLoaded = true;
							}

							@Override
							public void onAdFailedToLoad(int errorCode) {
								// Logs the failure with the text from getErrorReason;
								// m_AdMobLoaded is left unchanged.
								String message = String.format("onAdFailedToLoad (%s)", getErrorReason(errorCode));
								Log.d("Main", "onAdFailedToLoad()"+message);
							}

							
			        });
				
				
			
			// Creates the helper if needed and then runs its setup with this activity as the
			// listener for onSignInSucceeded and onSignInFailed.
			if(mHelper == null){getGameHelper();}		
		    mHelper.setup(this);
						
		    Log.d("Main", "mHelper.setup(this, mRequestedClients, mAdditionalScopes);");
		    
		    
				
			} 
		}
	    

	@Override
		protected void onDestroy() 
		{
		    super.onDestroy();
		    
		   	Log.d( "Main","onDestroy() ");

				// Pairs with the registration in Regist_RevoltReceiver.
				unregisterReceiver(m_RevoltReceiver);

	    	 System.gc();
			
		}

	@Override
		protected void onStart() 
		{
		    Log.d("Main", "onStart()1 "+System.currentTimeMillis());
		    super.onStart();
			
		    // Attaches the shared callback while the activity is visible; onStop detaches it.
		    if (Session.getActiveSession() != null)
		     {
		    	   Session.getActiveSession().addCallback(statusCallback);
		     }
		    
		    // Depends on mHelper having been created and set up in onCreate.
		    mHelper.onStart(this);
		    
		    
		    Log.d("Main", "onStart()2 "+System.currentTimeMillis());
		}

	@Override
		protected void onResume() 
		{
		    super.onResume();
		    Log.d("Main", "OnResume() "+System.currentTimeMillis());
		    
		}

	@Override
		protected void onPause() 
		{
		    super.onPause();
		    
	    	Log.d("Main", "OnPause()  "+System.currentTimeMillis());
		    
		}

	@Override
		protected void onStop() 
		{
	    super.onStop();
	   
	    	Log.d("Main", "OnStop() ");
	    	
	    	if (Session.getActiveSession() != null) 
    		{
    			Session.getActiveSession().removeCallback(statusCallback);
    		}
	    	
	    	// Pairs with mHelper.onStart in onStart.
	    	mHelper.onStop();	
      
		}

	/**
	 * Does not call super, so the back key only logs and the default back handling, which would
	 * finish the activity, never runs.
	 */
	@Override
		public void onBackPressed()
		{
			 Log.d("Main", "onBackPressed() ");
		}

		@Override
		protected void onRestart()
		{
		  super.onRestart();
		  
		    
		}


	@Override
	protected void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);
	    Session session = Session.getActiveSession();
	    
	    if (session != null)
	    	{
	    		// Saving the session here lets FacebookInit restore it with Session.restoreSession
	    		// when the activity is recreated.
	    		Session.saveSession(session, outState);
	    	}
	    
	    
	}
	    
	private class SessionStatusCallback implements Session.StatusCallback
	    {
	    /**
	     * Session state changes are received here but ignored.
	     */
	    @Override
	    public void call(Session session, SessionState state, Exception exception)
	        {
	
	        }
	    
	    }
	     
	    


	public void BacklightOn()
	{
		PowerManager wakeLockManager =(PowerManager)getSystemService(Context.POWER_SERVICE);
		// FULL_WAKE_LOCK keeps the screen fully on while held; ON_AFTER_RELEASE makes the release
		// reset the user-activity timer, so the screen stays on for a while after the release
		// below.
		PowerManager.WakeLock wakeLock = wakeLockManager.newWakeLock( PowerManager.FULL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE , "MY TAG");
		wakeLock.acquire();
		
		Log.d("Main", "wakeLock.acquire();");
		// Release the wake lock provided by the WakeLock instance. 
		wakeLock.release();
	}    
	
	//////////////////////////  Revolt Reciever /////////////////////////////
	
	public void Regist_RevoltReceiver()
	{
		   IntentFilter connectivityFilter = new   IntentFilter(CONNECTIVITY_CHANGE);  //액션으로 지정할 Intent Filter
		
		   m_RevoltReceiver = new   RevoltReceiver(this);             //위에서 만든 BroadcastReceiver객체를 생성
		 
		   this.registerReceiver(m_RevoltReceiver, connectivityFilter); //Context의 registerRecevier메소드를 이용해서 등록 
			    
	}
	
	public void onNetworkState(int iType)
	{
		// Only 1 counts as connected; any other value, for example 0, clears the state.
		if(iType == 1)
			mbNetworkState = true;
		else
			mbNetworkState = false;
			
	}
	
	
	///////////////////////////////////////////////////////////////////////
	
	
    //////////////////////////// Start ///////////////////////////////////
	public static String mVarString;
	public String mBuild_Country_Code;
	/**
	 * Splits on underscores and keeps the second part; "a_KR_b" gives "KR". Input without an
	 * underscore makes arVal[1] throw ArrayIndexOutOfBoundsException.
	 */
	public void CallVarSendString(String sVar)
    {
        mVarString = sVar;
        String[] arVal = mVarString.split("_");
        mBuild_Country_Code = arVal[1];
    }
	
	
	/////////////////////////////////////////////////////////////////////////
	public boolean m_AdsColonyCheck;
	public boolean m_ApplifierCheck=false;
	
	
	//Applifier

	public void SetApplifier()
	{
	
	}
	
	
	public boolean ShowAdsApplifier()
	{
		// Always returns false.
		return false;
	}

	public boolean ShowAdsColony()
	{
		
		// Always returns false.
		return false;
		
	}
	 
	 public boolean GetPlayVideoResult()
	 {
		 return bPlayVideoCheck;
	 }
	
	 public void SetPlayVideoResult(int iResult)
	 {
		 // 0 clears the flag; any other value sets it.
		 bPlayVideoCheck = (iResult != 0);
		
		 
	 }
	 
	 ///////////////////////////////////////////////////////
	
		public String Call_RevoltConfigInfo(int iIndex)
		{
			return m_RvUtil.RevoltConfigInfo(iIndex);
		}
		
		public void Call_Package_Build_Type(int iBuildType)
		{
			// Stored in m_iBuildType.
			m_iBuildType = iBuildType;
		}
		public int m_iBuildType = 0;
		
		public boolean Call_GameQuit()
		{
			return mGameQuit;
		}

		@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data)
		{
			// Forwards the result to both the Facebook session and the GameHelper so that either
			// sign-in flow started from this activity can complete.
			super.onActivityResult(requestCode, resultCode, data);

			if (Session.getActiveSession() != null)
			{
				Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);
			}

			mHelper.onActivityResult(requestCode, resultCode, data);
		}

		public String Call_GetLogServerAddress()
		{
			// An empty server string gives "". Otherwise the path and server are joined with "&",
			// so "p" and "s" give "p&s".
			if (jM.m_CPP_TCPServer.length() == 0)
				return "";

			return jM.m_sPath + "&" + jM.m_CPP_TCPServer;
		}
		
		public boolean IsAgentInstallCompleted()
		{
			// Always returns true.
			return true;
		}
		public boolean Result_NetworkState()
		{
			return mbNetworkState;
		}
		
		int Call_GetAdroidVersion()
		{
			int iVersion;
			try
			{
				// Build.VERSION.SDK is a string; if it cannot be parsed, the method logs a warning
				// and returns 0.
				iVersion = Integer.parseInt(Build.VERSION.SDK);
			}
			catch (Exception e)
			{
				jM.jWARN(TAG, "Call_GetAdroidVersion e = " + e);
				iVersion = 0;
			}
			return iVersion;
		}
		
		String Call_GetPackageName()
		{
			// Reads the package name through the static m_Activity rather than through this
			// instance.
			return m_Activity.getPackageName();
		}

		public void ShowSNSLink_CalledByRevolt(String sStr)
		{
			m_RvUtil.ShowSNSLink_ByRevolt(sStr);
		}

		public String masil_Native2Java(String sString)
		{
			return m_RvUtil.masil_Native2Java( sString);
		}
		public void Call_ReadConfigFile()
		{
			m_RvUtil.Call_ReadConfigFile();
		}
		
		String Call_GetGooglePlayEmail()
		{
			return m_RvUtil.GetGooglePlayEmail();
		}

		public void Call_ShowEditor( String s1)
		{
			m_RvUtil.ShowEditor(s1);
		}

		public String Call_HideEditor()
		{
			return m_RvUtil.HideEditor();
		}

		public String Call_GetPlayname()
		{
			return m_RvUtil.GetPlayerName();
		}

		public void Call_JP_Skplanet()
		{
			// Opens a fixed web page with ACTION_VIEW.
			Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse("http://game.skplanet.jp"));
			startActivity(i);

		}

		
		 ///////////// fb //////////////
	    
		  
		  public void FacebookAutoLogin() 
		    {
		        // Posts the login Runnable to the UI thread, because Facebook session calls here
		        // run from the activity's UI thread.
		        LoaderActivity.m_Activity.runOnUiThread(m_Call_Show_FacebookLogin);
		    }
		  

		    private final Runnable m_Call_Show_FacebookLogin = new Runnable()
		    {
		        @Override
		        public void run()
		        {
		            Session session = Session.getActiveSession();
		            
		            if (session != null)
		            {
		
		                // A session that is neither opened nor closed, for example one just
		                // created, is opened for read in place. Any other session is replaced
		                // through openActiveSession with the login UI allowed. When there is no
		                // active session, nothing happens.
		                if (!session.isOpened() && !session.isClosed())
		                {
		                    session.openForRead(new Session.OpenRequest(LoaderActivity.m_Activity).setCallback(statusCallback));
		                }
		                else
		                {
		                    Session.openActiveSession(LoaderActivity.m_Activity, true, statusCallback);
		                }
		            }
		        }
		    };
		
		    
		    
		  //////////////////////////////// AdMob ///////////////////
		    private InterstitialAd interstitialAd; 

		    
		    public void LoadAdFullScreen()
		    {
		    		Log.d("Main", "LoadAdFullScreen");
		    		        
				         
		    			// Builds and loads the request on the UI thread; the result is reported to
		    			// the listener set in onCreate.
		    			this.runOnUiThread(new Runnable() 
					    {
		                    @Override
		                    public void run() 
		                    {
		        		    		AdRequest adRequest = new AdRequest.Builder().build();
		                                              
		           				    	interstitialAd.loadAd(adRequest);
		                    }
		                }); 
				
		    	
		    }

		    public boolean ShowAdFullScreen()
		    {
		    	// Shows the ad only after onAdLoaded has set the flag.
		    	if(m_AdMobLoaded)
		    	{
		    		LoaderActivity.m_Activity.runOnUiThread(m_Call_ShowAdFullScreen);
		    		
		    	    // The flag is cleared right after the show is posted, so the method returns
		    	    // true before the ad is on screen, and a second call returns false until
		    	    // another ad loads.
		    	    m_AdMobLoaded = false;
		    	    return true;
		    	}
		    	
		    	
		    	return false;
		    	
		    	
		    }
		    
		    
		    private final Runnable m_Call_ShowAdFullScreen = new Runnable()
		    {
		        @Override
		        public void run()
		        {
		        		Log.d("Main", "interstitialAd.show();");
		        	
		        		interstitialAd.show();
		     
		     
		        }
		    };
		  
		    

			
		    /**
		     * Builds and loads the same request as the inline Runnable in LoadAdFullScreen.
		     */
		    final private Runnable m_Call_LoadAdFullScreen = new Runnable()
		    {
		        @Override
		        public void run()
		        {
		        	 Log.d("Main", "m_Call_LoadAdFullScreen");
		        	
		        	 
			         AdRequest adRequest = new AdRequest.Builder().build();
			         interstitialAd.loadAd(adRequest);
		                  
		              
		        }
		    };
			
		    
		    
		    public void ShowADFullBenner(){	m_RvUtil.ShowADFullBenner();}
			public void ShowAdBenner()
			{
				m_RvUtil.ShowAdBenner();
							
				
			}
			
			///////////////////////////////////////////////////////////////
			public void HideAdBenner()
			{
				
				m_RvUtil.HideAdBenner();
			}
			
			///////////////////////////////////////////////////////////////
			public void ShowAdIcon(int iLink)
			{
				
				m_RvUtil.ShowAdIcon( iLink);
			}
		   
			
			
			
			public void HideAdIcon()
			{
				
				m_RvUtil.HideAdIcon();
						
			}
			
			
			
				
			public void GameQuit()
			{
				Log.d("Main", "GameQuit() : Call m_RvUtil.GameQuit();");
				m_RvUtil.GameQuit();
			}
			
			///////////////////////////////////////////////////////////////
			public void ShowReview()
			{
				// Opens the store page for a fixed package through a market URI.
				Intent marketLaunch = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.wego.revolt2_global"));
				startActivity(marketLaunch);
			}
			
			
			
			
			
			///////////////////////////////////////////////////////////////
			
			
		

			
/////////////////////////// google plus games ///////////////////////////////////////
			
			public void GooglePulsLogin(){   mHelper.beginUserInitiatedSignIn();	}
			
			public void GooglePulsLogout() {	mHelper.signOut();	}

			/**
			 * Checked by the leaderboard and achievement methods before they submit anything.
			 */
			public boolean isGooglePulsSignedIn()
			{
				return mHelper.isSignedIn();
			}
			
			///////////////////////////////////////////////////
		
			@Override
			public void onSignInFailed() {
			}

			@Override
			public void onSignInSucceeded() {
			}
					 
			final int REQUEST_LEADERBOARD = 100;
			final int REQUEST_ACHIEVEMENT = 101;
			
			///////////////////////////////////////////////////////////
				public void ShowLeaderboards()
				{
					 // Opens the Games UI that lists all leaderboards under request code 100; the
					 // result reaches mHelper through onActivityResult.
					 startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(
					            mHelper.getApiClient()), REQUEST_LEADERBOARD);
				}
			///////////////////////////////////////////////////////////
				// Expects "leaderboardId/score"
				public void setLeaderboardsPoint(String sLeaderboards_ID_Score)
				{
					// For example, "board/1500" submits 1500 to "board". The input is parsed
					// before the sign-in check, so a string without "/" or with a non-numeric
					// score throws even when the user is signed out.
					String[] arVal  = sLeaderboards_ID_Score.split("/");
					int iScore  =Integer.parseInt(arVal[1]);
									
					if(isGooglePulsSignedIn())
					{	
						Games.Leaderboards.submitScore(mHelper.getApiClient(), arVal[0],iScore );
					}

					Log.d("Main", "setLeaderboardsPoint(int iPoint ,int iPoint2) ===" +sLeaderboards_ID_Score);
					
				}
				
				///////////////////////////////////////////////////////////////////
				public void ShowAchievement()
				{
					
		            // Opens the achievements UI under request code 101.
		            startActivityForResult(
		            		Games.Achievements.getAchievementsIntent(
		                        mHelper.getApiClient()), REQUEST_ACHIEVEMENT);

				}
				
				// Achievements
				////////////////////////////////////////////////////////////////////////////
				public void setAchievementUnLock (String sAchievementID)
				{	
					// The unlock is sent only when the user is signed in; otherwise the call is
					// silently ignored.
					if(isGooglePulsSignedIn())	Games.Achievements.unlock(mHelper.getApiClient(), sAchievementID);
				}
				
				////////////////////////////////////////////////////////////////////////////
				public void setAchievementCount (String sAchievementID)
				{	
					// Adds one step. For an incremental achievement, each call
					// advances it by exactly 1.
					if(isGooglePulsSignedIn())
					{
			                    Games.Achievements.incrementImmediate(mHelper.getApiClient(), sAchievementID, 1	);								
					}
				}
				
				////////////////////////////////////////////////////////////////////////////
		    
			  
		    LinearLayout m_overlayGroup;
		    
		    /**
		     * Builds an overlay holding one button whose click handler is empty, pushes it 200
		     * pixels down with top padding, and adds it to the inherited m_FrameLayout.
		     */
		    private void onCreate_MakeButton_facebook()
		    {
		        // Set up the overlay layout and add it to the root frame layout
		        m_overlayGroup = new LinearLayout(this);
		        
		        Button Btn_Facebook;
		        
		        Btn_Facebook = new Button(this);
		        Btn_Facebook.setText("Show GCMTestActivity");
		        Btn_Facebook.setOnClickListener(new Button.OnClickListener()
		        {    public void onClick(View v)
		                {
		                }
		            }
		        );

		        m_overlayGroup.addView(Btn_Facebook);
		    
		        m_overlayGroup.setPadding( 0,200, 0, 0);
		        m_FrameLayout.addView(m_overlayGroup);
		        
		    }
		    
		    
		    ///////////// fb ///////////////////

			private void FacebookInit(Bundle b)
			{
			    // Turns on several Facebook SDK logging categories before any session work starts.
			    Settings.addLoggingBehavior(LoggingBehavior.DEVELOPER_ERRORS);
		        Settings.addLoggingBehavior(LoggingBehavior.REQUESTS);
			    Settings.addLoggingBehavior(LoggingBehavior.INCLUDE_RAW_RESPONSES);
			    Settings.addLoggingBehavior(LoggingBehavior.CACHE);

		        Session session = Session.getActiveSession();
				// Does nothing when a session is already active. Otherwise it restores a session
				// from the bundle if there is one, else creates a new session, and makes it
				// active. A session with a cached token, in state CREATED_TOKEN_LOADED, is opened
				// for read straight away.
				if (session == null) 
					{
						if (b != null)
						{
							session = Session.restoreSession(Main.this, null, statusCallback, b);
						}
						
						if (session == null) session = new Session(Main.this);
						
								Session.setActiveSession(session);
						
								if (session.getState().equals(SessionState.CREATED_TOKEN_LOADED))
								{
									session.openForRead(new Session.OpenRequest(Main.this).setCallback(statusCallback));
								}
					}
				
			} 
	    ///////////// google /////////////////////////////////////////////////////////////////
			
			private void showKeyHash()
			{
				
				try {
		        	
		        	// For each signing certificate of the fixed package, takes the "SHA" (SHA-1)
		        	// digest and logs it as Base64 under two tags.
		        	PackageInfo info = getPackageManager().getPackageInfo("com.wego.revolt2_global", PackageManager.GET_SIGNATURES);
		            for (Signature signature : info.signatures) {
		                    MessageDigest md         = MessageDigest.getInstance("SHA");
		                    md.update(signature.toByteArray());
		                    String keyHash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
		                    Log.d(TAG, "KeyHash:" + keyHash);
		                    Log.d("KeyHash:", keyHash);
		            }
		        } catch (PackageManager.NameNotFoundException e) 
		        {
		    		jM.jWARN(TAG, "onCreate() NameNotFoundException e="+e.toString());
		        } catch (NoSuchAlgorithmException e) 
		        {
		    		jM.jWARN(TAG, "onCreate() NoSuchAlgorithmException e="+e.toString());
		        }
				
			}
			

	    
//////////////////////////////////////////////////////////////////////////////////////////////////////	
			 private String getErrorReason(int errorCode) 
			 {
			        // Maps the four AdMob error codes to text; any other code returns an empty
			        // string.
			        String errorReason = "";
			        switch(errorCode) 
			        {
			        case AdRequest.ERROR_CODE_INTERNAL_ERROR:
			            //Something happened internally; for instance, an invalid response was received from
			            //the ad server.
			            errorReason = "Internal error";
			            break;
			        case AdRequest.ERROR_CODE_INVALID_REQUEST:
			            //The ad request was invalid; for instance, the ad unit ID was incorrect.
			            errorReason = "Invalid request";
			            break;
			        case AdRequest.ERROR_CODE_NETWORK_ERROR:
			            //The ad request was unsuccessful due to network connectivity.
			            errorReason = "Network Error";
			            break;
			        case AdRequest.ERROR_CODE_NO_FILL:
			            //The ad request was successful, but no ad was returned due to lack of ad inventory.
			            errorReason = "No fill";
			            break;
			        }
			        
			        return errorReason;
			    }
			
		}
