/*
 * Shows an ad before the app's SplashActivity and again when the user comes back to this activity,
 * using EvsalinView callbacks to decide what happens next. onCreate either loads a startup ad or
 * starts SplashActivity at once. Each callback posts a message to UIHandler, which then starts
 * SplashActivity, finishes this activity, or shows an error dialog and exits. iCurrPos is 0 until
 * nStart sets it to 1, and it decides whether a finished or failed ad leads on to SplashActivity
 * or closes the app. The static vRetFE uses the context stored in onCreate to start this activity
 * again.
 */
package com.evsalin.sdk.lib.and;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.nordedex.jaiganesh.abc.SplashActivity;

import java.lang.ref.WeakReference;

/**
 * Launcher activity that shows a startup ad before SplashActivity and an exit ad when brought back
 * to the front. iCurrPos decides which of the two stages applies.
 */
public class EvsalinAdStart extends Activity implements EvsalinViewCallback {

	/**
	 * The ad view now inside llMain, or null when no ad is loaded; it is dropped before every
	 * reload.
	 */
	EvsalinView mEvsalinView = null;
	/**
	 * Set in onCreate and used as the dialog title and as the start of the no-network message, for
	 * example " Quiz" for an app labelled Quiz.
	 */
	public static String GLO_APP_NAME = "";

	/**
	 * Static so that vRetFE, which has no instance, can start an activity; it stays null until
	 * onCreate runs.
	 */
	private static Context ctx = null;

	private String mAppID = "YOUR_EVSALIN_APP_ID";
	private String sPartnerID = "";
	/**
	 * Given to EvsalinView.setTimeout on every ad load, for the startup ad and the exit ad alike.
	 */
	private int iTimeOut = 16;

	LinearLayout llMain = null;

	/**
	 * Callbacks post to this handler through sendUIMessage, so their UI work runs on the thread
	 * that created it in onCreate.
	 */
	private Handler uiHandler = null;

	/**
	 * When false, onCreate skips the startup ad and calls nStart directly.
	 */
	private boolean bShowAtStart = true;
	/**
	 * When false, coming back after the main activity has started finishes this activity instead
	 * of loading an exit ad.
	 */
	private boolean bShowAtEnd = true;
	/**
	 * When true, a missing network during the startup stage ends the app with a dialog instead of
	 * moving on to SplashActivity.
	 */
	private boolean bAdMandatory = true;

	private int iCurrPos = 0;

	// iCurrPos : stage of the ad flow
	// 0 : startup ad, main activity not started yet
	// 1 : main activity has been started

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = this;

		uiHandler = new UIHandler(this);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Starts at the startup stage, so the first completed or failed ad leads on to
		// SplashActivity.
		iCurrPos = 0;

		this.llMain = new LinearLayout(this);

		// getting app name
		try {
			// If reading the label throws, GLO_APP_NAME keeps whatever value it already had.
			final PackageManager pm = this.getPackageManager();
			final CharSequence appLabel = pm.getApplicationLabel(this.getApplicationInfo());
			if (appLabel != null) {
				GLO_APP_NAME = " " + appLabel.toString();
			} else {
				GLO_APP_NAME = "Game";
			}
		} catch (Exception ex) {
		}

		final LinearLayout.LayoutParams llMainPM = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		this.llMain.setLayoutParams(llMainPM);

		// With bShowAtStart off, no startup ad loads and SplashActivity launches at once.
		if (bShowAtStart) {
			vLoadViews();
		} else {
			nStart();
		}

		// Runs on both branches; when bShowAtStart is false, llMain stays empty behind
		// SplashActivity.
		setContentView(this.llMain);
	}

	/**
	 * Removes the ad and moves to stage 1, so from here on a finished or failed ad exits the app
	 * instead of starting SplashActivity again.
	 */
	protected void nStart() {

		this.llMain.removeAllViews();
		mEvsalinView = null;

		this.iCurrPos = 1;

		Intent intent = new Intent(this, SplashActivity.class);
		// CLEAR_TOP closes any activities above an existing SplashActivity in the task instead of
		// stacking another on top.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);

	}

	/**
	 * Used for both the startup ad and the exit ad. It first removes the old view, so llMain holds
	 * one ad view at most, and the ad type and timeout are set on the static EvsalinView before
	 * the view is constructed.
	 */
	private void vLoadViews() {

		final LinearLayout.LayoutParams llMainP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		this.llMain.removeAllViews();
		mEvsalinView = null;

		// The listener is set through a static call on EvsalinView, pointing it at this instance
		// before the view is built.
		EvsalinView.setAppID(mAppID);
		// startup ad type
		EvsalinView.setAdType(2);
		EvsalinView.setTimeout(iTimeOut);

		EvsalinView.setEvsalinViewCallbackListener(this);
		EvsalinView.vSetParID(sPartnerID);

		mEvsalinView = new EvsalinView(this);
		mEvsalinView.setLayoutParams(llMainP);
		llMain.addView(mEvsalinView);

	}

	/**
	 * Message.obtain takes a message from the pool; what carries the action constant and obj the
	 * text, which is empty for actions that need none.
	 */
	private void sendUIMessage(final String sText, final int iID) {
		final Message msg = Message.obtain(uiHandler, iID);
		msg.obj = sText;
		uiHandler.sendMessage(msg);
	}

	/**
	 * Holds the activity only through a WeakReference, so queued messages do not keep a finished
	 * activity in memory.
	 */
	static class UIHandler extends Handler {
		private final static int SHOW_DIALOG_TOAST = 1;
		private final static int UI_START_MAIN_GM = 2;
		private final static int UI_DIALOG_ALERT = 3;
		private final static int UI_DIALOG_ERR_AND_EXIT = 4;
		private final static int UI_EXIT = 5;

		private final WeakReference<EvsalinAdStart> mTarget;

		UIHandler(final EvsalinAdStart target) {
			this.mTarget = new WeakReference<EvsalinAdStart>(target);
		}

		final void exitApp() {
			final EvsalinAdStart target = this.mTarget.get();
			target.finish();
		}

		@Override
		public void handleMessage(final Message msg) {
			final EvsalinAdStart target = this.mTarget.get();
			switch (msg.what) {
			// This uses a toast to show the message text
			case SHOW_DIALOG_TOAST:
				target.showResultToast(msg.obj.toString());
				break;
			case UI_START_MAIN_GM:
				target.nStart();
				break;
			case UI_DIALOG_ALERT:
				target.showAlert(msg.obj.toString());
				break;

			case UI_EXIT:
				exitApp();
				break;
			case UI_DIALOG_ERR_AND_EXIT:
				// Non-empty text shows a dialog that cannot be cancelled and exits when Ok is
				// pressed; empty text exits at once.
				if (msg.obj.toString() != "") {
					final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(target);

					alertDialogBuilder.setTitle(EvsalinAdStart.GLO_APP_NAME);

					alertDialogBuilder.setMessage(msg.obj.toString());

					// Back cannot dismiss the dialog. Ok closes it and exits.
					alertDialogBuilder.setCancelable(false);
					alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
						public void onClick(final DialogInterface dialog, final int id) {
							exitApp();
						}
					});

					alertDialogBuilder.show();
				} else {
					exitApp();
				}
				break;
			}
			super.handleMessage(msg);
		}
	}

	/**
	 * Runs when the stopped activity returns to the front. At stage 1 this is the return from the
	 * main activity, so it shows the exit ad or finishes; at stage 0 the user left during the
	 * startup ad, so it goes straight to SplashActivity.
	 */
	@Override
	public void onRestart() {
		super.onRestart();

		if (iCurrPos == 1) {

			if (bShowAtEnd) {
				vLoadViews();
			} else {
				finish();
			}

		} else {
			nStart();
		}

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	@Override
	protected void onStop() {
		super.onStop();

	}

	@Override
	public void onNewIntent(final Intent intent) {
		super.onNewIntent(intent);

		// An "exit" extra set to true finishes at once without an ad. Any other intent is treated
		// as the return from the main activity, so the stage is forced to 1.
		boolean exit = intent.getBooleanExtra("exit", false);
		if (exit) {
			finish();
		} else {

			super.onNewIntent(intent);

			this.iCurrPos = 1;

			if (bShowAtEnd) {
				vLoadViews();
			} else {
				finish();
			}

		}
	}

	// ************************************************************************************//
	// ******************************** EvsalinView Interface ******************************//
	// ************************************************************************************//

	public void onAdmCompleted() {
		// The action is posted to uiHandler rather than done here. Stage 0 goes on to
		// SplashActivity and stage 1 finishes this activity.
		Log.d("EvsalinAdStart", "onAdmCompleted");
		this.llMain.removeAllViews();
		if (this.iCurrPos == 0) {
			sendUIMessage("", UIHandler.UI_START_MAIN_GM);
		} else {
			sendUIMessage("", UIHandler.UI_EXIT);
		}

	}

	@Override
	public void onAdmAdLoaded(boolean succeed, EvsalinView madView) {
		if (succeed) {
			Log.d("EvsalinAdStart", "Ad successfully loaded");
		} else {
			Log.d("EvsalinAdStart", "Ad could not be loaded");
		}
	}

	@Override
	public void onAdmException(Exception exception) {
		// Only logged; this neither moves the flow forward nor exits.
		Log.d("EvsalinAdStart", "onAdmException");
	}

	@Override
	public void onAdmIllegalHttpStatusCode(int statusCode, String message) {
		// A bad HTTP status is handled like a completed ad, so the app never waits on a failed ad.
		Log.d("EvsalinAdStart", "onAdmIllegalHttpStatusCode");
		if (this.iCurrPos == 0) {
			sendUIMessage("", UIHandler.UI_START_MAIN_GM);
		} else {
			sendUIMessage("", UIHandler.UI_EXIT);
		}

	}

	@Override
	public void onAdmAdClicked() {
		Log.d("EvsalinAdStart", "Ad clicked");
	}

	@Override
	public void onAdmApplicationPause() {
		Log.d("EvsalinAdStart", "onAdmApplicationPause");
		// Passes the SDK's pause and resume signals straight into this activity's own lifecycle
		// methods.
		onPause();
	}

	@Override
	public void onAdmApplicationResume() {
		Log.d("EvsalinAdStart", "onAdmApplicationResume");
		onResume();
	}

	@Override
	public void onAdmErrorNoNetwork() {
		Log.d("EvsalinAdStart", "onAdmErrorNoNetwork");

		// Example: at stage 0 with bAdMandatory set, a dialog shows " Quiz requires a valid
		// internet connection" and Ok exits. At stage 1, or when the ad is not mandatory, this
		// acts like a completed ad.
		if (bAdMandatory && iCurrPos == 0) {

			sendUIMessage(GLO_APP_NAME + " requires a valid internet connection", UIHandler.UI_DIALOG_ERR_AND_EXIT);

		} else {
			if (this.iCurrPos == 0) {
				sendUIMessage("", UIHandler.UI_START_MAIN_GM);
			} else {
				sendUIMessage("", UIHandler.UI_EXIT);
			}
		}
	}

	public static boolean vRetFE(boolean bFi) {
		// ctx is assigned in onCreate. The argument is ignored and the result is always true.
		Intent myIntent = new Intent(ctx, EvsalinAdStart.class);
		// CLEAR_TOP closes any activities above an existing EvsalinAdStart in the task.
		myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		ctx.startActivity(myIntent);
		return true;
	}

	/**
	 * The int value is ignored; this only calls the boolean overload.
	 */
	public static void vRetFE(int bFi) {
		EvsalinAdStart.vRetFE(true);
	}

	private void showResultToast(final String msg) {
		// Posted through runOnUiThread, so it is safe to call from any thread.
		runOnUiThread(new Runnable() {
			public void run() {
				final Toast toast = Toast.makeText(EvsalinAdStart.this, msg, Toast.LENGTH_LONG);
				toast.show();
			}
		});
	}

	/**
	 * Shows a dialog whose Ok button only dismisses it; if building or showing the dialog throws,
	 * the error is swallowed and no dialog appears.
	 */
	private void showAlert(final String msg) {
		try {
			final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

			alertDialogBuilder.setTitle(GLO_APP_NAME);

			alertDialogBuilder.setMessage(msg).setCancelable(false)
					.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
						public void onClick(final DialogInterface dialog, final int id) {

						}
					});
			alertDialogBuilder.show();
		} catch (Exception ex) {
		}

	}

}
