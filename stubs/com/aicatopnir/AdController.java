/*
 * Stand-in for the ad network SDK's AdController, which no registry serves. It only logs what it
 * is asked; no ad is fetched or shown.
 */
package com.aicatopnir;

import android.app.Activity;
import android.util.Log;

public class AdController {
	private static final String TAG = "AdController";
	private final String sectionId;

	public AdController(Activity activity, String sectionId) {
		this.sectionId = sectionId;
	}

	public void loadAd() {
		Log.i(TAG, "loadAd " + sectionId);
	}

	public void destroyAd() {
		Log.i(TAG, "destroyAd " + sectionId);
	}
}
