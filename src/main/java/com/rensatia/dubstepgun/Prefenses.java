/*
 * Shows the preferences defined in the XML resource and saves changes to the default shared
 * preferences.
 */
package com.rensatia.dubstepgun;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class Prefenses extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
	}
}
