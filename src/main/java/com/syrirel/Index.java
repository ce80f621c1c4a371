/*
 * Runs the game on AndEngine. It sets up an 800x480 landscape camera and the asset paths, then
 * builds MainState as the only scene. Static fields expose the activity, engine, camera, vertex
 * buffer manager and scene to other classes, so Camera must be set before scenes such as Pause are
 * constructed. Ad requests from any thread become messages on a static handler, and showBigAd
 * keeps a counter in preferences to decide when a full-screen ad is loaded. Resuming restarts the
 * engine and returns to the menu, pausing mutes sound and hides every state, and destroying the
 * activity ends the process.
 */
package com.syrirel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.Session;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.FacebookDialog;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.google.analytics.tracking.android.GoogleAnalytics;

import org.andengine.AndEngine;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class Index extends SimpleBaseGameActivity implements AdListener{
	
	/** Camera of game. */
	public static Camera Camera;
	public static VertexBufferObjectManager vertexObject;
	/** Main engine of game. */
	public static Engine Engine;
	public static Activity activity;
	public static AdView adView;
	/**
	 * Created in onCreate on the UI thread. The static ad methods post to it so the ad views are
	 * touched only on the UI thread. They need onCreate to have run first.
	 */
	private static Handler handler;
	public static Activity context;
	private InterstitialAd interstitial = null;
	AdRequest adRequest;
	int i = 0;

	// ===========================================================
	// Constants
	// ===========================================================

	public static final int FONT_SIZE = 45;

	/** Main game camera width. */
	public static final int CAMERA_WIDTH = 800;
	/** Main game camera height. */
	public static final int CAMERA_HEIGHT = 480;

	public static MainState mainState;
	public static UiLifecycleHelper uiHelper;
	public static Session sess;
	
	// ===========================================================
	// Methods
	// ===========================================================

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		uiHelper = new UiLifecycleHelper(this, null);
		uiHelper.onCreate(savedInstanceState);
	      // The message text is compared by reference with ==. This matches because the senders
	      // use the same string literals, which Java interns. "show" makes the banner visible,
	      // "showBig" loads an interstitial, and anything else, such as "hide", makes the banner
	      // invisible.
	      handler = new Handler() {
	          @Override
	          public void handleMessage(Message msg) {
	            if (msg.obj == "show") adView.setVisibility(View.VISIBLE);
	            else if (msg.obj == "showBig") startInterstitial();
	            else adView.setVisibility(View.INVISIBLE);
	          }
	        };  
        // Called after the handler exists, because showBigAd may post to it.
        showBigAd();
        GoogleAnalytics.getInstance(this).getTracker("UA-XXXXXXXX-X").sendView("Index");
	}
	
	
	@Override
	public EngineOptions onCreateEngineOptions() {

		// Create the camera, using the width and height for the correct
		// ratio.
		Camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		// Return the new engine options object.
		EngineOptions opt = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_SENSOR, new RatioResolutionPolicy(
						Index.CAMERA_WIDTH, Index.CAMERA_HEIGHT), Camera);

		opt.getAudioOptions().setNeedsSound(true).setNeedsMusic(true);
		return opt;
	}

	@Override
	protected void onCreateResources() {
		// The lifecycle methods check Engine for null, so pausing and resuming do nothing until
		// resources are being created.
		Engine = mEngine;
		 
		 // Later loads give only file names, which are resolved under these asset folders.
		 FontFactory.setAssetBasePath("font/");
		 
		 SoundFactory.setAssetBasePath("mfx/");

		 BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
	}

	@Override
	protected Scene onCreateScene() {
		// Stored before MainState is built so anything it creates can read it.
		vertexObject = getVertexBufferObjectManager();
		
		mainState = new MainState();  
		
		return mainState;
	}
	


	@Override
    protected void onActivityResult(int requestCode, int resultCode,
        Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the Facebook UI helper. Both callbacks are left empty.
        uiHelper.onActivityResult(requestCode, resultCode, data, new FacebookDialog.Callback() {
            @Override
            public void onError(FacebookDialog.PendingCall pendingCall, Exception error, Bundle data) {
            }

            @Override
            public void onComplete(FacebookDialog.PendingCall pendingCall, Bundle data) {
            }
        });
    }
	
	@Override
	protected void onResume() {
	       super.onResume();
		// On every resume the engine restarts, the volume returns to 100 and the start menu is
		// shown, so coming back mid-game lands on the menu.
		resumeGame();
	}

	@Override
	public void onPause() {
		super.onPause();
		/** Pause/stop all this need it. */
		if (Engine != null) {
			pauseGame();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (Engine != null) {
			// Once the engine exists, the whole process ends, so all static state starts fresh on
			// the next launch.
			System.exit(0);
		}
	}

	/** Pause all needed game objects during pause state. */
	public void pauseGame() {
		if (Engine != null) {
			// Sound is muted by setting the master volume to 0. resumeGame sets it back to 100.
			Engine.getSoundManager().setMasterVolume(0);
			mainState.pauseAll();
		}
	}

	/** Resume all needed game objects after pause state. */
	public void resumeGame() {
		if (Engine != null) {
			Engine.start();

			Engine.getSoundManager().setMasterVolume(100);
			
			// pauseAll hid every state, so the menu has to be shown again here.
			MainState.showMenu();
		}
	}
	


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        uiHelper.onSaveInstanceState(outState);
    }

	/** Set volume of game. */
	public void setVolume(int volume) {
		if (Engine != null) {
			// This volume lasts only until the next resume, which resets it to 100.
			Engine.getSoundManager().setMasterVolume(volume);
		}
	}
	
	
	  @Override
	  protected void onSetContentView() {
	    RelativeLayout relativeLayout;
	    RelativeLayout.LayoutParams relativeLayoutParams;

	    relativeLayout = new RelativeLayout(this);
	    relativeLayoutParams = new RelativeLayout.LayoutParams(
	      RelativeLayout.LayoutParams.FILL_PARENT,
	      RelativeLayout.LayoutParams.FILL_PARENT);

	    // On unsupported devices the method shows a toast, finishes the activity and kills the
	    // process from a background thread after 3.5 seconds, leaving time for the toast to
	    // appear. An empty layout is still set as the content view.
	    if(!AndEngine.isDeviceSupported()){
	      Thread t = new Thread() {
	        @Override
	        public void run() {
	          try {
	            Thread.sleep(3500);
	            android.os.Process.killProcess(android.os.Process.myPid());        
	          } 
	          catch (InterruptedException e) {
	          }
	        }
	      };

	      toastOnUIThread("This device does not support AndEngine GLES2, so this game will not work. Sorry.");
	      this.finish();
	      t.start();

	      this.setContentView(relativeLayout, relativeLayoutParams);
	    }
	    else{
	      // The render surface is added before the banner, so the banner is drawn on top of it at
	      // the bottom edge.
	      this.mRenderSurfaceView = new RenderSurfaceView(this);
	      this.mRenderSurfaceView.setRenderer(this.mEngine, this);

	      relativeLayout.addView(this.mRenderSurfaceView, this.createSurfaceViewLayoutParams());
	      
			try {
				// Any failure creating the banner is swallowed, so the game view is still set
				// below.
				adView = new AdView(this, AdSize.BANNER, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
				adView.setTag("adView");
				adView.refreshDrawableState();
				adView.setVisibility(View.VISIBLE);
				AdRequest adRequest = new AdRequest();
				adView.loadAd(adRequest);
				RelativeLayout.LayoutParams adViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
				adViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				relativeLayout.addView(adView, adViewParams);
			}
			catch (Exception e) {}
			this.setContentView(relativeLayout, relativeLayoutParams);}
	  }

	/**
	 * Can be called from any thread, because the visibility change is posted to the UI-thread
	 * handler.
	 */
	public static void hideSmallAd () {
		Message msg = new Message();
		msg.obj = "hide";
		handler.sendMessage(msg);
	}
	public static void showSmallAd () {
		Message msg = new Message();
		msg.obj = "show";
		handler.sendMessage(msg);
	}
	@Override
	public void onDismissScreen(Ad arg0) {
	}
	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
	}
	@Override
	public void onLeaveApplication(Ad arg0) {													
	}
	@Override
	public void onPresentScreen(Ad arg0) {
	}
	/**
	 * Only the interstitial has this activity as its listener here, and it is shown as soon as it
	 * finishes loading.
	 */
	@Override
	public void onReceiveAd(Ad ad) {
		try {
	    if (ad == interstitial)
		interstitial.show();
		}
		catch (Exception e){}
	}
	
	public void startInterstitial() {
		try {
		// One interstitial object is created and reused. Each call loads a fresh ad with the same
		// request.
		if (interstitial == null) {
			interstitial = new InterstitialAd(context, getString(R.string.banner_full));
	    	adRequest = new AdRequest();
		}
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(this);
		} catch (Exception e) {}
	}
	
	/**
	 * Cycles a stored counter. A stored 0 becomes 1 with no ad, 1 becomes 2 and posts "showBig",
	 * and 2 resets to 0 with no ad. So one call in every three requests a full-screen ad. It
	 * relies on context and handler having been set in onCreate.
	 */
	public static void showBigAd () { 
		SharedPreferences prefs = context.getSharedPreferences(context.getString(R.string.ad), Context.MODE_PRIVATE);
		System.out.println("showbig");
	    Integer show = prefs.getInt(context.getString(R.string.ad), 0);
	    System.out.println(show);
	    if (show==0){
	      prefs.edit().putInt(context.getString(R.string.ad), show+1).commit();
	    }
	    else if (show >= 2) {
	      prefs.edit().putInt(context.getString(R.string.ad), 0).commit();
	    }
	    else{
	      prefs.edit().putInt(context.getString(R.string.ad), show+1).commit();
	      Message msg = new Message();
	      msg.obj = "showBig";
	      handler.sendMessage(msg);
	    }
	}

}
