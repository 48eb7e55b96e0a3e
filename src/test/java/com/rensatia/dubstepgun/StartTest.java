/*
 * Follows the start chain: News goes to logo, and logo opens ChooseTheGun after three seconds, or
 * ChooseTheGun2 once the open-mode-3 preference is ticked.
 */
package com.rensatia.dubstepgun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void newsStartButtonLeadsToLogo() {
		News news = Robolectric.setupActivity(News.class);
		news.findViewById(R.id.start).performClick();

		assertTrue(news.isFinishing());
		Intent next = shadowOf(news).getNextStartedActivity();
		// The intent is resolved through the package manager, so the test holds whether it names
		// the class directly or only matches it by filter.
		ResolveInfo target = news.getPackageManager().resolveActivity(next, 0);
		assertEquals(logo.class.getName(), target.activityInfo.name);
	}

	@Test
	public void logoOpensChooseTheGunAfterThreeSeconds() {
		assertEquals(ChooseTheGun.class.getName(), screenAfterLogo());
	}

	@Test
	public void tickingOpenMode3InPrefensesMakesLogoOpenChooseTheGun2() {
		Prefenses prefs = Robolectric.setupActivity(Prefenses.class);
		// Lets the preference list fill before its first item is clicked.
		ShadowLooper.idleMainLooper();
		prefs.getListView().performItemClick(null, 0, 0);
		assertTrue(PreferenceManager.getDefaultSharedPreferences(prefs)
				.getBoolean(prefs.getString(R.string.pr_openmode3), false));
		// The saved preference stays in shared preferences within this test, so the logo screen
		// opened next reads it.
		assertEquals(ChooseTheGun2.class.getName(), screenAfterLogo());
	}

	private String screenAfterLogo() {
		logo splash = Robolectric.setupActivity(logo.class);
		// Nothing may start by 2.9 s, and by 3.1 s logo must have finished and started its next
		// screen.
		ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(2900));
		assertNull(shadowOf(splash).getNextStartedActivity());
		ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(200));
		assertTrue(splash.isFinishing());
		return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
	}
}
