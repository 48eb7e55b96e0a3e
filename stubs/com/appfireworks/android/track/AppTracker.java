/*
 * Stand-in for the ad network's tracking SDK, which no registry serves. It only logs what it is
 * asked; nothing is sent anywhere.
 */
package com.appfireworks.android.track;

import android.content.Context;
import android.util.Log;

public class AppTracker {
	private static final String TAG = "AppTracker";

	public static void resume(Context context) {
		Log.i(TAG, "resume");
	}

	public static void pause(Context context) {
		Log.i(TAG, "pause");
	}

	public static void closeSession(Context context, boolean finishing) {
		Log.i(TAG, "closeSession " + finishing);
	}
}
