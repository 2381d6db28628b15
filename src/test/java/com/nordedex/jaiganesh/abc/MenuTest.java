/*
 * Robolectric tests of the main menu and the pages it opens. Touches are given in camera units
 * through Screens, so they land on the button centres listed below. Scene children are read by
 * index to see which images show, and Screens.next checks which activity each button starts. The
 * Exit test runs the launcher first, so that the intent Exit sends can be delivered back to it as
 * a new intent.
 */
package com.nordedex.jaiganesh.abc;

import static com.nordedex.jaiganesh.abc.Screens.idle;
import static com.nordedex.jaiganesh.abc.Screens.next;
import static com.nordedex.jaiganesh.abc.Screens.tap;
import static com.nordedex.jaiganesh.abc.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.evsalin.sdk.lib.and.EvsalinAdStart;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The main menu's five buttons and the pages they open. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	// Centres of the buttons in camera units, from their coded positions and 120x24 images.
	private static final float X = 120, START = 140, INFO = 165, SOUND = 185, ABOUT = 225, EXIT = 265;

	private static MenuActivity menu() {
		return Robolectric.buildActivity(MenuActivity.class).setup().get();
	}

	@Test
	public void aHeldButtonShowsItsPressedImageAndReleasesWhenTheTouchSlidesOff() {
		MenuActivity menu = menu();
		Entity scene = menu.getEngine().getScene();
		// Children: background, the five pressed images, then the five buttons.
		touch(menu, X, ABOUT, MotionEvent.ACTION_DOWN);
		assertTrue(scene.getChild(4).isVisible());
		assertFalse(scene.getChild(9).isVisible());
		// The finger slides off the button to (5, 5) and lifts there; the pressed image then hides
		// and the button shows again.
		touch(menu, 5, 5, MotionEvent.ACTION_MOVE);
		touch(menu, 5, 5, MotionEvent.ACTION_UP);
		assertFalse(scene.getChild(4).isVisible());
		assertTrue(scene.getChild(9).isVisible());
		// Lifting off the button still opens About and finishes the menu.
		next(menu, AboutUsPage.class);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void startAndInfoOpenTheirScreens() {
		MenuActivity menu = menu();
		tap(menu, X, START);
		next(menu, MazeActivity.class);
		// Start finishes the menu; for Info, a second menu only checks that the page opens.
		assertTrue(menu.isFinishing());
		menu = menu();
		tap(menu, X, INFO);
		next(menu, InfoPage.class);
	}

	@Test
	public void soundSceneSetsTheFlagAndItsBackOpensAFreshMenu() {
		MenuActivity menu = menu();
		tap(menu, X, SOUND);
		// 0.1 s on the main looper, where engine frames run every 16 ms, passes before the new
		// scene is read.
		idle(0.1);
		Entity scene = menu.getEngine().getScene();
		// The sound scene has replaced the menu, and its child 1 is the question text.
		assertEquals("Enable Sound ?", ((Text) scene.getChild(1)).getText());
		// (185, 166) is the choice that turns sound off: pressing it shows its pressed image
		// (child 5), and releasing hides it and clears the flag.
		touch(menu, 185, 166, MotionEvent.ACTION_DOWN);
		assertTrue(scene.getChild(5).isVisible());
		touch(menu, 185, 166, MotionEvent.ACTION_UP);
		assertFalse(scene.getChild(5).isVisible());
		assertFalse(MenuActivity.sound);
		// (53, 166) turns sound back on, and the menu activity stays open throughout.
		tap(menu, 53, 166);
		assertTrue(MenuActivity.sound);
		assertFalse(menu.isFinishing());

		// (217, 297) is the scene's back control; it starts a new MenuActivity, whose scene again
		// holds the eleven menu children.
		tap(menu, 217, 297);
		MenuActivity fresh = Robolectric.buildActivity(MenuActivity.class, next(menu, MenuActivity.class)).setup().get();
		assertEquals(11, fresh.getEngine().getScene().getChildCount());
	}

	@Test
	public void exitResetsTheLevelAndTheLauncherEndsAfterTheExitAd() {
		ActivityController<EvsalinAdStart> launcher = Robolectric.buildActivity(EvsalinAdStart.class).setup();
		// 16.5 s lets the start ad complete, so the splash has started and the launcher is waiting
		// for the game to end.
		idle(16.5);
		next(launcher.get(), SplashActivity.class);
		// A level above 0 shows that Exit clears it.
		MazeActivity.count = 3;
		MenuActivity menu = menu();
		tap(menu, X, EXIT);
		assertEquals(0, MazeActivity.count);
		assertTrue(menu.isFinishing());
		// Exit's intent carries only CLEAR_TOP. Delivered as a new intent, it shows the exit ad,
		// which finishes the launcher between 15 and 16.5 s.
		Intent back = next(menu, EvsalinAdStart.class);
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags());
		launcher.newIntent(back);
		idle(15);
		assertFalse(launcher.get().isFinishing());
		idle(1.5);
		assertTrue(launcher.get().isFinishing());
	}

	@Test
	public void infoPageShowsHelpAndItsBackAndTheBackKeyOpenTheMenu() {
		InfoPage info = Robolectric.buildActivity(InfoPage.class).setup().get();
		// R.id.in is the help text, drawn in white.
		TextView text = info.findViewById(R.id.in);
		assertTrue(text.getText().toString().contains("5 levels"));
		assertEquals(Color.WHITE, text.getCurrentTextColor());
		info.findViewById(R.id.back).performClick();
		next(info, MenuActivity.class);
		assertTrue(info.isFinishing());

		info = Robolectric.buildActivity(InfoPage.class).setup().get();
		// The back key opens the menu just as the back button does.
		info.onBackPressed();
		next(info, MenuActivity.class);
	}

	@Test
	public void aboutPageShowsLinksAndItsBackOpensTheMenu() {
		AboutUsPage about = Robolectric.buildActivity(AboutUsPage.class).setup().get();
		TextView text = about.findViewById(R.id.txt);
		assertTrue(text.getText().toString().startsWith("About Us"));
		// LinkMovementMethod makes the two URL spans respond to taps.
		assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);
		Spanned spanned = (Spanned) text.getText();
		assertEquals(2, spanned.getSpans(0, spanned.length(), URLSpan.class).length);
		about.findViewById(R.id.back).performClick();
		next(about, MenuActivity.class);
		assertTrue(about.isFinishing());
	}
}
