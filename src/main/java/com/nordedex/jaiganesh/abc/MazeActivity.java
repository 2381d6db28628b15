package com.nordedex.jaiganesh.abc;

import android.media.AudioManager;
import android.media.ToneGenerator;
import android.util.DisplayMetrics;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.primitive.Line;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * The maze game: five levels, each a new maze with the player in the top-left cell and the goal in
 * the bottom-right one. A touch moves the player one cell toward the touched side where no wall
 * stands between. In levels 1 to 3 Mushak goes to the modak, in levels 4 and 5 Ganesha goes to
 * Mushak.
 */
public class MazeActivity extends BaseGameActivity implements Scene.IOnSceneTouchListener {

	private final int CAMERA_WIDTH = 240;
	private final int CAMERA_HEIGHT = 320;
	private final int LEVELS = 5;
	// count value from which Ganesha plays, the fourth level
	private final int GANESHA_LEVEL = 3;
	private final int MAZE_TOP = 10;
	private final int MAZE_HEIGHT = 270;

	/** The level reached, 0 to 4. Static, so Start resumes it while the app runs; Exit clears it. */
	public static int count = 0;

	private Camera camera;
	private final MazeGenerator generator = new DepthFirstMazeGenerator();
	private TextureRegion mushakTextureRegion;
	private TextureRegion modakTextureRegion;
	private TextureRegion ganeshaTextureRegion;
	private TextureRegion resetTextureRegion;
	private ToneGenerator toneGenerator;
	private Entity mazeLayer;
	private int cellSize;
	private int mazeLeft;
	Cell[][] maze;
	int playerX, playerY;
	Sprite player, goal;

	@Override
	public Engine onLoadEngine() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		this.camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.PORTRAIT,
				new RatioResolutionPolicy(dm.widthPixels, dm.heightPixels), this.camera));
	}

	@Override
	public void onLoadResources() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		BitmapTextureAtlas mushakTexture = new BitmapTextureAtlas(32, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mushakTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mushakTexture, this, "mushak.png", 0, 0);
		BitmapTextureAtlas modakTexture = new BitmapTextureAtlas(32, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		modakTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(modakTexture, this, "modak.png", 0, 0);
		BitmapTextureAtlas ganeshaTexture = new BitmapTextureAtlas(32, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ganeshaTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(ganeshaTexture, this, "ganesha.png", 0, 0);
		BitmapTextureAtlas resetTexture = new BitmapTextureAtlas(64, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		resetTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(resetTexture, this, "reset.png", 0, 0);
		this.mEngine.getTextureManager().loadTextures(mushakTexture, modakTexture, ganeshaTexture, resetTexture);
		toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
	}

	@Override
	public Scene onLoadScene() {
		Scene scene = new Scene();
		mazeLayer = new Entity();
		scene.attachChild(mazeLayer);
		// Reset, centred below the maze, gives a new maze for the same level.
		int x = (CAMERA_WIDTH - resetTextureRegion.getWidth()) / 2;
		int y = CAMERA_HEIGHT - resetTextureRegion.getHeight() - 4;
		Sprite resetButton = new Sprite(x, y, resetTextureRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					newMaze();
				}
				return true;
			}
		};
		scene.attachChild(resetButton);
		scene.registerTouchArea(resetButton);
		scene.setTouchAreaBindingEnabled(true);
		scene.setOnSceneTouchListener(this);
		newMaze();
		return scene;
	}

	@Override
	public void onLoadComplete() {
	}

	/** Builds the current level's maze, drawn as wall lines, with the player back at the start. */
	void newMaze() {
		// Each level has two more columns: 6 of 40 units at level 1, 14 of 17 at level 5.
		int columns = 6 + 2 * count;
		cellSize = CAMERA_WIDTH / columns;
		int rows = MAZE_HEIGHT / cellSize;
		mazeLeft = (CAMERA_WIDTH - columns * cellSize) / 2;
		maze = generator.generate(columns, rows);

		mazeLayer.detachChildren();
		int right = mazeLeft + columns * cellSize;
		int bottom = MAZE_TOP + rows * cellSize;
		mazeLayer.attachChild(new Line(mazeLeft, MAZE_TOP, right, MAZE_TOP));
		mazeLayer.attachChild(new Line(mazeLeft, MAZE_TOP, mazeLeft, bottom));
		// Every cell draws its right and bottom walls; the outer top and left are drawn above.
		for (int cx = 0; cx < columns; cx++) {
			for (int cy = 0; cy < rows; cy++) {
				int x = mazeLeft + (cx + 1) * cellSize;
				int y = MAZE_TOP + (cy + 1) * cellSize;
				if (!maze[cx][cy].isOpen(Cell.RIGHT)) {
					mazeLayer.attachChild(new Line(x, y - cellSize, x, y));
				}
				if (!maze[cx][cy].isOpen(Cell.DOWN)) {
					mazeLayer.attachChild(new Line(x - cellSize, y, x, y));
				}
			}
		}

		boolean ganesha = count >= GANESHA_LEVEL;
		goal = new Sprite(0, 0, ganesha ? mushakTextureRegion : modakTextureRegion);
		place(goal, columns - 1, rows - 1);
		mazeLayer.attachChild(goal);
		player = new Sprite(0, 0, ganesha ? ganeshaTextureRegion : mushakTextureRegion);
		playerX = 0;
		playerY = 0;
		place(player, playerX, playerY);
		mazeLayer.attachChild(player);
	}

	private void place(Sprite sprite, int column, int row) {
		sprite.setPosition(mazeLeft + column * cellSize + (cellSize - sprite.getTextureRegion().getWidth()) / 2f,
				MAZE_TOP + row * cellSize + (cellSize - sprite.getTextureRegion().getHeight()) / 2f);
	}

	/** A touch outside the Reset button moves the player toward the side with the larger offset. */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		if (!pSceneTouchEvent.isActionDown()) {
			return true;
		}
		float dx = pSceneTouchEvent.getX() - (mazeLeft + (playerX + 0.5f) * cellSize);
		float dy = pSceneTouchEvent.getY() - (MAZE_TOP + (playerY + 0.5f) * cellSize);
		int side;
		if (Math.abs(dx) > Math.abs(dy)) {
			side = dx > 0 ? Cell.RIGHT : Cell.LEFT;
		} else {
			side = dy > 0 ? Cell.DOWN : Cell.UP;
		}
		if (maze[playerX][playerY].isOpen(side)) {
			playerX += Cell.DX[side];
			playerY += Cell.DY[side];
			place(player, playerX, playerY);
			if (playerX == maze.length - 1 && playerY == maze[0].length - 1) {
				levelComplete();
			}
		}
		return true;
	}

	/** At the goal: a tone when sound is on, then the next level, or the menu after the last. */
	private void levelComplete() {
		if (MenuActivity.sound) {
			toneGenerator.startTone(ToneGenerator.TONE_PROP_ACK);
		}
		count++;
		if (count == LEVELS) {
			count = 0;
			StartActivity.launchActivity(this, MenuActivity.class);
			finish();
		} else {
			newMaze();
		}
	}

	@Override
	public void onBackPressed() {
		StartActivity.launchActivity(this, MenuActivity.class);
		finish();
	}

	@Override
	protected void onDestroy() {
		if (toneGenerator != null) {
			toneGenerator.release();
		}
		super.onDestroy();
	}
}
