/*
 * Hosts the cocos2d-x GL view and acts as the Java side of the game: public static methods,
 * reached through the static instance `me`, show and hide ad overlays, start in-app purchases,
 * open share screens, URLs and an in-app web view, schedule local notifications and send analytics
 * hits. Each overlay is a LinearLayout stacked over the GL view with addContentView. Some are
 * built in onCreate and the rest lazily on the first show call, and every view change is posted
 * with runOnUiThread because callers may be on any thread. Purchases run through IabHelper:
 * requestPurchasing records the product and launches the flow, onActivityResult hands the result
 * back to the helper, and the purchase listener reports 0 or -1 to native code on the GL thread.
 * Share results go the same way through snsCallback. onCreate must run before any static method,
 * since they all dereference `me`.
 */
package com.cq.magiccake;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;

import com.ad_stir.webview.AdstirMraidView;
import com.amoad.amoadsdk.AMoAdSdk;
import com.amoad.amoadsdk.AMoAdSdkWallActivity;
import com.appvador.ad.AdListener;
import com.appvador.ad.AdResult;
import com.cq.InAppPurchase.util.IabHelper;
import com.cq.InAppPurchase.util.IabResult;
import com.cq.InAppPurchase.util.Inventory;
import com.cq.InAppPurchase.util.Purchase;
import com.cq.magiccake.faceBook.FaceBookActivity;
import com.cq.magiccake.twitter.TwitterActivity;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.unicon_ltd.konect.sdk.KonectNotificationsAPI;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.basicinc.gamefeat.android.sdk.view.GameFeatWallButtonView;
import jp.co.cats.android.CatsAdManager;
import jp.co.cats.android.CatsLtvManager;
import jp.co.imobile.sdkads.android.ImobileSdkAd;
import jp.co.imobile.sdkads.android.ImobileSdkAdListener;
import jp.live_aid.aid.AdController;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * The AdListener callbacks near the end receive ad load results; only a failed load changes the
 * screen, by replacing the AppVador icons with i-mobile icons in the same slot.
 */
public class magiccake extends Cocos2dxActivity implements AdListener
{
	static final String INAPPPURCHACE_PIBLIC_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
	
	/**
	 * Set in onCreate and read by every static method, so a static call made before onCreate fails
	 * with a NullPointerException; a newly created activity instance overwrites it.
	 */
	private static magiccake me = null;
	private static Handler _mHandler = new Handler();

	/**
	 * Request code handed to launchPurchaseFlow; because it differs from both share codes,
	 * onActivityResult routes its result to IabHelper rather than to snsCallback.
	 */
	static final int RC_REQUEST = 10000;     
    /**
     * onActivityResult compares request codes against these two values; any other code, including
     * RC_REQUEST, goes to the purchase helper instead.
     */
    static final int REQUEST_CODE_TWITTER = 101;
    static final int REQUEST_CODE_FACEBOOK = 102;
    static final String CATS_URL = "magiccake://";
    static final int CATS_LTV01 = 24;
    static final int CATS_LTV02 = 26;

    
	/**
	 * Product chosen by the most recent requestPurchasing call; the purchase listener treats a
	 * purchase as successful only when its SKU equals this value, so a second request made before
	 * the first flow ends changes which SKU counts.
	 */
	private static String _IAP_ProductID = null;
	/**
	 * The four product IDs are chosen by requestPurchasing (types 1 to 3, anything else picks 04)
	 * and are each checked by the startup inventory query.
	 */
	static final String IAP_ITEM_ID01 = "jp.cqapp.magiccake.pid01";
	static final String IAP_ITEM_ID02 = "jp.cqapp.magiccake.pid02";
	static final String IAP_ITEM_ID03 = "jp.cqapp.magiccake.pid03";
	static final String IAP_ITEM_ID04 = "jp.cqapp.magiccake.pid04";

	static final String ADMOB_UNIT_ID = "";

	static final String AMOAD_LEADFRAME_ID1_A = "YOUR_AMOAD_LEADFRAME_ID1_A";
	static final String AMOAD_LEADFRAME_ID1_B = "YOUR_AMOAD_LEADFRAME_ID1_B";
	static final String AMOAD_LEADFRAME_ID2 = "YOUR_AMOAD_LEADFRAME_ID2";
	static final String AMOAD_LEADFRAME_ID3 = "YOUR_AMOAD_LEADFRAME_ID3";
	static final String AMOAD_LEADFRAME_ID4 = "YOUR_AMOAD_LEADFRAME_ID4";

	static final String IMOBILE_PUBLISHER_ID = "YOUR_IMOBILE_PUBLISHER_ID";
	static final String IMOBILE_MEDIA_ID = "YOUR_IMOBILE_MEDIA_ID";
	static final String IMOBILE_SPOT_ID = "YOUR_IMOBILE_SPOT_ID";
	static final String IMOBILE_SPOT_ID2 = "YOUR_IMOBILE_SPOT_ID2";
	static final String IMOBILE_ICON1_SPOT_ID_A = "YOUR_IMOBILE_ICON1_SPOT_ID_A";
	static final String IMOBILE_ICON1_SPOT_ID_B = "YOUR_IMOBILE_ICON1_SPOT_ID_B";
	static final String IMOBILE_ICON2_SPOT_ID = "YOUR_IMOBILE_ICON2_SPOT_ID";
	static final String IMOBILE_ICON3_SPOT_ID = "YOUR_IMOBILE_ICON3_SPOT_ID";

	/**
	 * Placement codes passed to drawGFButton, one for each GameFeat lead button 01 to 04 in that
	 * order.
	 */
	static final String AD_GAMEFEAT_LAED_BTN_CODE01 = "home";
	static final String AD_GAMEFEAT_LAED_BTN_CODE02 = "out";
	static final String AD_GAMEFEAT_LAED_BTN_CODE03 = "more";
	static final String AD_GAMEFEAT_LAED_BTN_CODE04 = "recommend";

	
    /**
     * WebViews that hold the AMoAd lead frames; each stays null until its init method runs, and
     * the matching show method uses that null to choose between building the frame and only making
     * it visible again.
     */
    private static WebView _WebViewFrame1_A = null;
    private static WebView _WebViewFrame1_B = null;
    private static WebView _WebViewFrame2 = null;
    private static WebView _WebViewFrame3 = null;
    private static WebView _WebViewFrame4 = null;
    /**
     * In-app web view from showWebView, built on the first call and reused afterwards;
     * closeWebWiew only hides it.
     */
    private static WebView _WebView = null;
    
    /**
     * Created and loaded in initAdmob, then paused and resumed both by the activity lifecycle and
     * by showAdmob and hideAdmob.
     */
    private static AdView _admobView;
	private static LinearLayout _lineaADMOB_AdView1;
	
	private static LinearLayout _lineaADSTIR_AdView1;
	private static final String ADSTIR_MEDIA_ID = "YOUR_ADSTIR_MEDIA_ID"; 
	private static final int ADSTIR_FRAME_ID = 1; 
	static AdstirMraidView _adstirView;       

	private static LinearLayout _linearNendAdView1;
	private static LinearLayout _linearNendAdView2;
	private static LinearLayout _linearNendAdView3;

	private static LinearLayout _lineaIMIConAdView1_A;
	private static LinearLayout _lineaIMIConAdView1_B;
	private static LinearLayout _lineaIMIConAdView2;
	private static LinearLayout _lineaIMIConAdView3;

	private static LinearLayout _lineaAVIConAdView1;
	/**
	 * Slot (1 or 2) requested by the latest showIconAppVador call; failedToReceiveAd reads it to
	 * pick the i-mobile icon that replaces the failed AppVador icon.
	 */
	private static int _nAVIconNum = 0;
    
	GameFeatAppController _gfAppController1;
	GameFeatAppController _gfAppController2;
	GameFeatAppController _gfAppController3;

	private static LinearLayout _lineaGFAdView1;
	private static LinearLayout _lineaGFAdView2;
	private static LinearLayout _lineaGFAdView3;
	/**
	 * Icon views for each provider, created lazily by the matching show method on the UI thread;
	 * null means the icon was never shown, or for avIcons1 that it was torn down by a hide or a
	 * failed load.
	 */
	GFIcons1 gfIcons1 = null;
	GFIcons2 gfIcons2 = null;
	GFIcons3 gfIcons3 = null;

	ImobileIcons1_A imIcons1_A = null;
	ImobileIcons1_B imIcons1_B = null;
	ImobileIcons2 imIcons2 = null;
	ImobileIcons3 imIcons3 = null;

	NendIcons1 nendIcons1 = null;
	NendIcons2 nendIcons2 = null;
	NendIcons3 nendIcons3 = null;

	AVIcons1 avIcons1 = null;

    private static LinearLayout _lineaAMoAdFrame1_A;
    private static LinearLayout _lineaAMoAdFrame1_B;
    private static LinearLayout _lineaAMoAdFrame2;
    private static LinearLayout _lineaAMoAdFrame3;
    private static LinearLayout _lineaAMoAdFrame4;

    /**
     * Separate controller for the GameFeat lead-wall buttons, created and activated in onCreate
     * and used by every initGameFeatLaedWallButton method to draw its button.
     */
    private static GameFeatAppController _gfAppControllerLeadWall1;
    private static GameFeatWallButtonView _gfButton1;
    private static GameFeatWallButtonView _gfButton2;
    private static GameFeatWallButtonView _gfButton3;
    private static GameFeatWallButtonView _gfButton4;
    
    /**
     * _nWebType picks the design height in showWebView (1 gives 1136, any other value 960) and
     * _strUrl is the page it loads; both are set just before showWebView posts its runnable.
     */
    private static int _nWebType = 0;
    private static String _strUrl;
    
    
    /**
     * Built once in initCATS and used by sendCATSLtv; sendCATSLtv needs onCreate to have run
     * first.
     */
    static CatsLtvManager _ltvManager;
    
	private static AdController _mAidAdController;

    static final String APPVADOR_ID = "";
	private static final String AID_MEDIA_CODE = "";
	
	
    static {
        // Runs when the class loads, before any instance exists, so the native
        // inAppPurchaseCallback and snsCallback are bound before either can be called; if the
        // library cannot be loaded, class initialization fails with UnsatisfiedLinkError.
        System.loadLibrary("cocos2dcpp");
    }
    
	/**
	 * Created in onCreate and disposed and set to null in onDestroy; every IAB listener below
	 * checks for null first, so a callback that arrives after disposal does nothing.
	 */
	IabHelper _iapmHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// Set before any init method runs, so the static helpers that read `me` have an instance
		// from the start.
		magiccake.me = this;
		
		// Makes the hardware volume keys control the music stream while this activity is in front,
		// even when no sound is playing.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		

		// Each init method stacks its full-screen container with addContentView, so containers
		// added later are drawn above earlier ones. initGameFeat must come before initGameFeat2,
		// and initGameFeatLaedWall1 before initGameFeatLaedWall2, because the second method of
		// each pair activates controllers the first one creates.
		initAdstir();
		initIMobile();
		initIMobileIcon();
		initCATS();
		initGameFeat();
		initGameFeat2();
		initNendIcon();
		initAppVadorIcon();
		initAdmob();
		initAid();
		initGameFeatLaedWall1();
		initGameFeatLaedWall2();

		String base64EncodedPublicKey = 
				INAPPPURCHACE_PIBLIC_KEY;
		
		// The helper takes the public key at construction; its setup below runs asynchronously, so
		// requestBilling can be reached before setup has finished.
		_iapmHelper = new IabHelper(this, base64EncodedPublicKey);
		_iapmHelper.enableDebugLogging(false);
		
		_iapmHelper.startSetup(new 
				IabHelper.OnIabSetupFinishedListener() 
		{
			// Runs once when billing setup ends; on failure, or if onDestroy has already disposed
			// the helper, the startup inventory query is skipped.
			public void onIabSetupFinished(IabResult result) 
			{
				if (_iapmHelper == null || result.isFailure())
				{
					return;
				}

				// Consume anything still owned from an earlier session
				_iapmHelper.queryInventoryAsync(mGotInventoryListener);
			}
		});

		// Keeps the soft keyboard hidden whenever this window gains focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		createFBAsyncTaskObject();
	}
	
	@Override
	public Cocos2dxGLSurfaceView onCreateView() 
	{
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Asks for an RGB565 colour buffer with no alpha, a 16-bit depth buffer and an 8-bit
		// stencil buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}

	@Override
	public void onStart() 
	{
		super.onStart();
	}

	@Override
	public void onStop() 
	{
		super.onStop();
	}
	
	@Override
	public void onResume() 
	{
		super.onResume();
        // Passes the current intent to the notifications SDK; onNewIntent replaces it with
        // setIntent, so a relaunch from a notification is seen here rather than the original
        // launch intent.
        KonectNotificationsAPI.processIntent(getIntent());
        // The banner follows the activity lifecycle: resumed here and paused in onPause, on top of
        // the show and hide toggles.
        if (_admobView != null) {
            _admobView.resume();
		}
	}
	@Override
	public void onPause() 
	{
        super.onPause();
        if (_admobView != null) {
            _admobView.pause();
		}
	}
	
	@Override
	public void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent); 
		// Without setIntent, getIntent would keep returning the intent that first started the
		// activity; onResume runs after this method and reads the new one.
		setIntent(intent);
	}
	

	@Override
	protected void onDestroy()
	{
        super.onDestroy();
		// Releases the i-mobile SDK's hold on this activity before billing is torn down.
		ImobileSdkAd.activityDestory();
		
		// Disposing and then nulling the field makes any late IAB callback return early at its
		// null check.
		if(_iapmHelper != null)
		{
			_iapmHelper.dispose();
			_iapmHelper = null;
		}
        android.os.Process.killProcess(android.os.Process.myPid());
        if (_admobView != null) {
            _admobView.destroy();
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the back key's ACTION_DOWN is intercepted. Returning true keeps the superclass from
        // seeing it, so pressing back never finishes the activity directly; it ends only when the
        // exit ad's close callback runs. Back key-up events and all other keys pass through to the
        // superclass unchanged.
        Log.d("Main", "dispatchKeyEvent...............................");
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                Log.d("Main", "SHOW_IMOBILE_EXIT...............................");
				// Back key shows the exit ad; the activity finishes once it is closed
				ImobileSdkAd.showAdForce(this, IMOBILE_SPOT_ID, new ImobileSdkAdListener(){

					@Override
					public void onAdCloseCompleted() {
						// Runs after the user dismisses the full-screen ad, so the ad is always
						// closed before the activity finishes.
						finish();
					}

					
				});
				return true;
			}
		}
		return super.dispatchKeyEvent(event);
	}

    @Override
    protected void onActivityResult(int requestCode, int responseCode, Intent intent) {
        Log.d("Main", "ON_ACTIVITY_RESULT...............................");
        Log.d("Main", "onActivityResult[" + requestCode + "][" + responseCode + "]");

        // Share screens are only started for a result when launchTwitter or launchFacebook get
        // bCallBack true, so only those launches arrive here.
        if (requestCode == REQUEST_CODE_TWITTER
                || requestCode == REQUEST_CODE_FACEBOOK) {
            Log.d("Main", "onActivityResult：" + responseCode);
            // Every result other than RESULT_OK, including cancel, is passed to native code as -1,
            // on the GL thread like the purchase results.
            final int flag;
            // Example: the share screen returns RESULT_OK, so flag is 0; if the user backs out,
            // RESULT_CANCELED makes flag -1.
            if (responseCode == RESULT_OK) {
                flag = 0;
            } else {
                flag = -1;
            }
            runOnGLThread(new Runnable(){

                @Override
                public void run() {
                    snsCallback(flag);
                }
            });
        } else {

            // Any request code other than the two share codes is treated as a billing result; if
            // the helper has already been disposed, the result is dropped.
            if (_iapmHelper == null) return;

            // When the helper does not claim the result as its own purchase flow, it goes to the
            // superclass as usual.
            if (!_iapmHelper.handleActivityResult(requestCode, responseCode, intent)) {
                super.onActivityResult(requestCode, responseCode, intent);
            }

        }
    }
	
	/**
	 * Runs once per launch after billing setup succeeds. Each of the four products is checked on
	 * its own, so several leftover purchases can be consumed in one pass. Consumption is reported
	 * only to mConsumeFinishedListener, which just logs; native code gets no callback for these
	 * leftover items.
	 */
	private IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
	    public void onQueryInventoryFinished(IabResult result, Inventory inventory) 
	    {
			Log.d("inAppPurchase", "onQueryInventoryFinished...............................");

			if (_iapmHelper == null || result.isFailure()) return;

			// Used only to choose the log line when nothing was owned.
			Boolean bPurchaced = false;

			if(inventory.hasPurchase(IAP_ITEM_ID01))
			{
				Log.v("inAppPurchase", "[アイテムが所有状態になっている アイテム01]");
				_iapmHelper.consumeAsync(inventory.getPurchase(IAP_ITEM_ID01), mConsumeFinishedListener);
				bPurchaced = true;
			}

			if(inventory.hasPurchase(IAP_ITEM_ID02))
			{
				Log.v("inAppPurchase", "[アイテムが所有状態になっている アイテム02]");
				_iapmHelper.consumeAsync(inventory.getPurchase(IAP_ITEM_ID02), mConsumeFinishedListener);
				bPurchaced = true;
			}
			
			if(inventory.hasPurchase(IAP_ITEM_ID03))
			{
				Log.v("inAppPurchase", "[アイテムが所有状態になっている アイテム03]");
				_iapmHelper.consumeAsync(inventory.getPurchase(IAP_ITEM_ID03), mConsumeFinishedListener);
				bPurchaced = true;
			}

			if(inventory.hasPurchase(IAP_ITEM_ID04))
			{
				Log.v("inAppPurchase", "[アイテムが所有状態になっている アイテム04]");
				_iapmHelper.consumeAsync(inventory.getPurchase(IAP_ITEM_ID04), mConsumeFinishedListener);
				bPurchaced = true;
			}

			if(bPurchaced == false)
			{
				Log.v("inAppPurchase", "[所有状態のアイテムはありません]");
			}

			return;
		}
	};

	/**
	 * Maps the native item type to a product ID: 1, 2 and 3 pick items 01 to 03, and any other
	 * value, such as 0, 4 or -1, picks item 04. The choice is kept in _IAP_ProductID so the
	 * purchase listener can check the returned SKU against it.
	 */
	public static void requestPurchasing(int nItemType) {
		Log.d("inAppPurchase", "requestPurchasing...............................");

		if (nItemType == 1) _IAP_ProductID = IAP_ITEM_ID01;
		else if (nItemType == 2) _IAP_ProductID = IAP_ITEM_ID02;
		else if (nItemType == 3) _IAP_ProductID = IAP_ITEM_ID03;
		else _IAP_ProductID = IAP_ITEM_ID04;

		// Called on the caller's thread with no UI-thread hop; the flow then continues in
		// mPurchaseFinishedListener after onActivityResult passes the result to the helper.
		me.requestBilling(_IAP_ProductID);
	}
	
	protected void requestBilling(String productID) {
		Log.d("inAppPurchase", "requestBilling...............................");

		// RC_REQUEST ties the flow to onActivityResult, which hands the returned data back to
		// _iapmHelper; the helper then calls mPurchaseFinishedListener.
		_iapmHelper.launchPurchaseFlow(this, productID, RC_REQUEST, mPurchaseFinishedListener);
	}
	
    /**
     * Turns a finished purchase into exactly one native callback on the GL thread. A failure gives
     * -1. A success whose SKU matches _IAP_ProductID starts consumption and gives 0. A success
     * with a null purchase or a different SKU gives -1 and is not consumed, so that item stays
     * owned until the startup inventory query consumes it on a later launch.
     */
    private IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener
    	= new 	IabHelper.OnIabPurchaseFinishedListener()
    {
		@Override
		public void onIabPurchaseFinished(IabResult result,
				Purchase purchase)
		{
			if (_iapmHelper == null) return;
			Log.v("inAppPurchase", "購入処理失敗:" + result.isFailure());
			if (result.isFailure()) 
			{
			    me.runOnGLThread(new Runnable(){

			        @Override
			        public void run() {
			            inAppPurchaseCallback(-1);
			        }
			    });
			} 
			else {
				if (purchase != null && purchase.getSku().equals(_IAP_ProductID)) {
					Log.v("inAppPurchase", "購入処理成功................................");

					// Native code gets 0 as soon as consumption starts, without waiting for its
					// result; if consumption fails, the item stays owned and the inventory query
					// on the next launch consumes it again.
					_iapmHelper.consumeAsync(purchase, mConsumeFinishedListener);
	                me.runOnGLThread(new Runnable(){

	                    @Override
	                    public void run() {
	                        inAppPurchaseCallback(0);
	                    }
	                });
				} else {
				    me.runOnGLThread(new Runnable(){

				        @Override
				        public void run() {
				            inAppPurchaseCallback(-1);
				        }
				    });
				}
			}
		}
    };

	
    /**
     * Shared by the startup inventory pass and the purchase path; it only logs the outcome and
     * never calls back into native code.
     */
    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() 
	    {
			@Override
			public void onConsumeFinished(Purchase purchase, IabResult result) 
			{
				Log.v("inAppPurchase", "OnConsumeFinishedListener...............................");
				if (_iapmHelper == null) return;
				
				if (result.isSuccess()) {
					Log.v("inAppPurchase", "[アイテムの消費に成功]");
					
				}
				else{
					Log.v("inAppPurchase", "[アイテムの消費に失敗]");
				}
			}
	    };
		
		public static void launchUrl(String path) {
			String url = path.trim();

			// ACTION_VIEW lets the system choose a handler, usually a browser; when no app can
			// handle the URI, startActivity throws ActivityNotFoundException.
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			me.startActivity(i);
		}

		public static void launchUrlEncording(String path, String edit) {
			Log.d("Main", "launchUrlEncording...............................");

			try {
				path += URLEncoder.encode(edit, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(path));
			me.startActivity(i);
		}

	    
		public static void launchTwitter(String tweet, String image, boolean bCallBack) {
			Log.d("sns", "launchTwitter:"+ image);
			// Message and image path travel as the "shareMessage" and "shareImage" extras. With
			// bCallBack true, the screen is started for a result, and its outcome reaches native
			// code through onActivityResult and snsCallback.
			Intent twitterIntent = new Intent(me, TwitterActivity.class);
			twitterIntent.putExtra("shareMessage",tweet);
			twitterIntent.putExtra("shareImage", image);
			if (bCallBack) me.startActivityForResult(twitterIntent, REQUEST_CODE_TWITTER);
			else me.startActivity(twitterIntent);
		}

		public static void launchFacebook(String fb, String image, boolean bCallBack) {
			Log.d("sns", "launchFacebook");

			// Same contract as launchTwitter, but with REQUEST_CODE_FACEBOOK, so onActivityResult
			// routes the result through the same share branch.
			Intent faceBookIntent = new Intent(me, FaceBookActivity.class);
			faceBookIntent.putExtra("shareMessage", fb);
			faceBookIntent.putExtra("shareImage", image);
			if (bCallBack) me.startActivityForResult(faceBookIntent, REQUEST_CODE_FACEBOOK);
			else me.startActivity(faceBookIntent);

		}

		
		protected void createFBAsyncTaskObject()
		{
		    new AsyncTask<Void, Void, Void>() {
		        @Override
		        protected Void doInBackground(Void... params) 
		        {
		            return null;
		        }
		    };
		}
		
	    
		/**
		 * Builds three full-screen containers for the GameFeat icon rows and three controllers;
		 * the icon views themselves are added later by showIconGameFeat1 to 3, so before those
		 * calls the containers are empty.
		 */
		private void initGameFeat()
		{
			
			_lineaGFAdView1 = new LinearLayout(this);
			this.addContentView(_lineaGFAdView1, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));

			_lineaGFAdView2 = new LinearLayout(this);
			this.addContentView(_lineaGFAdView2, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
		
			_lineaGFAdView3 = new LinearLayout(this);
			this.addContentView(_lineaGFAdView3, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
	

			_gfAppController1 = new GameFeatAppController();
			_gfAppController2 = new GameFeatAppController();
			_gfAppController3 = new GameFeatAppController();
		}
	  /**
	   * Activates each controller created by initGameFeat with the same flags; calling it first
	   * would dereference null controllers.
	   */
	  private void initGameFeat2()
		{

			_gfAppController1.activateGF(this,
					false,
					true,
					false
				);                               
			
			_gfAppController2.activateGF(this,
					false,
					true,
					false
				);                               
			
			_gfAppController3.activateGF(this,
					false,
					true,
					false
				);                               
		}

		/**
		 * First call builds the icon row on the UI thread; later calls only make it visible and
		 * resume it. The null check runs on the caller's thread, while the field is assigned
		 * inside the posted runnable.
		 */
		public static void showIconGameFeat1()
		{
	        if (me.gfIcons1 != null)
	        {
				Log.d("gamefeat", "SHOW_GAMEFEAT_ICONS1...............................");
	            me.runOnUiThread(new Runnable() {
	                @Override
	                public void run() {
	        	    	me.gfIcons1.setVisibility(View.VISIBLE);
	        	    	me.gfIcons1.resume();
	                }
	            });
	        } else {
				Log.d("gamefeat", "SHOW_GAMEFEAT_ICONS_INIT1...............................");
	            me.runOnUiThread(new Runnable() {
	                @Override
	                public void run() {
						// Sizes are dp values rounded to pixels: with density 1.5, 80 dp gives
						// (int)(120.5) = 120 px, 12 dp gives 18 px and 50 dp gives 75 px; with
						// density 2.0 they are 160, 24 and 100 px.
						float density = me.getResources().getDisplayMetrics().density;
						int IconSize = (int) (80.0f * density + 0.5f);
						int VMargin = (int) (12.0f * density + 0.5f);
						int HMargin = (int) (50.0f * density + 0.5f);

						me.gfIcons1 = new GFIcons1(me.getApplicationContext(), IconSize, VMargin, HMargin);
						me.gfIcons1.setGravity(Gravity.CENTER_HORIZONTAL);
						// The container pins the row to the top of the screen, and the row itself
						// centers its icons horizontally.
						me._lineaGFAdView1.setGravity(Gravity.TOP);
						me._lineaGFAdView1.addView(me.gfIcons1);
						me.gfIcons1.resume();
	                }
	            });
	        }
		}

		/**
		 * Stops the row and marks it GONE but keeps it attached, so the next show call reuses the
		 * same view instead of building a new one.
		 */
		public static void hideIconGameFeat1()
		{
	    	Log.d("GameFeat", "HIDE_GAMEFEAT_ICONS1...............................");
		    if (me.gfIcons1 != null)
		    {
	            me.runOnUiThread(new Runnable() {
	                @Override
	                public void run() {
    	    	    	me.gfIcons1.stop();
    	    	    	me.gfIcons1.setVisibility(View.GONE);
	                }
	            });
		    }
		}

		/**
		 * Same lazy pattern as showIconGameFeat1; this row is right-aligned at the top of its
		 * container.
		 */
		public static void showIconGameFeat2()
		{

	        if (me.gfIcons2 != null)
	        {
				Log.d("GameFeat", "SHOW_GAMEFEAT_ICONS2...............................");
	            me.runOnUiThread(new Runnable() {
	                @Override
	                public void run() {
    	            	me.gfIcons2.setVisibility(View.VISIBLE);
    	            	me.gfIcons2.resume();
	                }
	            });
	        } else {
				Log.d("GameFeat", "SHOW_GAMEFEAT_ICONS_INIT2...............................");
	            me.runOnUiThread(new Runnable() {
	                @Override
	                public void run() {
	    				float density = me.getResources().getDisplayMetrics().density;
	    				int IconSize = (int) (80.0f * density + 0.5f);
	    				int VMargin = (int) (12.0f * density + 0.5f);
	    				int HMargin = (int) (50.0f * density + 0.5f);
	    			
	    				me.gfIcons2 = new GFIcons2(me.getApplicationContext(), IconSize, VMargin, HMargin);
	    				me.gfIcons2.setGravity(Gravity.RIGHT);
	    				me._lineaGFAdView2.setGravity(Gravity.TOP);
	    				me._lineaGFAdView2.addView(me.gfIcons2);
	    				me.gfIcons2.resume();
	                }
	            });
	        }
		}
		public static void hideIconGameFeat2()
		{
	    	Log.d("GameFeat", "HIDE_GAMEFEAT_ICONS2...............................");
		    if (me.gfIcons2 != null)
		    {
	            me.runOnUiThread(new Runnable() {
	                @Override
	                public void run() {
    	    	    	me.gfIcons2.stop();
    	    	    	me.gfIcons2.setVisibility(View.GONE);
	                }
	            });
		    }
		}

		/**
		 * Third row differs from the first two: it is centered in both directions with a 100 dp
		 * vertical margin (200 px at density 2.0) and has no horizontal margin argument.
		 */
		public static void showIconGameFeat3()
		{

	        if (me.gfIcons3 != null)
	        {
				Log.d("GameFeat", "SHOW_GAMEFEAT_ICONS3...............................");
	            me.runOnUiThread(new Runnable() {
	                @Override
	                public void run() {
	    	        	me.gfIcons3.setVisibility(View.VISIBLE);
	    	        	me.gfIcons3.resume();
	                }
	            });
	        } else {
				Log.d("GameFeat", "SHOW_GAMEFEAT_ICONS_INIT3...............................");
	            me.runOnUiThread(new Runnable() {
	                @Override
	                public void run() {
	    				float density = me.getResources().getDisplayMetrics().density;
	    				int IconSize = (int) (80.0f * density + 0.5f);
	    				int VMargin = (int) (100.0f * density + 0.5f);
	    				me.gfIcons3 = new GFIcons3(me.getApplicationContext(), IconSize, VMargin);
	    				me.gfIcons3.setGravity(Gravity.CENTER_HORIZONTAL);
	    				me._lineaGFAdView3.setGravity(Gravity.CENTER);
	    				me._lineaGFAdView3.addView(me.gfIcons3);
	    	        	me.gfIcons3.resume();
	                }
	        	});
	        }
		}

		public static void hideIconGameFeat3()
		{
	    	Log.d("GameFeat", "HIDE_GAMEFEAT_ICONS3...............................");
		    if (me.gfIcons3 != null)
		    {
	            me.runOnUiThread(new Runnable() {
	                @Override
	                public void run() {
    	    	    	me.gfIcons3.stop();
    	    	    	me.gfIcons3.setVisibility(View.GONE);
	                }
	            });
		    }
		}
		
	    
		/**
		 * Only the three empty containers are created at startup; the Nend icon views are built on
		 * their first show call.
		 */
		private void initNendIcon()
		{
			_linearNendAdView1 = new LinearLayout(this);
			this.addContentView(_linearNendAdView1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));

			_linearNendAdView2 = new LinearLayout(this);
			this.addContentView(_linearNendAdView2, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));

			_linearNendAdView3 = new LinearLayout(this);
			this.addContentView(_linearNendAdView3, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
			
		}
	    
		/**
		 * Same lazy pattern as the GameFeat rows, except that the creating branch adds the view
		 * without calling resume; resume runs only on later show calls.
		 */
		public static void showIconNend1()
		{
	        if (me.nendIcons1 != null)
	        {
	    		Log.d("nend", "SHOW_NEND_ICONS1...............................");
	            me.runOnUiThread(new Runnable() {
	                @Override
	                public void run() {
	    	            me.nendIcons1.setVisibility(View.VISIBLE);
	    	            me.nendIcons1.resume();
	                }
	            });
	        } else {
				Log.d("nend", "SHOW_NEND_ICONS_INIT1...............................");
	            me.runOnUiThread(new Runnable() {
	                @Override
	                public void run() {
	    				float density = me.getResources().getDisplayMetrics().density;
	    				int IconSize = (int) (80.0f * density + 0.5f);
	    				int VMargin = (int) (12.0f * density + 0.5f);
	    				int HMargin = (int) (50.0f * density + 0.5f);

	                	me.nendIcons1 = new NendIcons1(me.getApplicationContext(), IconSize, VMargin, HMargin);
	                	me.nendIcons1.setGravity(Gravity.CENTER_HORIZONTAL);
	    	            me._linearNendAdView1.setGravity(Gravity.TOP);
	    	            me._linearNendAdView1.addView(me.nendIcons1);
	                }
	            });
	        }
		}
	    
		/**
		 * Hides by stopping and marking GONE; the view stays in its container and is reused by the
		 * next show call.
		 */
		public static void hideIconNend1()
		{
	    	Log.d("nend", "HIDE_NEND_ICONS1...............................");
		    if (me.nendIcons1 != null)
		    {
	            me.runOnUiThread(new Runnable() {
	                @Override
	                public void run() {
	        	    	me.nendIcons1.stop();
	        	    	me.nendIcons1.setVisibility(View.GONE);
	                }
	            });
		    }
		}

		/**
		 * Second Nend row: right-aligned at the top, same sizes as the first.
		 */
		public static void showIconNend2()
		{
	        if (me.nendIcons2 != null)
	        {
				Log.d("nend", "SHOW_NEND_ICONS2...............................");
	            me.runOnUiThread(new Runnable() {
	                @Override
	                public void run() {
	    	            me.nendIcons2.setVisibility(View.VISIBLE);
	    	            me.nendIcons2.resume();
	                }
	            });
	        } else {
				Log.d("nend", "SHOW_NEND_ICONS_INIT2...............................");
	            me.runOnUiThread(new Runnable() {
	                @Override
	                public void run() {

	    				float density = me.getResources().getDisplayMetrics().density;
	    				int IconSize = (int) (80.0f * density + 0.5f);
	    				int VMargin = (int) (12.0f * density + 0.5f);
	    				int HMargin = (int) (50.0f * density + 0.5f);

	                    me.nendIcons2 = new NendIcons2(me.getApplicationContext(), IconSize, VMargin, HMargin);
	                    me.nendIcons2.setGravity(Gravity.RIGHT);
	    	            me._linearNendAdView2.setGravity(Gravity.TOP);
	    	            me._linearNendAdView2.addView(me.nendIcons2);
	                }
	            });
	        }
		}
	    
			
		public static void hideIconNend2()
		{
	    	Log.d("nend", "HIDE_NEND_ICONS2...............................");
		    if (me.nendIcons2 != null)
		    {
	            me.runOnUiThread(new Runnable() {
	                @Override
	                public void run() {
	        	    	me.nendIcons2.stop();
	        	    	me.nendIcons2.setVisibility(View.GONE);
	                }
	            });
		    }
		}

		/**
		 * Third Nend row: centered in both directions with a 100 dp vertical margin and no
		 * horizontal margin.
		 */
		public static void showIconNend3()
		{
	        if (me.nendIcons3 != null)
	        {
				Log.d("nend", "SHOW_NEND_ICONS3...............................");
	            me.runOnUiThread(new Runnable() {
	                @Override
	                public void run() {
    	            	me.nendIcons3.setVisibility(View.VISIBLE);
    	            	me.nendIcons3.resume();
	                }
	            });
	        } else {
				Log.d("nend", "SHOW_NEND_ICONS_INIT3...............................");
	            me.runOnUiThread(new Runnable() {
	                @Override
	                public void run() {
	    				float density = me.getResources().getDisplayMetrics().density;
	    				int IconSize = (int) (80.0f * density + 0.5f);
	    				int VMargin = (int) (100.0f * density + 0.5f);

	                	me.nendIcons3 = new NendIcons3(me.getApplicationContext(), IconSize, VMargin);
	                	me.nendIcons3.setGravity(Gravity.CENTER_HORIZONTAL);
	    	            me._linearNendAdView3.setGravity(Gravity.CENTER);
	    	            me._linearNendAdView3.addView(me.nendIcons3);
	                }
	            });
	        }
		}
	    
			
		public static void hideIconNend3()
		{
	    	Log.d("nend", "HIDE_NEND_ICONS3...............................");
		    if (me.nendIcons3 != null)
		    {
	            me.runOnUiThread(new Runnable() {
	                @Override
	                public void run() {
	        	    	me.nendIcons3.stop();
	        	    	me.nendIcons3.setVisibility(View.GONE);
	                }
	            });
		    }
		}
	    
		/**
		 * Each of the four inline spots is registered and then started, one after the other, while
		 * onCreate runs; the icon views that show these spots are built later on demand, and their
		 * containers are added to the window here.
		 */
		private void initIMobileIcon()
		{
			
		    ImobileSdkAd.registerSpotInline(this, IMOBILE_PUBLISHER_ID, IMOBILE_MEDIA_ID, IMOBILE_ICON1_SPOT_ID_A);
		    ImobileSdkAd.start(IMOBILE_ICON1_SPOT_ID_A);
		    ImobileSdkAd.registerSpotInline(this, IMOBILE_PUBLISHER_ID, IMOBILE_MEDIA_ID, IMOBILE_ICON1_SPOT_ID_B);
		    ImobileSdkAd.start(IMOBILE_ICON1_SPOT_ID_B);
		    ImobileSdkAd.registerSpotInline(this, IMOBILE_PUBLISHER_ID, IMOBILE_MEDIA_ID, IMOBILE_ICON2_SPOT_ID);
		    ImobileSdkAd.start(IMOBILE_ICON2_SPOT_ID);
		    ImobileSdkAd.registerSpotInline(this, IMOBILE_PUBLISHER_ID, IMOBILE_MEDIA_ID, IMOBILE_ICON3_SPOT_ID);
		    ImobileSdkAd.start(IMOBILE_ICON3_SPOT_ID);
		    
			_lineaIMIConAdView1_A = new LinearLayout(this);
			this.addContentView(_lineaIMIConAdView1_A, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));

			_lineaIMIConAdView1_B = new LinearLayout(this);
			this.addContentView(_lineaIMIConAdView1_B, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));

			_lineaIMIConAdView2 = new LinearLayout(this);
			this.addContentView(_lineaIMIConAdView2, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
		    
			_lineaIMIConAdView3 = new LinearLayout(this);
			this.addContentView(_lineaIMIConAdView3, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
		}
	    

		/**
		 * Builds the i-mobile row with the activity itself as context (the GameFeat and Nend rows
		 * use the application context); the first call adds it without resume, and later calls
		 * unhide and resume.
		 */
		public static void showIconImobile1_A()
		{
			
			if (me.imIcons1_A != null)
	        {
				Log.d("Imobile Icon", "SHOW_IMOBILE_ICONS1A...............................");
	            me.runOnUiThread(new Runnable() {
	                @Override
	                public void run() {
	                	me.imIcons1_A.setVisibility(View.VISIBLE);
	                	me.imIcons1_A.resume();
	                }
	            });
	        } else {
				Log.d("Imobile Icon", "SHOW_IMOBILE_ICONS_INIT1A...............................");
	            me.runOnUiThread(new Runnable() {
	                @Override
	                public void run() {
	        			float density = me.getResources().getDisplayMetrics().density;
	        			int IconSize = (int) (80.0f * density + 0.5f);
	        			int VMargin = (int) (12.0f * density + 0.5f);
	        			int HMargin = (int) (50.0f * density + 0.5f);
	        			
	        			me.imIcons1_A = new ImobileIcons1_A(me, IconSize, VMargin, HMargin);
	                	me.imIcons1_A.setGravity(Gravity.CENTER_HORIZONTAL);
	                	me._lineaIMIConAdView1_A.setGravity(Gravity.TOP);
	                	me._lineaIMIConAdView1_A.addView(me.imIcons1_A);
	                }
	            });
	        }
		}
		
		/**
		 * Also called from hideIconAppVador1, because failedToReceiveAd may have shown this row in
		 * the AppVador slot; it does nothing when the row was never created.
		 */
		public static void hideIconImobile1_A()
		{
	    	Log.d("Imobile Icon", "HIDE_IMOBILE_ICONS1A...............................");
		    if (me.imIcons1_A != null)
		    {
	            me.runOnUiThread(new Runnable() {
	                @Override
	                public void run() {
	                	me.imIcons1_A.stop();
	                	me.imIcons1_A.setVisibility(View.GONE);
	                }
	            });
		    }
		}
		
		/**
		 * Same as showIconImobile1_A but for spot 1_B and its own container.
		 */
		public static void showIconImobile1_B()
		{
			if (me.imIcons1_B != null)
	        {
	    		Log.d("Imobile Icon", "SHOW_IMOBILE_ICONS1...............................");
	            me.runOnUiThread(new Runnable() {
	                @Override
	                public void run() {
	                	me.imIcons1_B.setVisibility(View.VISIBLE);
	                	me.imIcons1_B.resume();
	                }
	            });
	        } else {
				Log.d("Imobile Icon", "SHOW_IMOBILE_ICONS_INIT1...............................");
	            me.runOnUiThread(new Runnable() {
	                @Override
	                public void run() {
	        			float density = me.getResources().getDisplayMetrics().density;
	        			int IconSize = (int) (80.0f * density + 0.5f);
	        			int VMargin = (int) (12.0f * density + 0.5f);
	        			int HMargin = (int) (50.0f * density + 0.5f);
	        			
	        			me.imIcons1_B = new ImobileIcons1_B(me, IconSize, VMargin, HMargin);
	        			me.imIcons1_B.setGravity(Gravity.CENTER_HORIZONTAL);
	                	me._lineaIMIConAdView1_B.setGravity(Gravity.TOP);
	                	me._lineaIMIConAdView1_B.addView(me.imIcons1_B);
	                }
	            });
	        }
		
		}
		
		public static void hideIconImobile1_B()
		{
	    	Log.d("Imobile Icon", "HIDE_IMOBILE_ICONS1B...............................");
		    if (me.imIcons1_B != null)
		    {
	            me.runOnUiThread(new Runnable() {
	                @Override
	                public void run() {
	                	me.imIcons1_B.stop();
	                	me.imIcons1_B.setVisibility(View.GONE);
	                }
	            });
		    }
		}
		
		/**
		 * Right-aligned top row; also the fallback that failedToReceiveAd shows when the failed
		 * AppVador icon was requested as slot 2.
		 */
		public static void showIconImobile2()
		{
			if (me.imIcons2 != null)
	        {
	    		Log.d("Imobile Icon", "SHOW_IMOBILE_ICONS2...............................");
	            me.runOnUiThread(new Runnable() {
	                @Override
	                public void run() {
	                	me.imIcons2.setVisibility(View.VISIBLE);
	                	me.imIcons2.resume();
	                }
	            });
	        } else {
	    		Log.d("Imobile Icon", "SHOW_IMOBILE_ICONS_INIT2...............................");
	            me.runOnUiThread(new Runnable() {
	                @Override
	                public void run() {
	        			float density = me.getResources().getDisplayMetrics().density;
	        			int IconSize = (int) (80.0f * density + 0.5f);
	        			int VMargin = (int) (12.0f * density + 0.5f);
	        			int HMargin = (int) (50.0f * density + 0.5f);
	        			
	        			me.imIcons2 = new ImobileIcons2(me, IconSize, VMargin, HMargin);
	                	me.imIcons2.setGravity(Gravity.RIGHT);
	                	me._lineaIMIConAdView2.setGravity(Gravity.TOP);
	                	me._lineaIMIConAdView2.addView(me.imIcons2);
	                }
	            });
	        }
		}
		
		public static void hideIconImobile2()
		{
	    	Log.d("Imobile Icon", "HIDE_IMOBILE_ICONS2...............................");
		    if (me.imIcons2 != null)
		    {
	            me.runOnUiThread(new Runnable() {
	                @Override
	                public void run() {
	                	me.imIcons2.stop();
	                	me.imIcons2.setVisibility(View.GONE);
	                }
	            });
		    }
		}
		
		/**
		 * Centered row with a 100 dp vertical margin, built like the third GameFeat and Nend rows.
		 */
		public static void showIconImobile3()
		{
			if (me.imIcons3 != null)
	        {
	    		Log.d("Imobile Icon", "SHOW_IMOBILE_ICONS3...............................");
	            me.runOnUiThread(new Runnable() {
	                @Override
	                public void run() {
	                	me.imIcons3.setVisibility(View.VISIBLE);
	                	me.imIcons3.resume();
	                }
	            });
	        } else {
	    		Log.d("Imobile Icon", "SHOW_IMOBILE_ICONS_INIT3...............................");

	            me.runOnUiThread(new Runnable() {
	                @Override
	                public void run() {
	        			float density = me.getResources().getDisplayMetrics().density;
	        			int IconSize = (int) (80.0f * density + 0.5f);
	        			int VMargin = (int) (100.0f * density + 0.5f);
	        			
	    	            me.imIcons3 = new ImobileIcons3(me, IconSize, VMargin);
	    	            me.imIcons3.setGravity(Gravity.CENTER_HORIZONTAL);
	    	            me._lineaIMIConAdView3.setGravity(Gravity.CENTER);
	    	            me._lineaIMIConAdView3.addView(me.imIcons3);
	                }
	            });
	        }
		}
		
		public static void hideIconImobile3()
		{
	    	Log.d("Imobile Icon", "HIDE_IMOBILE_ICONS3...............................");
		    if (me.imIcons3 != null)
		    {
	            me.runOnUiThread(new Runnable() {
	                @Override
	                public void run() {
	                	me.imIcons3.stop();
	                	me.imIcons3.setVisibility(View.GONE);
	                }
	            });
		    }
		}
	    
	    
	    
		/**
		 * Only the container exists at startup; showIconAppVador1 fills it, and hideIconAppVador1
		 * or a failed load empties it again.
		 */
		private void initAppVadorIcon()
		{
			_lineaAVIConAdView1 = new LinearLayout(this);
			this.addContentView(_lineaAVIConAdView1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
			
		}
	    
        /**
         * Creates the icon only when none exists; unlike the other icon types there is no unhide
         * branch, because hiding removes and nulls the view rather than marking it GONE, so a show
         * after a hide builds a fresh one.
         */
        public static void showIconAppVador1()
		{
			if (me.avIcons1 == null)
			{
				Log.d("AppVador Icon", "SHOW_APPVADOR_ICONS_INIT1...............................");
				me.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						float density = me.getResources().getDisplayMetrics().density;
						int IconSize = (int) (80.0f * density + 0.5f);
						int VMargin = (int) (12.0f * density + 0.5f);
						int HMargin = (int) (50.0f * density + 0.5f);

						me.avIcons1 = new AVIcons1(me, IconSize, VMargin, HMargin);
						me.avIcons1.setGravity(Gravity.CENTER_HORIZONTAL);
						me._lineaAVIConAdView1.setGravity(Gravity.TOP);
						me._lineaAVIConAdView1.addView(me.avIcons1);
						me.avIcons1.resume();
					}
				});
			}
	        // Set on the caller's thread before the posted runnable runs, so the slot is already
	        // recorded when a later load failure reads it.
	        _nAVIconNum = 1;
		}

		/**
		 * Removes the view and nulls the field, so the next show starts from scratch. It also
		 * hides i-mobile rows 1_A and 2, whichever failedToReceiveAd may have put in this slot;
		 * each of those hide calls returns early when its row does not exist.
		 */
		public static void hideIconAppVador1()
		{
	    	Log.d("AppVador Icon", "HIDE_APPVADOR_ICONS1...............................");
		    if (me.avIcons1 != null)
		    {
	            me.runOnUiThread(new Runnable() {
	                @Override
	                public void run() {
	                	me.avIcons1.stop();
	                	me._lineaAVIConAdView1.removeAllViews();
	                	me.avIcons1 = null;
	                }
	            });
		    }
	        hideIconImobile1_A();
	        hideIconImobile2();
		}
		
        /**
         * Uses the same view as slot 1; only the recorded slot number differs. Example: after this
         * call _nAVIconNum is 2, so a failed load falls back to showIconImobile2 instead of
         * showIconImobile1_A.
         */
        public static void showIconAppVador2()
		{
	    	showIconAppVador1();
	        _nAVIconNum = 2;
		}
	    
        /**
         * Hides slot 2 exactly as slot 1, since both share one view and one container.
         */
        public static void hideIconAppVador2()
		{
	    	hideIconAppVador1();
		}
	    
		@Override
		public void adLoadSucceeded(AdResult result) {
			Log.d("AppVador Icon", "広告取得成功...............................");
		}
	    
		/**
		 * On a failed load, tears the AppVador view down the same way hideIconAppVador1 does and
		 * shows an i-mobile row in its place.
		 */
		@Override
		public void failedToReceiveAd(AdResult result) {
			Log.d("AppVador Icon", "広告取得失敗...............................");
			
			// Fall back to the i-mobile icons in the same slot
	        me.avIcons1.stop();
	        _lineaAVIConAdView1.removeAllViews();
	        me.avIcons1 = null;
	        // Example: showIconAppVador2 set the slot to 2, so showIconImobile2 runs; a slot of 1,
	        // or 0 if no show call was made, falls to showIconImobile1_A.
	        if (_nAVIconNum == 2)
	        {
	        	showIconImobile2();
	        } else {
	        	showIconImobile1_A();
	        }
		}
	    
		@Override
		public void adDidTap(AdResult result) {
			Log.d("AppVador Icon", "広告タップ...............................");
		}
		@Override
		public void detachedFromWindow(AdResult result) {
			  
		}	    


	
				
		private void initAdstir()
		{
	        // Banner built once at startup and kept in a bottom-centered container; it starts
	        // hidden, and only showAdStir and hideAdStir change its visibility.
	        _adstirView = new AdstirMraidView(this, ADSTIR_MEDIA_ID, ADSTIR_FRAME_ID, 
	                AdstirMraidView.AdSize.Size320x50, 30L);
	        
			_lineaADSTIR_AdView1 = new LinearLayout(this);
			this.addContentView(_lineaADSTIR_AdView1, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));

	        this._lineaADSTIR_AdView1.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
	        this._lineaADSTIR_AdView1.addView(_adstirView);
	        
	        this._adstirView.setVisibility(View.GONE);
		}

        
        /**
         * Only toggles the visibility of the banner from initAdstir, on the UI thread.
         */
        public static void showAdStir()
        {
        	if (_adstirView != null)
        	{
				Log.d("nend", "SHOW_ADSTIR...............................");
                me.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        _adstirView.setVisibility(View.VISIBLE);
                    }
                });
        	}
        }
	    
        public static void hideAdStir()
        {
        	if (_adstirView != null)
        	{
				Log.d("nend", "HIDE_ADSTIR...............................");
                me.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        _adstirView.setVisibility(View.GONE);
                    }
                });
        	}
        }

	    
		private void initAdmob()
		{
			// The banner requests its ad once at startup while hidden, so showAdmob can reveal an
			// ad that is already loaded or loading instead of starting a new request.
			_admobView = new AdView(this);
			_admobView.setAdUnitId(ADMOB_UNIT_ID);
			_admobView.setAdSize(AdSize.BANNER);

			_lineaADMOB_AdView1 = new LinearLayout(this);
			this.addContentView(_lineaADMOB_AdView1, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));

			this._lineaADMOB_AdView1.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
			this._lineaADMOB_AdView1.addView(_admobView);
	        AdRequest adRequest = new AdRequest.Builder().build();
	        _admobView.loadAd(adRequest);
	        _admobView.setVisibility(View.GONE);
		}

        public static void showAdmob() {
        	if (_admobView != null)
        	{
				Log.d("admob", "SHOW_ADMOB...............................");
                me.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Resumes the banner before it becomes visible; hideAdmob pauses it again,
                        // matching the onResume and onPause calls.
                        _admobView.resume();
                        _admobView.setVisibility(View.VISIBLE);
                    }
                });
        	}
        }

        public static void hideAdmob() {
        	if (_admobView != null)
        	{
				Log.d("admob", "HIDE_ADMOB...............................");
                me.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        _admobView.pause();
                        _admobView.setVisibility(View.GONE);
                    }
                });
        	}
        }

	    
		private void initAid()
		{
	    	// One controller set to the popup-image style is kept for the whole run; showAid opens
	    	// its dialog on demand on the UI thread.
	    	_mAidAdController = new AdController("", this);
	        _mAidAdController.setCreativeStyle(AdController.CreativeStyle.POPUP_IMAGE);
		}
	
        public static void showAid()
        {
        	if (_mAidAdController != null)
        	{
				Log.d("nend", "SHOW_AID...............................");
                me.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    	_mAidAdController.showDialog(AdController.DialogType.ON_DEMAND);
                    }
                });
        	}
        }	    
	    
		private void initIMobile()
		{
	        // Registers and starts two full-screen spots at startup. Spot 1 serves both
	        // showIMobile and the back-key exit ad in dispatchKeyEvent; spot 2 serves
	        // showIMobile02.
	        ImobileSdkAd.registerSpotFullScreen(this, 
	                IMOBILE_PUBLISHER_ID, 
	                IMOBILE_MEDIA_ID, 
	                IMOBILE_SPOT_ID);
	        ImobileSdkAd.start(IMOBILE_SPOT_ID);

	        ImobileSdkAd.registerSpotFullScreen(this, 
	                IMOBILE_PUBLISHER_ID, 
	                IMOBILE_MEDIA_ID, 
	                IMOBILE_SPOT_ID2);
	        ImobileSdkAd.start(IMOBILE_SPOT_ID2);	        
		}
	
        public static void showIMobile()
        {
    		Log.d("imobile", "SHOW_IMOBILE...............................");
            me.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // showAd is used here, while the back key uses showAdForce with a close
                    // listener; this call finishes nothing when the ad closes.
                    ImobileSdkAd.showAd(me, IMOBILE_SPOT_ID);
                }
            });
        }
	
        public static void showIMobile02()
        {
			Log.d("imobile", "SHOW_IMOBILE02...............................");
	            me.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	                    ImobileSdkAd.showAd(me, IMOBILE_SPOT_ID2);
	            }
	        });
	    }
		private void initAMoAdButton() {
		
			initAppliPromotionLeadButton01_A();

			initAppliPromotionLeadButton01_B();

			initAppliPromotionLeadButton02();
			initAppliPromotionLeadButton03();
			initAppliPromotionLeadButton04();
		}
	
        /**
         * Opens the AMoAd wall as its own activity; posting to the UI thread lets callers on any
         * thread use it.
         */
        public static void showAppliPromotionWall()
        {
    		Log.d("Applipromotion", "SHOW_APPLIPROMOTION_WALL...............................");
	            me.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	                Intent intent = new Intent(me, AMoAdSdkWallActivity.class);
	                me.startActivity(intent);
	            }
	        });
        }
        /**
         * Builds lead frame 01_A on demand from showAppliPromotionLeadButton01_A, which runs it on
         * the UI thread. Worked numbers at density 2.0: the square is (int)(120.5) = 120 px, the
         * top margin 28 px and the left margin 200 px. The row centers the frame, and the left
         * margin pushes it right of center.
         */
        private static void initAppliPromotionLeadButton01_A()
        {
			float density = me.getResources().getDisplayMetrics().density;
			int IconSize = (int) (60.0f * density + 0.5f);
			int VMargin = (int) (14.0f * density + 0.5f);
			int HMargin = (int) (100.0f * density + 0.5f);
        	
        	LinearLayout layoutBase1 = new LinearLayout(me);
        	layoutBase1.setGravity(Gravity.CENTER_HORIZONTAL);

        	_WebViewFrame1_A = new WebView(me);
        	LayoutParams webiewParam = new LayoutParams(IconSize, IconSize);
        	webiewParam.topMargin = VMargin;
        	webiewParam.leftMargin = HMargin;
        	_WebViewFrame1_A.setLayoutParams(webiewParam);
        	layoutBase1.addView(_WebViewFrame1_A);

        	_lineaAMoAdFrame1_A = new LinearLayout(me);
            _lineaAMoAdFrame1_A.addView(layoutBase1, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
            // The new container goes on top of every overlay added before it, because it is added
            // to the window after onCreate's containers.
            me.addContentView(_lineaAMoAdFrame1_A, new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

            // The trigger is attached only after the WebView sits in the window, so the frame
            // loads into a view that is already laid out.
            AMoAdSdk.showTrigger(me, AMOAD_LEADFRAME_ID1_A, _WebViewFrame1_A);
        }
        /**
         * Same layout and sizes as 01_A, with its own WebView, container and frame ID, so both can
         * exist at once in the same spot.
         */
        private static void initAppliPromotionLeadButton01_B()
        {
			float density = me.getResources().getDisplayMetrics().density;
			int IconSize = (int) (60.0f * density + 0.5f);
			int VMargin = (int) (14.0f * density + 0.5f);
			int HMargin = (int) (100.0f * density + 0.5f);
        	
        	LinearLayout layoutBase1 = new LinearLayout(me);
        	layoutBase1.setGravity(Gravity.CENTER_HORIZONTAL);

        	_WebViewFrame1_B = new WebView(me);
        	LayoutParams webiewParam = new LayoutParams(IconSize, IconSize);
        	webiewParam.topMargin = VMargin;
        	webiewParam.leftMargin = HMargin;
        	_WebViewFrame1_B.setLayoutParams(webiewParam);
        	layoutBase1.addView(_WebViewFrame1_B);

        	_lineaAMoAdFrame1_B = new LinearLayout(me);
            _lineaAMoAdFrame1_B.addView(layoutBase1, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
            me.addContentView(_lineaAMoAdFrame1_B, new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

            AMoAdSdk.showTrigger(me, AMOAD_LEADFRAME_ID1_B, _WebViewFrame1_B);
        }
        /**
         * Left-aligned variant: same 60 dp square and 14 dp top margin, but only a 30 dp left
         * margin (60 px at density 2.0) from the left edge.
         */
        private static void initAppliPromotionLeadButton02()
        {
			float density = me.getResources().getDisplayMetrics().density;
			int IconSize = (int) (60.0f * density + 0.5f);
			int VMargin = (int) (14.0f * density + 0.5f);
			int HMargin = (int) (30.0f * density + 0.5f);
        	
        	LinearLayout layoutBase = new LinearLayout(me);
        	layoutBase.setGravity(Gravity.LEFT);

        	_WebViewFrame2 = new WebView(me);
        	LayoutParams webiewParam = new LayoutParams(IconSize, IconSize);
        	webiewParam.topMargin = VMargin;
        	webiewParam.leftMargin = HMargin;
        	_WebViewFrame2.setLayoutParams(webiewParam);
        	layoutBase.addView(_WebViewFrame2);


        	_lineaAMoAdFrame2 = new LinearLayout(me);
            _lineaAMoAdFrame2.addView(layoutBase, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
            me.addContentView(_lineaAMoAdFrame2, new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

            AMoAdSdk.showTrigger(me, AMOAD_LEADFRAME_ID2, _WebViewFrame2);
        }
        /**
         * Wide 295 by 55 dp button. The frame centers the button plus its 135 dp top margin as a
         * single block, so the button's center sits 67.5 dp below screen center: the block is 190
         * dp, its top is 95 dp above center, and the button spans 40 to 95 dp below center.
         */
        private static void initAppliPromotionLeadButton03()
        {
			float density = me.getResources().getDisplayMetrics().density;
			int BtnSizeW = (int) (295.0f * density + 0.5f);
			int BtnSizeH = (int) (55.0f * density + 0.5f);
			int VMargin = (int) (135.0f * density + 0.5f);
        	
        	LinearLayout layoutBase = new LinearLayout(me);
        	layoutBase.setGravity(Gravity.CENTER_HORIZONTAL);

        	_WebViewFrame3 = new WebView(me);
        	LayoutParams webiewParam = new LayoutParams(BtnSizeW, BtnSizeH);
        	_WebViewFrame3.setLayoutParams(webiewParam);
        	layoutBase.addView(_WebViewFrame3);

        	_lineaAMoAdFrame3 = new LinearLayout(me);
        	LayoutParams amoadFrameParam = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        	amoadFrameParam.topMargin = VMargin;
            _lineaAMoAdFrame3.setGravity(Gravity.CENTER);
            _lineaAMoAdFrame3.addView(layoutBase, amoadFrameParam);
            me.addContentView(_lineaAMoAdFrame3, new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));


            AMoAdSdk.showTrigger(me, AMOAD_LEADFRAME_ID3, _WebViewFrame3);
        	
        }
        /**
         * Mirror of frame 03 using a bottom margin: the block is 55 + 197 = 252 dp and centered,
         * so the button spans 126 to 71 dp above center, with its center 98.5 dp above center.
         */
        private static void initAppliPromotionLeadButton04()
        {
			float density = me.getResources().getDisplayMetrics().density;
			int BtnSizeW = (int) (295.0f * density + 0.5f);
			int BtnSizeH = (int) (55.0f * density + 0.5f);
			int VMargin = (int) (197.0f * density + 0.5f);
        	
        	LinearLayout layoutBase = new LinearLayout(me);
        	layoutBase.setGravity(Gravity.CENTER_HORIZONTAL);
        	

        	_WebViewFrame4 = new WebView(me);
        	LayoutParams webviewParam = new LayoutParams(BtnSizeW, BtnSizeH);
        	_WebViewFrame4.setLayoutParams(webviewParam);
        	layoutBase.addView(_WebViewFrame4);

        	_lineaAMoAdFrame4 = new LinearLayout(me);
        	LayoutParams amoadFrameParam = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        	amoadFrameParam.bottomMargin = VMargin;
            _lineaAMoAdFrame4.setGravity(Gravity.CENTER);
            _lineaAMoAdFrame4.addView(layoutBase, amoadFrameParam);
            me.addContentView(_lineaAMoAdFrame4, new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));


            AMoAdSdk.showTrigger(me, AMOAD_LEADFRAME_ID4, _WebViewFrame4);
        	
        }
        
        
        /**
         * Unhides an existing frame, or builds it on the UI thread; a newly built frame is visible
         * at once, so no separate unhide is needed.
         */
        public static void showAppliPromotionLeadButton01_A()
        {
    		Log.d("Applipromotion", "SHOW_APPLIPROMOTION_LEAD_BUTTON01A...............................");
    		if (_WebViewFrame1_A != null)
    		{
        		Log.d("Applipromotion", "SHOW_APPLIPROMOTION_LEAD_BUTTON01A...............................");
	            me.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	            	_WebViewFrame1_A.setVisibility(View.VISIBLE);
	            }
	        });
    	    } else {
        		Log.d("Applipromotion", "INIT_APPLIPROMOTION_LEAD_BUTTON01A...............................");
	             me.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	            	initAppliPromotionLeadButton01_A();
	            }
	        });
        	}
        }
        /**
         * Marks only the WebView GONE; its container stays attached and empty-looking, and the
         * next show call makes the same WebView visible again.
         */
        public static void hideAppliPromotionLeadButton01_A()
        {
    		Log.d("Applipromotion", "HIDE_APPLIPROMOTION_LEAD_BUTTON01A...............................");
    		if (_WebViewFrame1_A != null)
    		{
	             me.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	            	_WebViewFrame1_A.setVisibility(View.GONE);
	            }
	        });
        	}
        }

        public static void showAppliPromotionLeadButton01_B()
        {
    		Log.d("Applipromotion", "SHOW_APPLIPROMOTION_LEAD_BUTTON01B...............................");
    		if (_WebViewFrame1_B != null)
    		{
        		Log.d("Applipromotion", "SHOW_APPLIPROMOTION_LEAD_BUTTON01B...............................");
	            me.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	            	_WebViewFrame1_B.setVisibility(View.VISIBLE);
	            }
	        });
    	    } else {
        		Log.d("Applipromotion", "INIT_APPLIPROMOTION_LEAD_BUTTON01B...............................");
	             me.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	            	initAppliPromotionLeadButton01_B();
	            }
	        });
        	}
        }
        public static void hideAppliPromotionLeadButton01_B()
        {
    		Log.d("Applipromotion", "HIDE_APPLIPROMOTION_LEAD_BUTTON01B...............................");
    		if (_WebViewFrame1_B != null)
    		{
	             me.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	            	_WebViewFrame1_B.setVisibility(View.GONE);
	            }
	        });
        	}
        }
        
        
        /**
         * Same create-or-unhide pattern for the left-aligned frame 02.
         */
        public static void showAppliPromotionLeadButton02()
        {

    		Log.d("Applipromotion", "SHOW_APPLIPROMOTION_LEAD_BUTTON02...............................");
    		if (_WebViewFrame2 != null)
    		{
	             me.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	            	_WebViewFrame2.setVisibility(View.VISIBLE);
	            }
	        });
    		} else {
	             me.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	            	initAppliPromotionLeadButton02();
	            }
	        });
        	}
        }
        public static void hideAppliPromotionLeadButton02()
        {

    		Log.d("Applipromotion", "HIDE_APPLIPROMOTION_LEAD_BUTTON02...............................");
    		if (_WebViewFrame2 != null)
    		{
	             me.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	            	_WebViewFrame2.setVisibility(View.GONE);
	            }
	        });
        	}
        }
        
        /**
         * Same create-or-unhide pattern for the wide frame 03.
         */
        public static void showAppliPromotionLeadButton03()
        {
    		Log.d("Applipromotion", "SHOW_APPLIPROMOTION_LEAD_BUTTON03...............................");
    		if (_WebViewFrame3 != null)
    		{
	             me.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	            	_WebViewFrame3.setVisibility(View.VISIBLE);
	            }
	        });
    		} else {
	             me.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	            	initAppliPromotionLeadButton03();
	            }
	        });
        	}
        }
        public static void hideAppliPromotionLeadButton03()
        {
    		Log.d("Applipromotion", "HIDE_APPLIPROMOTION_LEAD_BUTTON03...............................");
    		if (_WebViewFrame3 != null)
    		{
	             me.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	            	_WebViewFrame3.setVisibility(View.GONE);
	            }
	        });
        	}
        }
        
        /**
         * Same create-or-unhide pattern for the wide frame 04.
         */
        public static void showAppliPromotionLeadButton04()
        {
    		Log.d("Applipromotion", "SHOW_APPLIPROMOTION_LEAD_BUTTON04...............................");
    		if (_WebViewFrame4 != null)
    		{
	             me.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	            	_WebViewFrame4.setVisibility(View.VISIBLE);
	            }
	        });
    		} else {
	             me.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	            	initAppliPromotionLeadButton04();
	            }
	        });
        	}
        }
        public static void hideAppliPromotionLeadButton04()
        {
    		Log.d("Applipromotion", "HIDE_APPLIPROMOTION_LEAD_BUTTON04...............................");
    		if (_WebViewFrame4 != null)
    		{
	             me.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	            	_WebViewFrame4.setVisibility(View.GONE);
	            }
	        });
        	}
        }

		/**
		 * Created in onCreate before initGameFeatLaedWall2 activates it; the lead-wall buttons
		 * built later all draw through this one controller.
		 */
		private void initGameFeatLaedWall1()
        {
	    	_gfAppControllerLeadWall1 = new GameFeatAppController();        
        }

		private void initGameFeatLaedWall2()
        {
			// Activated with all three flags false, unlike the icon controllers in initGameFeat2,
			// which pass true for the second flag.
			_gfAppControllerLeadWall1.activateGF(this,
					false,
					false,
					false
					);
        }
        
        /**
         * Builds GameFeat lead button 01 in the same spot and size as AMoAd frame 01_A, so the
         * random show methods can use either provider there.
         */
        private static void initGameFeatLaedWallButton01()
        {
			float density = me.getResources().getDisplayMetrics().density;
			int IconSize = (int) (60.0f * density + 0.5f);
			int VMargin = (int) (14.0f * density + 0.5f);
			int HMargin = (int) (100.0f * density + 0.5f);
       	
        	LinearLayout layoutBase1 = new LinearLayout(me);
        	layoutBase1.setGravity(Gravity.CENTER_HORIZONTAL);

        	_gfButton1 = new GameFeatWallButtonView(me);

			// Scale the button image to the icon size
			float scale = IconSize / 114.0f;
			// Example: at density 2.0, IconSize is 120 px, so the scale is 120 / 114 ≈ 1.053.
			// Scaling changes only how the view is drawn; its layout box stays IconSize square.
			_gfButton1.setScaleX(scale);
			_gfButton1.setScaleY(scale);
			// A pivot at the top-left corner makes the scaled image grow right and down from the
			// laid-out position instead of around its center.
			_gfButton1.setPivotX(0);
			_gfButton1.setPivotY(0);

	        LayoutParams webiewParam = new LayoutParams(IconSize, IconSize);
        	webiewParam.topMargin = VMargin;
        	webiewParam.leftMargin = HMargin;
        	_gfButton1.setLayoutParams(webiewParam);
        	layoutBase1.addView(_gfButton1);

        	// The wrapping frame is not stored anywhere, so hiding touches only _gfButton1, and
        	// the frame stays attached.
        	LinearLayout lineaFrame1 = new LinearLayout(me);
            lineaFrame1.addView(layoutBase1, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
            me.addContentView(lineaFrame1, new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

            _gfAppControllerLeadWall1.drawGFButton(_gfButton1, AD_GAMEFEAT_LAED_BTN_CODE01);
        }

        /**
         * Left-aligned counterpart matching AMoAd frame 02: 30 dp left margin, same 60 dp square
         * and 114-based scale.
         */
        private static void initGameFeatLaedWallButton02()
        {

			float density = me.getResources().getDisplayMetrics().density;
			int IconSize = (int) (60.0f * density + 0.5f);
			int VMargin = (int) (14.0f * density + 0.5f);
			int HMargin = (int) (30.0f * density + 0.5f);
        	
        	LinearLayout layoutBase = new LinearLayout(me);
        	layoutBase.setGravity(Gravity.LEFT);

        	_gfButton2 = new GameFeatWallButtonView(me);

			float scale = IconSize / 114.0f;
			_gfButton2.setScaleX(scale);
			_gfButton2.setScaleY(scale);
			_gfButton2.setPivotX(0);
			_gfButton2.setPivotY(0);

	        LayoutParams webiewParam = new LayoutParams(IconSize, IconSize);
        	webiewParam.topMargin = VMargin;
        	webiewParam.leftMargin = HMargin;
        	_gfButton2.setLayoutParams(webiewParam);
        	layoutBase.addView(_gfButton2);
			
			LinearLayout lineaFrame2 = new LinearLayout(me);
			lineaFrame2.addView(layoutBase, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
            me.addContentView(lineaFrame2, new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

            _gfAppControllerLeadWall1.drawGFButton(_gfButton2, AD_GAMEFEAT_LAED_BTN_CODE02);

        }
        

        /**
         * Wide button matching AMoAd frame 03 in size and placement; the scale divisor is 530
         * here, so at density 2.0 the width is 590 px and the scale is 590 / 530 ≈ 1.113.
         */
        private static void initGameFeatLaedWallButton03()
        {
			float density = me.getResources().getDisplayMetrics().density;
			int BtnSizeW = (int) (295.0f * density + 0.5f);
			int BtnSizeH = (int) (55.0f * density + 0.5f);
			int VMargin = (int) (135.0f * density + 0.5f);
        	

        	LinearLayout layoutBase = new LinearLayout(me);
        	layoutBase.setGravity(Gravity.CENTER_HORIZONTAL);

        	_gfButton3 = new GameFeatWallButtonView(me);

			float scale = BtnSizeW / 530.0f;
			_gfButton3.setScaleX(scale);
			_gfButton3.setScaleY(scale);
			_gfButton3.setPivotX(0);
			_gfButton3.setPivotY(0);

	        LayoutParams webiewParam = new LayoutParams(BtnSizeW, BtnSizeH);
	        _gfButton3.setLayoutParams(webiewParam);
        	layoutBase.addView(_gfButton3);

        	LinearLayout lineaFrame3 = new LinearLayout(me);
        	LayoutParams gfFrameParam = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        	gfFrameParam.topMargin = VMargin;
        	lineaFrame3.setGravity(Gravity.CENTER);
        	lineaFrame3.addView(layoutBase, gfFrameParam);
            me.addContentView(lineaFrame3, new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

            _gfAppControllerLeadWall1.drawGFButton(_gfButton3, AD_GAMEFEAT_LAED_BTN_CODE03);
        }
        
        /**
         * Same placement as AMoAd frame 04, with a 197 dp bottom margin inside a centered frame.
         */
        private static void initGameFeatLaedWallButton04()
        {
			float density = me.getResources().getDisplayMetrics().density;
			int BtnSizeW = (int) (295.0f * density + 0.5f);
			int BtnSizeH = (int) (55.0f * density + 0.5f);
			int VMargin = (int) (197.0f * density + 0.5f);
        	
        	LinearLayout layoutBase = new LinearLayout(me);
        	layoutBase.setGravity(Gravity.CENTER_HORIZONTAL);

        	_gfButton4 = new GameFeatWallButtonView(me);
        	
			float scale = BtnSizeW / 530.0f;
			_gfButton4.setScaleX(scale);
			_gfButton4.setScaleY(scale);
			_gfButton4.setPivotX(0);
			_gfButton4.setPivotY(0);
            // Only button 04 gets an explicit click listener here; a tap opens the lead-wall
            // controller's wall with the application context.
            _gfButton4.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    Log.d("GameFeat", "ON_CLICK_GFBUTTON04...............................");
                    _gfAppControllerLeadWall1.show(me.getApplicationContext());
                }
            });

	        LayoutParams webviewParam = new LayoutParams(BtnSizeW, BtnSizeH);
	        _gfButton4.setLayoutParams(webviewParam);
        	layoutBase.addView(_gfButton4);

        	LinearLayout lineaFrame4 = new LinearLayout(me);
        	LayoutParams gfFrameParam = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        	gfFrameParam.bottomMargin = VMargin;
        	lineaFrame4.setGravity(Gravity.CENTER);
        	lineaFrame4.addView(layoutBase, gfFrameParam);
            me.addContentView(lineaFrame4, new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
            
            _gfAppControllerLeadWall1.drawGFButton(_gfButton4, AD_GAMEFEAT_LAED_BTN_CODE04);
        }
        

        
        /**
         * Unhides button 01 or builds it on the UI thread; once built it is never rebuilt, and
         * hiding only marks it GONE.
         */
        public static void showGameFeatLaedWallButton01()
        {
	         Log.d("GameFeat", "SHOW_GF_LEAD_BUTTON01...............................");
	         if (_gfButton1 != null)
	    	{
        		Log.d("GameFeat", "SHOW_GF_LEAD_BUTTON01...............................");
	            me.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
            		_gfButton1.setVisibility(View.VISIBLE);
	            }
	        });
    	    } else {
        		Log.d("GameFeat", "INIT_GF_LEAD_BUTTON01...............................");
	             me.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	    			initGameFeatLaedWallButton01();
	            }
	        });
        	}
        }
        public static void hideGameFeatLaedWallButton01()
        {
    		Log.d("GameFeat", "HIDE_GF_LEAD_BUTTON01...............................");
    		if (_gfButton1 != null)
    		{
	             me.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	            	_gfButton1.setVisibility(View.GONE);
	            }
	        });
        	}
        }

        
        /**
         * Same create-or-unhide pattern for GameFeat button 02.
         */
        public static void showGameFeatLaedWallButton02()
        {
	         Log.d("GameFeat", "SHOW_GF_LEAD_BUTTON02...............................");
	         if (_gfButton2 != null)
	    	{
	    		Log.d("GameFeat", "SHOW_GF_LEAD_BUTTON02...............................");
	             me.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	            	_gfButton2.setVisibility(View.VISIBLE);
	            }
	        });
    	    } else {
        		Log.d("GameFeat", "INIT_GF_LEAD_BUTTON02...............................");
	             me.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	    			initGameFeatLaedWallButton02();
	            }
	        });
        	}
        }
        public static void hideGameFeatLaedWallButton02()
        {
    		Log.d("GameFeat", "HIDE_GF_LEAD_BUTTON02...............................");
    		if (_gfButton2 != null)
    		{
	             me.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	            	_gfButton2.setVisibility(View.GONE);
	            }
	        });
        	}
        }
        

        /**
         * Same create-or-unhide pattern for GameFeat button 03.
         */
        public static void showGameFeatLaedWallButton03()
        {
	         Log.d("GameFeat", "SHOW_GF_LEAD_BUTTON03...............................");
	         if (_gfButton3 != null)
	    	{
	    		Log.d("GameFeat", "SHOW_GF_LEAD_BUTTON03...............................");
	             me.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	            	_gfButton3.setVisibility(View.VISIBLE);
	            }
	        });
    	    } else {
        		Log.d("GameFeat", "INIT_GF_LEAD_BUTTON03...............................");
	             me.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	    			initGameFeatLaedWallButton03();
	            }
	        });
        	}
        }
        public static void hideGameFeatLaedWallButton03()
        {
    		Log.d("GameFeat", "HIDE_GF_LEAD_BUTTON03...............................");
    		if (_gfButton3 != null)
    		{
	             me.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	            	_gfButton3.setVisibility(View.GONE);
	            }
	        });
        	}
        }
        
        /**
         * Same create-or-unhide pattern for GameFeat button 04.
         */
        public static void showGameFeatLaedWallButton04()
        {
	         Log.d("GameFeat", "SHOW_GF_LEAD_BUTTON04...............................");
	         if (_gfButton4 != null)
	    	{
	    		Log.d("GameFeat", "SHOW_GF_LEAD_BUTTON04...............................");
	             me.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	            	_gfButton4.setVisibility(View.VISIBLE);
	            }
	        });
    	    } else {
        		Log.d("GameFeat", "INIT_GF_LEAD_BUTTON04...............................");
	             me.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	    			initGameFeatLaedWallButton04();
	            }
	        });
        	}
        }
        public static void hideGameFeatLaedWallButton04()
        {
    		Log.d("GameFeat", "HIDE_GF_LEAD_BUTTON04...............................");
    		if (_gfButton4 != null)
    		{
    				 me.runOnUiThread(new Runnable() {
    				@Override
    				public void run() {
    					_gfButton4.setVisibility(View.GONE);
    				}
    			});
        	}
        }

		/**
		 * Math.random() is in [0, 1), so r is 0 or 1 with roughly equal chance; r == 0 gives true.
		 * Example: 0.37 * 2 = 0.74 becomes 0, so true; 0.81 * 2 = 1.62 becomes 1, so false.
		 */
		private static Boolean getRandomBool(){
			Boolean bReslt = false;

			int r = (int) (Math.random() * 2);
			if (r == 0) bReslt = true;
				
			return bReslt;
		}

	    
        /**
         * Re-rolls on every call: true shows AMoAd frame 01_A and false shows GameFeat button 01.
         * Two calls can show both providers at once in the same spot, because the show path never
         * hides the other one.
         */
        public static void showRandomLaedWallButton01_A()
        {
	         Log.d("LeadWallButton", "SHOW_RANDOM_LEAD_BUTTON01...............................");
	         
	         Boolean _isRandomAMOAD = getRandomBool();
	         if (_isRandomAMOAD == true)
	         {
	        	 showAppliPromotionLeadButton01_A();
	         } else {
	        	 showGameFeatLaedWallButton01();
	         }
        }
        /**
         * Hides both providers, because the caller cannot know which one the last random show
         * picked; each hide does nothing if that view was never built.
         */
        public static void hideRandomLaedWallButton01_A()
        {
     		Log.d("LeadWallButton", "HIDE_RANDOM_LEAD_BUTTON01...............................");
 			hideAppliPromotionLeadButton01_A();
     		hideGameFeatLaedWallButton01();
        }

        /**
         * Uses the same GameFeat button 01 as the 01_A variant as its alternative, so hiding
         * either random pair also hides that shared button.
         */
        public static void showRandomLaedWallButton01_B()
        {
	         Log.d("LeadWallButton", "SHOW_RANDOM_LEAD_BUTTON01...............................");
	         
	         Boolean _isRandomAMOAD = getRandomBool();
	         if (_isRandomAMOAD == true)
	         {
	        	 showAppliPromotionLeadButton01_B();
	         } else {
	        	 showGameFeatLaedWallButton01();
	         }
        }
        public static void hideRandomLaedWallButton01_B()
        {
     		Log.d("LeadWallButton", "HIDE_RANDOM_LEAD_BUTTON01...............................");
 			hideAppliPromotionLeadButton01_B();
     		hideGameFeatLaedWallButton01();
        }

        
        /**
         * Random choice between AMoAd frame 02 and GameFeat button 02.
         */
        public static void showRandomLaedWallButton02()
        {
	         Log.d("LeadWallButton", "SHOW_RANDOM_LEAD_BUTTON02...............................");
	         
	         Boolean _isRandomAMOAD = getRandomBool();
	         if (_isRandomAMOAD == true)
	         {
	        	 showAppliPromotionLeadButton02();
	         } else {
	        	 showGameFeatLaedWallButton02();
	         }
        }
        public static void hideRandomLaedWallButton02()
        {
     		Log.d("LeadWallButton", "HIDE_RANDOM_LEAD_BUTTON02...............................");
 			hideAppliPromotionLeadButton02();
     		hideGameFeatLaedWallButton02();
        }
        
 

        
        /**
         * Random choice between the wide AMoAd frame 03 and GameFeat button 03.
         */
        public static void showRandomLaedWallButton03()
        {
	         Log.d("LeadWallButton", "SHOW_RANDOM_LEAD_BUTTON03...............................");
	         
	         Boolean _isRandomAMOAD = getRandomBool();
	         if (_isRandomAMOAD == true)
	         {
	        	 showAppliPromotionLeadButton03();
	         } else {
	        	 showGameFeatLaedWallButton03();
	         }
        }
        public static void hideRandomLaedWallButton03()
        {
     		Log.d("LeadWallButton", "HIDE_RANDOM_LEAD_BUTTON03...............................");
 			hideAppliPromotionLeadButton03();
     		hideGameFeatLaedWallButton03();
        }
        
        

        
        /**
         * Random choice between the wide AMoAd frame 04 and GameFeat button 04.
         */
        public static void showRandomLaedWallButton04()
        {
	         Log.d("LeadWallButton", "SHOW_RANDOM_LEAD_BUTTON04...............................");
	         
	         Boolean _isRandomAMOAD = getRandomBool();
	         if (_isRandomAMOAD == true)
	         {
	        	 showAppliPromotionLeadButton04();
	         } else {
	        	 showGameFeatLaedWallButton04();
	         }
        }
        public static void hideRandomLaedWallButton04()
        {
     		Log.d("LeadWallButton", "HIDE_RANDOM_LEAD_BUTTON04...............................");
 			hideAppliPromotionLeadButton04();
     		hideGameFeatLaedWallButton04();
        }
	    
        
		public static void showAppBankFelloInterStitial()
		{
    		Log.d("AppBankFello", "SHOW_APPBANKFELL_INTERSTITIAL...............................");
	            // Posted to the UI thread like the other ad calls, so callers on any thread can
	            // start the interstitial.
	            me.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	    			KonectNotificationsAPI.beginInterstitial(null);
	            }
	         });
		}
        
    	private void initCATS()
    	{

    		// A conversion is sent on every onCreate, including when the activity is recreated;
    		// the LTV manager wraps the same ad manager and is kept in a static field for
    		// sendCATSLtv.
    		CatsAdManager _adManager = new CatsAdManager(this);
			_adManager.sendConversion();
    		
          _ltvManager = new CatsLtvManager(_adManager);
    	}
    	
		public static void sendCATSLtv()
		{
    		Log.d("CATS", "SEND_CATS_LTV...............................");			
	            me.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	    			// Sends both configured LTV points, in this order, on every call; calling
	    			// twice sends each point twice.
	    			_ltvManager.sendLtvConversion(CATS_LTV01);
	    			_ltvManager.sendLtvConversion(CATS_LTV02);
	            }
	         });
		}
    	
        /**
         * Schedules one alarm per ID. Any earlier alarm with the same `including` ID is cancelled
         * first, so repeated calls replace each other rather than stacking. Example: spanmin 3600
         * fires about one hour after the call.
         */
        public static void setLocalNotification(String strSubString, int spanmin, int including) {
    		Log.d("LocalNotification", "SET_LOCAL_NOTIFICATION...............................");

        	cancelLocalNotification(including);
        	PendingIntent sender = getPendingIntent(strSubString, including);

        	// Fire after the given number of seconds
        	Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.add(Calendar.SECOND, spanmin);

            AlarmManager am = (AlarmManager)me.getSystemService(Service.ALARM_SERVICE);

    		// RTC_WAKEUP uses wall-clock time and wakes the device when the alarm fires; the
    		// broadcast goes to LocalNotificationReceiver with the message and ID extras.
    		am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), sender);
        }
	    
        /**
         * Builds a PendingIntent that matches the one scheduled before. Intent matching ignores
         * extras, so the null message still matches an alarm set with text, but the request code
         * (`including`) must be equal.
         */
        private static void cancelLocalNotification(int including) {
    		PendingIntent sender = getPendingIntent(null, including);

        	AlarmManager am = (AlarmManager)me.getSystemService(Service.ALARM_SERVICE);
        	am.cancel(sender);
        }

        /**
         * The request code is the notification ID, so each ID gets its own PendingIntent.
         * FLAG_UPDATE_CURRENT replaces the extras of an existing one, which keeps the newest
         * message when the same ID is scheduled again.
         */
        private static PendingIntent getPendingIntent(String strSubString, int including) {
        	Intent i = new Intent(me.getApplicationContext(), LocalNotificationReceiver.class);
        	i.putExtra("notification_id", including);
    		i.putExtra("message", strSubString);

    		return PendingIntent.getBroadcast(me, including, i, PendingIntent.FLAG_UPDATE_CURRENT);
    	}
	    
	    
        /**
         * Selects the 1136 design height; the top band left uncovered is 100 / 1136 of the screen.
         */
        public static void showWebView1136(String strUrl){
        	_strUrl = strUrl;
        	_nWebType = 1;
        	showWebView();
        }
        
        /**
         * Selects the 960 design height; the top band left uncovered is 100 / 960 of the screen.
         */
        public static void showWebView960(String strUrl){
        	_strUrl = strUrl;
        	_nWebType = 2;
        	showWebView();
        }
        
           
        /**
         * Builds the web view on its first call and only reloads and unhides it afterwards. Its
         * height is therefore fixed by the first call's _nWebType and screen height, and a later
         * call with the other type keeps the old size.
         */
        public static void showWebView(){
            me.runOnUiThread(new Runnable(){

                @Override
                public void run() {
                	float fHeight = 0.0f;

                	WindowManager wm = (WindowManager)me.getSystemService(Activity.WINDOW_SERVICE);
                    Display disp = wm.getDefaultDisplay();
                    // Leave a 100px header (in 1136 or 960 design units) above the web view
                    if (_nWebType == 1) fHeight = 1136.0f;
                    else fHeight = 960.0f;
                	// Worked example for type 1 on a 1920 px tall display: f = 100 / 1136 ≈ 0.088,
                	// so fWebH ≈ 1920 - 169 = 1751 px and the top 169 px stay uncovered; type 2
                	// with f ≈ 0.104 leaves 200 px.
                	float f = 100 / fHeight;
                	float fWebH = disp.getHeight() - (disp.getHeight() * f);
                	
            		DisplayMetrics metrics = new DisplayMetrics();
            		me.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            		// The pixel height is turned into density-independent units here and back into
            		// pixels with the same density below.
            		float dip = fWebH / metrics.density;
            		
            		if (_WebView == null){

                        RelativeLayout mainWebView = new RelativeLayout(me);

                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, (int) (dip * me.getResources().getDisplayMetrics().density));
                        // Aligning to the bottom places the band the web view does not cover at
                        // the top of the screen.
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

                        LinearLayout lineaWebView = new LinearLayout(me);
                        lineaWebView.setGravity(Gravity.CENTER_HORIZONTAL);
                        lineaWebView.setLayoutParams(layoutParams);

                        _WebView = new WebView(me);
                        // The URL is loaded before the view is attached; on later calls the else
                        // branch loads the new URL into the same view.
                        _WebView.loadUrl(_strUrl);

                        lineaWebView.addView(_WebView, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
                        mainWebView.addView(lineaWebView);
    	    	    	
    	    	    	me.addContentView(mainWebView, new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

    		    	} else {
    		    		_WebView.loadUrl(_strUrl);
    			    	_WebView.setVisibility(View.VISIBLE);
    		    	}
                }
            });
        }

        /**
         * Only hides the view; it stays attached with its page, and the next showWebView call
         * loads the new URL and makes it visible again.
         */
        public static void closeWebWiew(){
            me.runOnUiThread(new Runnable(){

                @Override
                public void run() {
                    if (_WebView != null)
                    {
                        _WebView.setVisibility(View.GONE);
                    }
                }
            });

        }

		private void initGoogleAnalystics()
		{
		}
		

        public static void GATrackView(String Screen) {
    		Log.d("HizaKakkun", "GATrackView");

        	// The screen name is set on the shared tracker, so it stays set for later hits,
        	// including events from GATrackEvent, until another call replaces it; the app-view hit
        	// is then sent.
        	Tracker easyTracker = EasyTracker.getInstance(me);

        	easyTracker.set("&cd",  Screen);
        	easyTracker.send(MapBuilder
        	        .createAppView()
        	        .build()
        	);
        }

    	public static void GATrackEvent(String Category, String Action, String Label, int value)
    	{
    		Log.d("HizaKakkun", "GATrackEvent");
        	EasyTracker easyTracker = EasyTracker.getInstance(me);

        	Long lValue = null;
        	// A value of 0 or less sends the event with no value at all rather than 0. Example: 5
        	// sends 5L, while 0 and -3 both send null.
        	if (value > 0) lValue = new Long(value);
    		easyTracker.send(MapBuilder
    	        .createEvent(Category,  Action,  Label,  lValue)
    	        .build()
    	);
    	}

        /**
         * Implemented in the native library loaded in the static block. Both get 0 for success and
         * -1 for every other outcome, and this class only calls them through runOnGLThread.
         */
        private static native void inAppPurchaseCallback(int flag);
        private static native void snsCallback(int flag);
}
