/*
 * Checks that the classic gun screen starts a rotation on its panel and that the About back button
 * finishes the screen.
 */
package com.rensatia.dubstepgun;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.animation.RotateAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Test
	public void classicGunScreenRunsCircle() {
		DubStepGunClassic gun = Robolectric.setupActivity(DubStepGunClassic.class);
		View layout = gun.findViewById(R.id.layout_anim);
		assertTrue(shadowOf(layout).getAnimations().get(0) instanceof RotateAnimation);
	}

	@Test
	public void aboutBackButtonCloses() {
		About about = Robolectric.setupActivity(About.class);
		about.findViewById(R.id.btnback).performClick();
		// Finishing is only requested here, so the test checks isFinishing rather than a destroyed
		// state.
		assertTrue(about.isFinishing());
	}
}
