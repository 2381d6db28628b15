/*
 * Robolectric tests that drive the launcher through its timed stages, advancing the main looper
 * with Screens.idle and reading each started intent with Screens.next. EvsalinView reports an ad
 * completed after its timeout only when a network is active. The tests therefore check each stage
 * change as a window: nothing has happened by 15 s, and the next step has happened by 16.5 s. The
 * first test follows the app on through the splash into the menu.
 */
package com.nordedex.jaiganesh.abc;

import static com.nordedex.jaiganesh.abc.Screens.idle;
import static com.nordedex.jaiganesh.abc.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evsalin.sdk.lib.and.EvsalinAdStart;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The launcher's ad stages (start, no network, return, ad callbacks, the end of Exit) and the splash. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	/**
	 * setup() takes the activity through create, start and resume and makes it visible, so the ad
	 * placeholder is on screen before the first idle.
	 */
	private static ActivityController<EvsalinAdStart> launch() {
		return Robolectric.buildActivity(EvsalinAdStart.class).setup();
	}

	/** The app as a user starts it; the README's start command runs this and prints each screen. */
	@Test
	public void startShowsAdThenSplashThenMenu() {
		EvsalinAdStart launcher = launch().get();
		// The content view's first child holds the ad placeholder, whose text EvsalinView sets to
		// Ad.
		LinearLayout main = (LinearLayout) ((android.view.ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("Ad", ((TextView) main.getChildAt(0)).getText().toString());
		System.out.println("screen: EvsalinAdStart, showing \"" + ((TextView) main.getChildAt(0)).getText() + "\"");
		// The splash has not started at 15 s but has started by 16.5 s, so the ad's completion
		// falls inside that window.
		idle(15);
		assertNull(shadowOf(launcher).getNextStartedActivity());
		idle(1.5);
		Intent splashIntent = next(launcher, SplashActivity.class);
		// Comparing the whole flag word means CLEAR_TOP is the only flag set.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, splashIntent.getFlags());

		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup().get();
		Scene splashScene = splash.getEngine().getScene();
		ColorBackground white = (ColorBackground) splashScene.getBackground();
		// AndEngine colour channels run from 0 to 1, so a sum of 3 needs all three channels at 1,
		// which is white.
		assertEquals(3f, white.getRed() + white.getGreen() + white.getBlue(), 0f);
		assertTrue(splashScene.getChild(0) instanceof Sprite);
		System.out.println("screen: SplashActivity, logo on white");
		// The splash is still open at 1.5 s and is finishing by 2.5 s.
		idle(1.5);
		assertFalse(splash.isFinishing());
		idle(1);
		assertTrue(splash.isFinishing());

		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, next(splash, MenuActivity.class)).setup().get();
		// Eleven children: the background, five pressed images and five buttons.
		assertEquals(11, menu.getEngine().getScene().getChildCount());
		System.out.println("screen: MenuActivity, background and five buttons");
	}

	@Test
	public void withoutNetworkTheDialogShowsAndOkExitsWithoutTheGame() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// This is set before launch because the ad view checks the network when it is built; with
		// no active network it reports onAdmErrorNoNetwork instead of loading.
		shadowOf(cm).setActiveNetworkInfo(null);
		EvsalinAdStart launcher = launch().get();
		idle(1);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// Both the title and the message begin with a space, and the comparison is exact.
		assertEquals(" Maze", shadowOf(dialog).getTitle().toString());
		assertEquals(" Maze requires a valid internet connection", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Twenty seconds is past the point where a loaded ad would have completed, yet no splash
		// was started and the launcher has finished.
		idle(20);
		assertFalse(dialog.isShowing());
		assertTrue(launcher.isFinishing());
		assertNull(shadowOf(launcher).getNextStartedActivity());
	}

	@Test
	public void restartStartsTheGameBeforeAndShowsTheExitAdAfter() {
		ActivityController<EvsalinAdStart> controller = launch();
		EvsalinAdStart launcher = controller.get();
		// The first return to the launcher, before the game has begun, starts the splash at once
		// without waiting for the ad.
		controller.pause().stop().restart().start().resume();
		next(launcher, SplashActivity.class);
		// Seventeen seconds passes the ad's completion window, and the launcher still stays open.
		idle(17);
		assertFalse(launcher.isFinishing());

		// The second return comes after the game has started, so it shows the exit ad: the
		// launcher is open at 15 s and finishing by 16.5 s.
		controller.pause().stop().restart().start().resume();
		idle(15);
		assertFalse(launcher.isFinishing());
		idle(1.5);
		assertTrue(launcher.isFinishing());
	}

	@Test
	public void httpErrorMovesOnLikeACompletedAd() {
		EvsalinAdStart launcher = launch().get();
		// The handler is called directly. A first HTTP error acts like a completed start ad: the
		// splash starts within 0.1 s and the launcher stays open.
		launcher.onAdmIllegalHttpStatusCode(500, "Server error");
		idle(0.1);
		next(launcher, SplashActivity.class);
		assertFalse(launcher.isFinishing());
		// A second error now counts as the end of the exit ad and finishes the launcher.
		launcher.onAdmIllegalHttpStatusCode(404, "Not found");
		idle(0.1);
		assertTrue(launcher.isFinishing());
	}

	@Test
	public void anIntentShowsTheExitAdAndTheExitExtraFinishesAtOnce() {
		ActivityController<EvsalinAdStart> controller = launch();
		// A plain intent to the running launcher shows the exit ad; at 16.5 s the launcher has
		// finished and no splash was ever started.
		controller.newIntent(new Intent(controller.get(), EvsalinAdStart.class));
		idle(16.5);
		assertTrue(controller.get().isFinishing());
		assertNull(shadowOf(controller.get()).getNextStartedActivity());

		controller = launch();
		// With the exit extra set to true, the launcher is finishing before any time passes.
		controller.newIntent(new Intent(controller.get(), EvsalinAdStart.class).putExtra("exit", true));
		assertTrue(controller.get().isFinishing());
	}
}
