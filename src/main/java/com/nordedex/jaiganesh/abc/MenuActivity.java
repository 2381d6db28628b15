/*
 * Builds a portrait main menu for the maze game with AndEngine and switches to a sound-settings
 * scene inside the same activity. onLoadEngine fixes a 240x320 camera, onLoadResources loads a
 * normal image and a pressed image for each of five buttons plus a background, and onLoadScene
 * stacks each hidden pressed sprite under its normal sprite. A touch-down swaps the pair, and a
 * touch-up swaps them back and acts: it launches another activity, finishes, or builds the sound
 * scene. The sound path unloads every menu texture on the update thread, then loads the sound
 * resources and the scene, in that order. The static asset base path of the texture factory and
 * the static sound flag are state shared across these methods and with other classes.
 */
package com.nordedex.jaiganesh.abc;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;

import com.evsalin.sdk.lib.and.EvsalinAdStart;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

public class MenuActivity extends BaseGameActivity {

	/**
	 * Labels for the scene on show; only MAIN (the start value) and INFO_SELECTION are ever
	 * assigned in this class.
	 */
	private enum SceneType {
		MAIN, ABOUTUS_SELECTION, INFO_SELECTION, SOUND, EXIT
	}

	/**
	 * Every position below is worked out in these 240x320 camera units, not in device pixels.
	 */
	private final int CAMERA_WIDTH = 240;
	private final int CAMERA_HEIGHT = 320;

	protected Camera camera;
	protected BitmapTextureAtlas mMenuTexture;

	protected TextureRegion mMenuStartTextureRegion;
	protected TextureRegion mMenuQuitTextureRegion;

	private BitmapTextureAtlas mMenuTextureBG;
	private BitmapTextureAtlas mMenuTextureStT1;
	private BitmapTextureAtlas mMenuTextureInfoT1;
	private BitmapTextureAtlas mMenuTextureSoundT1;
	private BitmapTextureAtlas mMenuTextureAbT1;
	private BitmapTextureAtlas mMenuTextureExitT1;

	private BitmapTextureAtlas mMenuTextureStT2;
	private BitmapTextureAtlas mMenuTextureInfoT2;
	private BitmapTextureAtlas mMenuTextureSoundT2;
	private BitmapTextureAtlas mMenuTextureAbT2;
	private BitmapTextureAtlas mMenuTextureExitT2;

	private TextureRegion mMenuStartTextureRegionBG;
	private TextureRegion mMenuStartTextureRegionStT1;
	private TextureRegion mMenuStartTextureRegionInfoT1;
	private TextureRegion mMenuStartTextureRegionSoundT1;
	private TextureRegion mMenuStartTextureRegionAbT1;
	private TextureRegion mMenuStartTextureRegionExitT1;

	private BitmapTextureAtlas mMenuTextureBG2;
	private TextureRegion mMenuStartTextureRegionBG2;

	private BitmapTextureAtlas mMenuTextureb2;

	private TextureRegion mMenuStartTextureRegionStT2;
	private TextureRegion mMenuStartTextureRegionInfoT2;
	private TextureRegion mMenuStartTextureRegionSoundT2;
	private TextureRegion mMenuStartTextureRegionAbT2;
	private TextureRegion mMenuStartTextureRegionExitT2;

	private TextureRegion mMenuStartTextureRegionT1;
	private Sprite BgSprite;
	private Sprite startSprite;
	private Sprite infoSprite;
	private Sprite soundSprite;
	private Sprite aboutUsSprite;
	private Sprite exitSprite;

	private Sprite startSprite1;
	private Sprite infoSprite1;
	private Sprite soundSprite1;
	private Sprite aboutUsSprite1;
	private Sprite exitSprite1;

	private Sprite startSpriteT1;
	private Sprite infoSpriteT1;
	private Sprite soundSpriteT1;
	private Sprite aboutUsSpriteT1;
	private Sprite exitSpriteT1;

	private Sprite startSpriteT2;
	private Sprite infoSpriteT2;
	private Sprite soundSpriteT2;
	private Sprite aboutUsSpriteT2;
	private Sprite exitSpriteT2;
	Intent ii;
	private SceneType currentScene = SceneType.MAIN;

	private BitmapTextureAtlas InfoBgTexture;
	private TextureRegion InfoTextureRegion;
	private Sprite background;
	private BitmapTextureAtlas InfoBackTexture;
	private TextureRegion InfoBackTextureRegion;
	private Sprite backButton;
	private BitmapTextureAtlas soundmMenuTextureBG2;
	private TextureRegion soundmMenuStartTextureRegionBG2;
	private Scene infoScene;
	private Font mFont;
	private BitmapTextureAtlas mFontTexture;
	/**
	 * Static, so the on/off choice outlives this activity instance and stays readable by other
	 * classes for the life of the process; only the on and off buttons of the sound scene write
	 * it.
	 */
	public static boolean sound = true;
	private Scene soundScene;
	private Text soundText;
	private Font soundmFont;
	private BitmapTextureAtlas soundmFontTexture;
	private BitmapTextureAtlas selMenuTextureBG2;
	private TextureRegion selTextureRegionBG2;
	private BitmapTextureAtlas nselMenuTextureBG2;
	private TextureRegion nselTextureRegionBG2;
	private BitmapTextureAtlas onTextureBG2;
	private TextureRegion onTextureRegionBG2;
	private BitmapTextureAtlas offTextureBG2;
	private TextureRegion offTextureRegionBG2;
	private BitmapTextureAtlas soundBackTexture;
	private TextureRegion soundBackTextureRegion;
	private Sprite nlselSprite;
	private Sprite lselSprite;
	private Sprite nrselSprite;
	private Sprite rselSprite;
	private Sprite nselSprite;
	private Sprite selSprite;
	private Sprite offSprite;
	private Sprite onSprite;
	private Sprite soundbackButton;
	private Sprite soundbackground;
	private Scene aboutusScene;
	private Sprite abackground;
	private BitmapTextureAtlas aInfoBgTexture;
	private TextureRegion aInfoTextureRegion;
	private BitmapTextureAtlas aInfoBackTexture;
	private TextureRegion aInfoBackTextureRegion;
	private Sprite abackButton;
	private Font amFont;
	private BitmapTextureAtlas amFontTexture;
	private BitmapTextureAtlas amMenuTextureBG2;
	private TextureRegion amMenuStartTextureRegionBG2;
	private Text ainfoText;
	private Text infoText;

	/**
	 * The device's pixel size goes into RatioResolutionPolicy, so the surface fills the whole
	 * display and the 240x320 camera is scaled onto it; a 480x800 screen (ratio 0.6 against the
	 * camera's 0.75) stretches the menu vertically.
	 */
	@Override
	public Engine onLoadEngine() {
		Debug.setDebugTag("MainMenuActivity");
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		int height = dm.heightPixels;

		this.camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		// The first argument true asks for a fullscreen window.
		return new Engine(new EngineOptions(true,
				EngineOptions.ScreenOrientation.PORTRAIT, new RatioResolutionPolicy(width,
						height), this.camera));
	}

	/**
	 * Each image gets its own atlas and sits at 0,0, so each atlas holds a single region and must
	 * be at least as large as its image. Regions can be created before their atlas is loaded, but
	 * nothing can be drawn until the loadTextures call at the end.
	 */
	@Override
	public void onLoadResources() {
		// The splash and the sound scene leave the static base path at "gfx/"; the paths below
		// carry it themselves.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("");

		// Sized 256x512 for the background; the sound, info and about loaders each load the same
		// image again into their own atlas.
		mMenuTextureBG = new BitmapTextureAtlas(256, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mMenuStartTextureRegionBG = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mMenuTextureBG, this, "gfx/menubgg.jpg", 0,
						0);

		// These atlases hold the pressed images (the files ending in 1); onLoadScene shows them
		// only while a finger is down on a button.
		mMenuTextureStT1 = new BitmapTextureAtlas(256, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mMenuStartTextureRegionStT1 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mMenuTextureStT1, this, "gfx/start1.png",
						0, 0);
		mMenuTextureInfoT1 = new BitmapTextureAtlas(256, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mMenuStartTextureRegionInfoT1 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mMenuTextureInfoT1, this, "gfx/info1.png",
						0, 0);
		mMenuTextureSoundT1 = new BitmapTextureAtlas(256, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mMenuStartTextureRegionSoundT1 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mMenuTextureSoundT1, this,
						"gfx/sound1.png", 0, 0);
		mMenuTextureAbT1 = new BitmapTextureAtlas(256, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mMenuStartTextureRegionAbT1 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mMenuTextureAbT1, this, "gfx/about1.png",
						0, 0);
		mMenuTextureExitT1 = new BitmapTextureAtlas(256, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mMenuStartTextureRegionExitT1 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mMenuTextureExitT1, this, "gfx/exit1.png",
						0, 0);

		// These atlases hold the resting images; their sprites carry the touch handlers.
		mMenuTextureStT2 = new BitmapTextureAtlas(256, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mMenuStartTextureRegionStT2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mMenuTextureStT2, this, "gfx/start.png",
						0, 0);
		mMenuTextureInfoT2 = new BitmapTextureAtlas(256, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mMenuStartTextureRegionInfoT2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mMenuTextureInfoT2, this, "gfx/info.png",
						0, 0);
		mMenuTextureSoundT2 = new BitmapTextureAtlas(256, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mMenuStartTextureRegionSoundT2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mMenuTextureSoundT2, this,
						"gfx/sound.png", 0, 0);
		mMenuTextureAbT2 = new BitmapTextureAtlas(256, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mMenuStartTextureRegionAbT2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mMenuTextureAbT2, this, "gfx/about.png",
						0, 0);
		mMenuTextureExitT2 = new BitmapTextureAtlas(256, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mMenuStartTextureRegionExitT2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mMenuTextureExitT2, this, "gfx/exit.png",
						0, 0);

		// The sound handler in onLoadScene unloads exactly these eleven atlases, so the two lists
		// must be kept the same.
		this.mEngine.getTextureManager().loadTextures(mMenuTextureBG,
				mMenuTextureStT1, mMenuTextureInfoT1, mMenuTextureSoundT1,
				mMenuTextureAbT1, mMenuTextureExitT1, mMenuTextureStT2,
				mMenuTextureInfoT2, mMenuTextureSoundT2, mMenuTextureAbT2,
				mMenuTextureExitT2);

	}

	/**
	 * The MenuScene is used only through attachChild and registerTouchArea, with no menu items.
	 * Children are drawn in the order they are attached: the background, then the five hidden
	 * pressed sprites, then the five visible normal sprites on top.
	 */
	@Override
	public Scene onLoadScene() {
		final MenuScene menuScene = new MenuScene(camera);
		// Centres the background on the camera; a region 200 wide, for example, gives x = 120 -
		// 100 = 20.
		int x = (int) (this.camera.getWidth() / 2f - mMenuStartTextureRegionBG
				.getWidth() / 2);
		int y = (int) (this.camera.getHeight() / 2f - mMenuStartTextureRegionBG
				.getHeight() / 2);
		BgSprite = new Sprite(x, y, this.mMenuStartTextureRegionBG);
		menuScene.attachChild(BgSprite);

		// Pressed-state images, shown only while a button is held down
		int sx1 = (int) (this.camera.getWidth() / 2f - mMenuStartTextureRegionStT1
				.getWidth() / 2);
		// The pressed Start image is raised by 1.2 heights against the 1.1 used for the normal
		// one, so it sits a tenth of a height higher; with a 50-pixel-high image that is 160 - 60
		// = 100 against 160 - 55 = 105.
		int sy1 = (int) (this.camera.getHeight() / 2f - 1.2
				* mMenuStartTextureRegionStT1.getHeight());
		startSprite1 = new Sprite(sx1, sy1, this.mMenuStartTextureRegionStT1);
		menuScene.attachChild(startSprite1);
		startSprite1.setVisible(false);
		int ix1 = (int) (this.camera.getWidth() / 2f - mMenuStartTextureRegionInfoT1
				.getWidth() / 2);
		// Half the height is divided by 2.1 rather than 2, so a 42-pixel image lands at 160 - 20 =
		// 140.
		int iy1 = (int) (this.camera.getHeight() / 2f - mMenuStartTextureRegionInfoT1
				.getHeight()
				/ 2.1);
		infoSprite1 = new Sprite(ix1, iy1, this.mMenuStartTextureRegionInfoT1);
		menuScene.attachChild(infoSprite1);
		infoSprite1.setVisible(false);
		int sox1 = (int) (this.camera.getWidth() / 2f - mMenuStartTextureRegionSoundT1
				.getWidth() / 2);
		// The Sound, About and Exit rows are fixed fractions of the camera height, whatever the
		// image height: 320/1.85 gives 172, 320/1.5 gives 213, and 320/1.26 gives 253. Pressed and
		// normal images use the same numbers, so they overlap exactly.
		int soy1 = (int) (this.camera.getHeight() / 1.85);

		soundSprite1 = new Sprite(sox1, soy1, this.mMenuStartTextureRegionSoundT1);
		menuScene.attachChild(soundSprite1);
		soundSprite1.setVisible(false);

		int abx1 = (int) (this.camera.getWidth() / 2f - mMenuStartTextureRegionAbT1
				.getWidth() / 2);
		int aby1 = (int) (this.camera.getHeight() / 1.5);
		aboutUsSprite1 = new Sprite(abx1, aby1,
				this.mMenuStartTextureRegionAbT1);
		menuScene.attachChild(aboutUsSprite1);
		aboutUsSprite1.setVisible(false);

		int ex1 = (int) (this.camera.getWidth() / 2f - mMenuStartTextureRegionExitT1
				.getWidth() / 2);
		int ey1 = (int) (this.camera.getHeight() / 1.26);
		exitSprite1 = new Sprite(ex1, ey1, this.mMenuStartTextureRegionExitT1);
		menuScene.attachChild(exitSprite1);
		exitSprite1.setVisible(false);

		int sx = (int) (this.camera.getWidth() / 2f - mMenuStartTextureRegionStT2
				.getWidth() / 2);
		int sy = (int) (this.camera.getHeight() / 2f - 1.1
				* mMenuStartTextureRegionStT2.getHeight());
		startSprite = new Sprite(sx, sy, this.mMenuStartTextureRegionStT2) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				// On touch-down the normal sprite is hidden and its pressed copy shown; on
				// touch-up the pair is swapped back before the activity changes.
				if (pSceneTouchEvent.isActionDown()) {
					startSprite1.setVisible(true);
					startSprite.setVisible(false);
				}
				if (pSceneTouchEvent.isActionUp()) {
					startSprite1.setVisible(false);
					startSprite.setVisible(true);
					// Hands the target class to StartActivity.launchActivity, then finishes this
					// activity so it does not stay on the back stack under the maze.
					StartActivity
							.launchActivity(MenuActivity.this, MazeActivity.class);
					MenuActivity.this.finish();
				}
				// Returning true consumes every event for this area, moves included.
				return true;
			}
		};
		menuScene.attachChild(startSprite);
		menuScene.registerTouchArea(startSprite);
		// With binding on, the later move and up events of a touch that went down on an area keep
		// going to that area even after the finger slides off it. So the touch-up that launches an
		// activity still arrives when the finger is released outside the button. The flag applies
		// to the whole scene, including areas registered later.
		menuScene.setTouchAreaBindingEnabled(true);
		int ix = (int) (this.camera.getWidth() / 2f - mMenuStartTextureRegionInfoT2
				.getWidth() / 2);
		int iy = (int) (this.camera.getHeight() / 2f - mMenuStartTextureRegionInfoT2
				.getHeight()
				/ 2.1);
		infoSprite = new Sprite(ix, iy, this.mMenuStartTextureRegionInfoT2) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					infoSprite1.setVisible(true);
					infoSprite.setVisible(false);
				}
				if (pSceneTouchEvent.isActionUp()) {
					infoSprite1.setVisible(false);
					infoSprite.setVisible(true);
					// Same pattern as Start, but the target is InfoPage.
					StartActivity
							.launchActivity(MenuActivity.this, InfoPage.class);
					MenuActivity.this.finish();
				}
				return true;
			}
		};
		menuScene.attachChild(infoSprite);
		menuScene.registerTouchArea(infoSprite);
		int sox = (int) (this.camera.getWidth() / 2f - mMenuStartTextureRegionSoundT2
				.getWidth() / 2);
		int soy = (int) (this.camera.getHeight() / 1.85);

		soundSprite = new Sprite(sox, soy, this.mMenuStartTextureRegionSoundT2) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					soundSprite1.setVisible(true);
					soundSprite.setVisible(false);
				}
				if (pSceneTouchEvent.isActionUp()) {
					soundSprite1.setVisible(false);
					soundSprite.setVisible(true);
					// Queues the scene swap to run on the engine's update thread between frames,
					// so children are detached and textures unloaded outside the scene's own
					// update and draw passes.
					runOnUpdateThread(new Runnable() {
						@Override
						public void run() {
							// Suspend rendering while the main menu is
							// replaced by the sound scene
							mEngine.stop();
							// After this the menu scene is never shown again in this activity;
							// getting back to the menu means launching MenuActivity again, as the
							// sound scene's back button does.
							menuScene.detachChildren();
							menuScene.detachSelf();

							// Clearing the sprite fields lets the old sprites be collected. The
							// touch handlers read these same fields, so none of the menu sprites
							// may be touched after this point.
							BgSprite = null;
							startSprite = null;
							infoSprite = null;
							soundSprite = null;
							aboutUsSprite = null;
							exitSprite = null;

							startSprite1 = null;
							infoSprite1 = null;
							soundSprite1 = null;
							aboutUsSprite1 = null;
							exitSprite1 = null;
							// Frees the GPU copies of the eleven menu atlases loaded in
							// onLoadResources before the sound scene's atlases are loaded.
							mEngine.getTextureManager().unloadTextures(
									mMenuTextureBG, mMenuTextureStT1,
									mMenuTextureInfoT1, mMenuTextureSoundT1,
									mMenuTextureAbT1, mMenuTextureExitT1,
									mMenuTextureStT2, mMenuTextureInfoT2,
									mMenuTextureSoundT2, mMenuTextureAbT2,
									mMenuTextureExitT2);
							mMenuTextureBG = null;
							mMenuTextureStT1 = null;
							mMenuTextureInfoT1 = null;
							mMenuTextureSoundT1 = null;
							mMenuTextureAbT1 = null;
							mMenuTextureExitT1 = null;
							mMenuTextureStT2 = null;
							mMenuTextureInfoT2 = null;
							mMenuTextureSoundT2 = null;
							mMenuTextureAbT2 = null;
							mMenuTextureExitT2 = null;

							// The order matters. The sound loader creates the regions and the font
							// that the scene builder measures and uses, so building first would
							// fail on null regions. The engine restarts only once the new scene
							// exists, and that scene is then set on it.
							loadResourcesSound();
							loadScenesmanuSound();
							mEngine.start();
							mEngine.setScene(soundScene);
							currentScene = SceneType.INFO_SELECTION;
						}
					});
				}
				return true;
			}
		};
		menuScene.attachChild(soundSprite);
		menuScene.registerTouchArea(soundSprite);
		int abx = (int) (this.camera.getWidth() / 2f - mMenuStartTextureRegionAbT2
				.getWidth() / 2);
		int aby = (int) (this.camera.getHeight() / 1.5);
		aboutUsSprite = new Sprite(abx, aby, this.mMenuStartTextureRegionAbT2) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					aboutUsSprite1.setVisible(true);
					aboutUsSprite.setVisible(false);
				}
				if (pSceneTouchEvent.isActionUp()) {
					aboutUsSprite1.setVisible(false);
					aboutUsSprite.setVisible(true);
					// Same pattern as Start, but the target is AboutUsPage.
					StartActivity.launchActivity(MenuActivity.this,
							AboutUsPage.class);
					MenuActivity.this.finish();
				}
				return true;
			}
		};
		menuScene.attachChild(aboutUsSprite);
		menuScene.registerTouchArea(aboutUsSprite);

		int ex = (int) (this.camera.getWidth() / 2f - mMenuStartTextureRegionExitT2
				.getWidth() / 2);
		int ey = (int) (this.camera.getHeight() / 1.26);
		exitSprite = new Sprite(ex, ey, this.mMenuStartTextureRegionExitT2) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					exitSprite1.setVisible(true);
					exitSprite.setVisible(false);
				}
				if (pSceneTouchEvent.isActionUp()) {
					exitSprite1.setVisible(false);
					exitSprite.setVisible(true);
					// Resets MazeActivity's static count to 0 and passes true to the imported
					// SDK's static call before closing the menu, without launching anything.
					MazeActivity.count=0;
					EvsalinAdStart.vRetFE(true);

					MenuActivity.this.finish();
				}
				return true;
			}
		};
		menuScene.attachChild(exitSprite);
		menuScene.registerTouchArea(exitSprite);
		return menuScene;
	}

	@Override
	public void onLoadComplete() {

	}

	/**
	 * Loads six image atlases (256x512 background, 128x128 selection highlight, 64x64 frame, on
	 * and off images, and a 32x32 back arrow) and a bold, antialiased, white 15-point font. The
	 * font's atlas is loaded and the font registered with the font manager, and both are needed
	 * before Text can draw.
	 */
	private void loadResourcesSound() {
		// This base path is global to the factory and stays set for later createFromAsset calls
		// until onLoadResources sets it back. Asset paths passed here leave out the gfx/ prefix.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		this.soundmMenuTextureBG2 = new BitmapTextureAtlas(256, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		this.soundmMenuStartTextureRegionBG2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(soundmMenuTextureBG2, this, "menubgg.jpg", 0,
						0);

		this.selMenuTextureBG2 = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		this.selTextureRegionBG2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(selMenuTextureBG2, this, "selection.png", 0, 0);

		this.nselMenuTextureBG2 = new BitmapTextureAtlas(64, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		this.nselTextureRegionBG2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(nselMenuTextureBG2, this, "N-selection.png", 0,
						0);
		this.onTextureBG2 = new BitmapTextureAtlas(64, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		this.onTextureRegionBG2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(onTextureBG2, this, "on.png", 0, 0);
		this.offTextureBG2 = new BitmapTextureAtlas(64, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		this.offTextureRegionBG2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(offTextureBG2, this, "off.png", 0, 0);
		soundBackTexture = new BitmapTextureAtlas(32, 32,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		soundBackTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.soundBackTexture, this, "back.png", 0, 0);
		soundmFontTexture = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		soundmFont = new Font(soundmFontTexture, Typeface.create(
				Typeface.DEFAULT, Typeface.BOLD), 15, true, Color.WHITE);
		mEngine.getTextureManager().loadTexture(soundmFontTexture);
		getFontManager().loadFont(soundmFont);
		this.mEngine.getTextureManager().loadTextures(this.soundmMenuTextureBG2,
				this.selMenuTextureBG2, this.nselMenuTextureBG2,
				this.onTextureBG2, this.offTextureBG2, this.soundBackTexture);

	}

	/**
	 * The scene builder must run after loadResourcesSound, because it reads those regions and
	 * soundmFont. The attach order is background, prompt text, the left frame and its hidden
	 * highlight, the right frame and its hidden highlight, then the on, off and back buttons on
	 * top, so the buttons stay touchable and visible above the frames.
	 */
	private void loadScenesmanuSound() {
		soundScene = new Scene();

		int x1 = (int) (this.camera.getWidth() / 2f - this.soundmMenuStartTextureRegionBG2
				.getWidth() / 2);
		int y1 = (int) (this.camera.getHeight() / 2f - this.soundmMenuStartTextureRegionBG2
				.getHeight() / 2);
		soundbackground = new Sprite(x1, y1, this.soundmMenuStartTextureRegionBG2);
		soundbackground.setCullingEnabled(true);

		soundScene.attachChild(soundbackground);

		// The prompt sits at 240/3.5 = 68 across and 320/3 = 106 down.
		int x = (int) (this.camera.getWidth() / 3.5);
		int y = (int) (this.camera.getHeight() / 3f);
		soundText = new Text(x, y, soundmFont, "Enable Sound ?");
		soundScene.attachChild(soundText);
		
		// The frame's width and height are divided as ints here, so a 64-pixel frame gives x = 21
		// and y = 160 - 21 = 139.
		int xnsel = this.nselTextureRegionBG2.getWidth() / 3;
		int ynsel = (int) (this.camera.getHeight() / 2f - this.nselTextureRegionBG2
				.getHeight()/3);
		nlselSprite =new Sprite(xnsel, ynsel, this.nselTextureRegionBG2);
		nlselSprite.setCullingEnabled(true);
		soundScene.attachChild(nlselSprite);
		
		// The highlight is placed with the frame's size but divided as doubles: a 64-pixel frame
		// gives x = 18 and y = 160 - 25.6 = 134, so it sits a few pixels up and to the left of the
		// frame.
		int xsel = (int) (this.nselTextureRegionBG2.getWidth() / 3.5);
		int ysel = (int) (this.camera.getHeight() / 2f - this.nselTextureRegionBG2
				.getHeight()/2.5);
		lselSprite =new Sprite(xsel, ysel, this.selTextureRegionBG2);
		lselSprite.setCullingEnabled(true);
		lselSprite.setVisible(false);
		soundScene.attachChild(lselSprite);

		// The right frame is anchored from the camera's right edge: 240 - 64*1.3 = 156.8, so x =
		// 156 for a 64-pixel frame.
		int xnselr = (int) (this.camera.getWidth() - this.nselTextureRegionBG2
				.getWidth()*1.3);
		int ynselr = (int) (this.camera.getHeight() / 2f - this.nselTextureRegionBG2
				.getHeight()/3);
		nrselSprite =new Sprite(xnselr, ynselr, this.nselTextureRegionBG2);
		nrselSprite.setCullingEnabled(true);
		soundScene.attachChild(nrselSprite);
		
		int xselr = (int) (this.camera.getWidth() - this.nselTextureRegionBG2
				.getWidth()*1.4);
		int yselr = (int) (this.camera.getHeight() / 2f - this.nselTextureRegionBG2
				.getHeight()/2.5);
		rselSprite =new Sprite(xselr, yselr, this.selTextureRegionBG2);
		rselSprite.setCullingEnabled(true);
		rselSprite.setVisible(false);
		soundScene.attachChild(rselSprite);
		
		
		// The on button goes inside the left frame at 64/1.7 = 37 across and 160 - 64/7 = 151 down
		// for a 64-pixel frame.
		int xon = (int) (this.nselTextureRegionBG2.getWidth()/1.7);
		int yon = (int) (this.camera.getHeight() / 2f - this.nselTextureRegionBG2
				.getHeight()/7);
		onSprite=new Sprite(xon, yon, onTextureRegionBG2){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				
				// The left highlight shows only while the finger is down. Releasing hides it again
				// and sets the shared flag to true, so the screen keeps no lasting mark of the
				// choice.
				if (pSceneTouchEvent.isActionDown()) {
					lselSprite.setVisible(true);
					
				}
				if (pSceneTouchEvent.isActionUp()) {
					lselSprite.setVisible(false);
				
					sound=true;
				}
				return true;
			}
		};
		onSprite.setCullingEnabled(true);
		soundScene.attachChild(onSprite);
		soundScene.registerTouchArea(onSprite);
		soundScene.setTouchAreaBindingEnabled(true);
		
		// The off button is anchored from the right edge: 240 - 64*1.1 = 169 for a 64-pixel frame.
		int xoff = (int) (this.camera.getWidth() - this.nselTextureRegionBG2
				.getWidth()*1.1);
		int yoff = (int) (this.camera.getHeight() / 2f - this.nselTextureRegionBG2
				.getHeight()/7);
		offSprite= new Sprite(xoff, yoff, offTextureRegionBG2){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					rselSprite.setVisible(true);
				}
				
				// Mirrors the on button, using the right highlight and setting the flag to false.
				if (pSceneTouchEvent.isActionUp()) {
					rselSprite.setVisible(false);
					sound=false;
				}
				return true;
			}
		};
		offSprite.setCullingEnabled(true);
		soundScene.attachChild(offSprite);
		soundScene.registerTouchArea(offSprite);
		soundScene.setTouchAreaBindingEnabled(true);
		


		// Bottom-right corner, inset by 1.2 times the arrow's size: a 32-pixel arrow gives 240 -
		// 38.4 = 201 across and 320 - 38.4 = 281 down.
		int backX = (int) (this.camera.getWidth() - this.soundBackTextureRegion
				.getWidth()*1.2);
		int backY = (int) (this.camera.getHeight() - this.soundBackTextureRegion
				.getHeight()*1.2);
		soundbackButton = new Sprite(backX, backY, this.soundBackTextureRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
				}
				// Relaunches MenuActivity, which loads the menu textures again, and finishes this
				// instance, whose menu textures were unloaded.
				if (pSceneTouchEvent.isActionUp()) {
					StartActivity.launchActivity(MenuActivity.this,
							MenuActivity.class);
					MenuActivity.this.finish();

				}

				return true;
			}
		};
		soundbackButton.setCullingEnabled(true);
		soundScene.attachChild(soundbackButton);
		soundScene.registerTouchArea(soundbackButton);
		soundScene.setTouchAreaBindingEnabled(true);
	}
	/**
	 * Loads the about-page images with full gfx/ paths, so the factory's base path must be empty
	 * when this runs, as onLoadResources leaves it. Called after loadResourcesSound, which sets
	 * the path to gfx/, the paths would be resolved twice over. It also creates a 14-point body
	 * font and an 18-point title font, each on its own atlas.
	 */
	protected void loadResourcesAboutUs() {

		this.amMenuTextureBG2 = new BitmapTextureAtlas(256, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		this.amMenuStartTextureRegionBG2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.amMenuTextureBG2, this,
						"gfx/menubgg.jpg", 0, 0);
		this.aInfoBgTexture = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.aInfoTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.aInfoBgTexture,
						this, "gfx/data1.png", 0, 0);

		this.aInfoBackTexture = new BitmapTextureAtlas(32, 32,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.aInfoBackTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.aInfoBackTexture, this,
						"gfx/back.png", 0, 0);
		amFontTexture = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		abmFontTexture = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		amFont = new Font(amFontTexture, Typeface.create(
				Typeface.DEFAULT, Typeface.BOLD), 14, true, Color.WHITE);
		abmFont = new Font(abmFontTexture, Typeface.create(
				Typeface.DEFAULT, Typeface.BOLD), 18, true, Color.WHITE);
		this.mEngine.getTextureManager().loadTextures(amFontTexture,abmFontTexture);
		getFontManager().loadFonts(amFont, abmFont);
		this.mEngine.getTextureManager().loadTextures(this.aInfoBgTexture, 
				this.amMenuTextureBG2, this.aInfoBackTexture);

	}
	

	/**
	 * Must run after loadResourcesAboutUs, because it reads the background and back regions and
	 * both fonts set there.
	 */
	protected void loadScenesmanuAboutUs() {
		aboutusScene = new Scene();

		int x1 = (int) (this.camera.getWidth() / 2f - this.amMenuStartTextureRegionBG2
				.getWidth() / 2);
		int y1 = (int) (this.camera.getHeight() / 2f - this.amMenuStartTextureRegionBG2
				.getHeight() / 2);
		abackground = new Sprite(x1, y1, this.amMenuStartTextureRegionBG2);
		abackground.setCullingEnabled(true);

		aboutusScene.attachChild(abackground);

		int backX = (int) (this.camera.getWidth() - this.aInfoBackTextureRegion
				.getWidth()*1.2);
		int backY = (int) (this.camera.getHeight() - this.aInfoBackTextureRegion
				.getHeight()*1.2);
		abackButton = new Sprite(backX, backY, this.aInfoBackTextureRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
				}
				if (pSceneTouchEvent.isActionUp()) {
					// Unlike the sound scene's back button, this one does not call finish; the
					// onPause override finishes the activity once the launched one covers it.
					StartActivity.launchActivity(MenuActivity.this,
							MenuActivity.class);

				}

				return true;
			}
		};
		abackButton.setCullingEnabled(true);
		aboutusScene.attachChild(abackButton);
		aboutusScene.registerTouchArea(abackButton);
		aboutusScene.setTouchAreaBindingEnabled(true);
		
		// The body starts at 240/11 = 21 across and 320/2.4 = 133 down; the title is at 240/2.7 =
		// 88 across and 320/3.2 = 100 down, just above it.
		int x = (int) (this.camera.getWidth() / 11f);
		int y = (int) (this.camera.getHeight() / 2.4);

		int titleY = (int) (this.camera.getHeight() / 3.2);
		int titleX = (int) (this.camera.getWidth() / 2.7);
		Text ab = new Text(titleX, titleY, this.abmFont, "About us");
		
		aboutusScene.attachChild(ab);
		
		// Lines break only where the string holds a newline, so any change to the wording must
		// keep each line within the 240-unit width.
		ainfoText = new Text(x, y, amFont, "             Copyright 2012 \n All rights reserved " +
				"by Sample Studio Co, Mumbai (India).\nDeveloped By: Example Works" +
				"\n Sample Studio is leading player in the mobile games space in India, Middle East and Africa " +
				"offering a range of branded and original mobile content " +
				"that is highly relevant to the culturally diverse consumer base in the country" +
				".            Pvt. Ltd. Indore, \n           India. Version : 1.0");
		
		ainfoText.setScaleX(1.0f);
		aboutusScene.attachChild(ainfoText);
	}

	

	
	/**
	 * Finishes before handing over to the default back handling, which for an activity also
	 * finishes it.
	 */
	@Override
	public void onBackPressed() {
		this.finish();
		super.onBackPressed();
	}

	/**
	 * Finishing here closes the activity whenever it leaves the foreground, through the home key,
	 * a covering window or the launch of another activity. The menu is therefore never resumed
	 * from the background and is always rebuilt through a fresh launch.
	 */
	@Override
	public void onPause() {
		this.finish();
				super.onPause();

	}

	/**
	 * Must run after loadResourcesInfo, because it reads mMenuStartTextureRegionBG2,
	 * InfoBackTextureRegion and mFont set there.
	 */
	protected void loadScenesmanuInfo() {
		infoScene = new Scene();

		int x1 = (int) (this.camera.getWidth() / 2f - this.mMenuStartTextureRegionBG2
				.getWidth() / 2);
		int y1 = (int) (this.camera.getHeight() / 2f - this.mMenuStartTextureRegionBG2
				.getHeight() / 2);
		background = new Sprite(x1, y1, this.mMenuStartTextureRegionBG2);
		background.setCullingEnabled(true);

		infoScene.attachChild(background);

		int backX = (int) (this.camera.getWidth() - this.InfoBackTextureRegion
				.getWidth()*1.2);
		int backY = (int) (this.camera.getHeight() - this.InfoBackTextureRegion
				.getHeight()*1.2);
		backButton = new Sprite(backX, backY, this.InfoBackTextureRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
				}
				// Launches a new menu without finishing; onPause then finishes this instance.
				if (pSceneTouchEvent.isActionUp()) {
				
					  StartActivity.launchActivity(MenuActivity.this,
					  MenuActivity.class);
					 

				}

				return true;
			}
		};
		backButton.setCullingEnabled(true);
		infoScene.attachChild(backButton);
		infoScene.registerTouchArea(backButton);
		infoScene.setTouchAreaBindingEnabled(true);
		
		int i = (int) (this.camera.getWidth() / 4f);
		int y = (int) (this.camera.getHeight() / 2.9);
		// Placed 3 units from the left edge and 320/2.9 = 110 down; like the about text, it breaks
		// only at the embedded newlines.
		infoText=new Text(3f, y, mFont, "This is an intresting maze puzzle \n " +
				"game having 5 levels. In first 3\n levels Mushak has to reach the  \n "+
				"modak to collect it for Ganesha. \n "+
				"At third level Devil catches the \n "+
				"Mushak and Ganesha comes to save \n "+
				"his life from Devil. \n "+
				"So in last two levels Ganesha has \n "+
				"to find the path to reach the \n "+
				"Mushak to save him. \n "+
				"Be aware for time duration to \n "+
				"complete the levels. \n " +
				"User also has the option to save \n "+
				"the wallpaper in the phone.\n " +
				"\n Reset Maze:- While playing if \n "+
				"user gets stuck somewhere and \n "+
				"unable to find path, \n " +
				"he has the option of resetting the \n "+
				" maze. By this way user will get \n new maze layout.") ;
		infoText.setScaleX(1.0f);
		infoScene.attachChild(infoText);
	}

	/**
	 * Mirrors loadResourcesAboutUs, using full gfx/ paths that need an empty base path and one
	 * 14-point font. The font atlas is loaded separately, before the font is registered.
	 */
	protected void loadResourcesInfo() {

		this.mMenuTextureBG2 = new BitmapTextureAtlas(256, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		this.mMenuStartTextureRegionBG2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mMenuTextureBG2, this,
						"gfx/menubgg.jpg", 0, 0);
		this.InfoBgTexture = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.InfoTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.InfoBgTexture,
						this, "gfx/data1.png", 0, 0);

		this.InfoBackTexture = new BitmapTextureAtlas(32, 32,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.InfoBackTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.InfoBackTexture, this,
						"gfx/back.png", 0, 0);
		mFontTexture = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mFont = new Font(mFontTexture, Typeface.create(
				Typeface.DEFAULT, Typeface.BOLD), 14, true, Color.WHITE);
		mEngine.getTextureManager().loadTexture(mFontTexture);
		getFontManager().loadFont(mFont);
		this.mEngine.getTextureManager().loadTextures(this.InfoBgTexture, 
				this.mMenuTextureBG2, this.InfoBackTexture);

	}
	
	/**
	 * The 18-point title font and its atlas, created in loadResourcesAboutUs and drawn by the
	 * about scene's title.
	 */
	private Font abmFont;
	private BitmapTextureAtlas abmFontTexture;
}
