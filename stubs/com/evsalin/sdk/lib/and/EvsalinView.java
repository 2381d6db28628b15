/* Stand-in for the Evsalin ad SDK, an ad service that is not served: a placeholder view marked "Ad". No ad is fetched. */
package com.evsalin.sdk.lib.and;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * When built, checks the network: without one it reports onAdmErrorNoNetwork; with one it
 * reports the ad loaded, and completed once the timeout has passed while it is on screen.
 */
public class EvsalinView extends TextView {
	private static EvsalinViewCallback sCallback;
	private static int sTimeoutSeconds;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Runnable mCompleted;

	public static void setAppID(final String appID) {
	}

	public static void setAdType(final int adType) {
	}

	public static void setTimeout(final int seconds) {
		sTimeoutSeconds = seconds;
	}

	public static void vSetParID(final String partnerID) {
	}

	public static void setEvsalinViewCallbackListener(final EvsalinViewCallback callback) {
		sCallback = callback;
	}

	public EvsalinView(final Context context) {
		super(context);
		setText("Ad");
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.DKGRAY);
		setTextColor(Color.WHITE);
		final EvsalinViewCallback callback = sCallback;
		final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo network = cm.getActiveNetworkInfo();
		if (network == null || !network.isConnected()) {
			callback.onAdmErrorNoNetwork();
			return;
		}
		callback.onAdmAdLoaded(true, this);
		mCompleted = new Runnable() {
			public void run() {
				callback.onAdmCompleted();
			}
		};
		mHandler.postDelayed(mCompleted, sTimeoutSeconds * 1000L);
	}

	/** An ad taken off the screen does not complete. */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		mHandler.removeCallbacks(mCompleted);
	}
}
