package com.nordedex.jaiganesh.abc;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts another activity from the given one. Callers finish themselves when they should leave
 * the back stack.
 */
public class StartActivity {
	public static void launchActivity(Activity activity, Class<? extends Activity> cls) {
		activity.startActivity(new Intent(activity, cls));
	}
}
