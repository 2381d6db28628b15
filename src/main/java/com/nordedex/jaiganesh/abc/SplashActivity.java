/*
 * Shows a logo centred on a white background and, two seconds later, opens MenuActivity and closes
 * itself. AndEngine calls onLoadEngine, onLoadResources and onLoadScene in that order, so the
 * camera and texture region set by the first two are ready when the scene centres the sprite. The
 * scene step registers a one-shot engine timer whose callback does the hand-over.
 */
package com.nordedex.jaiganesh.abc;

import android.util.DisplayMetrics;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Splash screen that shows the logo on a white background, then hands over to MenuActivity after a fixed
 * delay.
 */
public class SplashActivity extends BaseGameActivity{



	/**
	 * Logical scene size: sprite positions are in these units, not in screen pixels.
	 */
	private final int 	CAMERA_WIDTH	= 240;
	private final int 	CAMERA_HEIGHT	= 320;

	private Scene scene;
	private Sprite BgSprite;
	private Camera camera;
	private BitmapTextureAtlas mBitmapTextureAtlasBG;
	private TextureRegion BGTextureRegion;
	/**
	 * Physical display size, used only to give the resolution policy its aspect ratio.
	 */
	private int mCameraHeight;
	private int mCameraWidth;

	@Override
	public Engine onLoadEngine() {

		camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		DisplayMetrics dm = new DisplayMetrics();

		getWindowManager().getDefaultDisplay().getMetrics(dm);
		mCameraHeight = dm.heightPixels;
		mCameraWidth = dm.widthPixels;

		// The ratio policy fits the 240x320 camera to the display's own width-to-height ratio.
		return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.PORTRAIT, new RatioResolutionPolicy(mCameraWidth, mCameraHeight), camera));
	}

	@Override
	public void onLoadResources() {		
		// The atlas must be large enough to hold logo.jpg placed at its origin.
		this.mBitmapTextureAtlasBG = new BitmapTextureAtlas(256, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		this.BGTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlasBG, this, "logo.jpg", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.mBitmapTextureAtlasBG);	
	}

	@Override
	public Scene onLoadScene() {

		this.scene = new Scene();

		this.scene.setBackground(new ColorBackground(1.0f, 1.0f, 1.0f));

		// Centres the logo in camera units; for example, a 200x100 region gives xPos 120-100=20
		// and yPos 160-50=110.
		int xPos = (int) ((this.camera.getWidth() / 2) - (this.BGTextureRegion.getWidth() / 2));
		int yPos = (int) ((this.camera.getHeight() / 2) - (this.BGTextureRegion.getHeight() / 2));

		this.BgSprite = new Sprite(xPos,yPos,this.BGTextureRegion);
		this.scene.attachChild(this.BgSprite);

		System.out.println("SSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSS");
		createMenuTimeHandler();

		return this.scene;
	}

	@Override
	public void onLoadComplete() {
	}


	// Opens the main menu once the splash delay has passed.
	protected void createMenuTimeHandler() {
		// Counted in seconds of engine update time; the false flag below makes the timer fire only
		// once.
		float splashDelay=2;
		TimerHandler menuTimerHandler = new TimerHandler(splashDelay, false,
				new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				StartActivity.launchActivity(SplashActivity.this, MenuActivity.class);
				// Finishing keeps the splash out of the back stack, so Back from the menu does not
				// return here.
				finish();
			}
		});
		getEngine().registerUpdateHandler(menuTimerHandler);
	}


}
