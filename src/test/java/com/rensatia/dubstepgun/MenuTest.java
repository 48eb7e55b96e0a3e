/*
 * Checks the two menu screens: each button must play pushmenu, vibrate for 100 ms and open its
 * screen, and the menu panels must start their animations on time. Opened screens are read from
 * the started-activity queue rather than actually launched. The click helper and the sound check
 * are shared by each button test.
 */
package com.rensatia.dubstepgun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Before
	public void knowTheSounds() {
		// Gives every sound a 300 ms duration with no preparation delay, so the menu's player can
		// be created and started.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(300, 0));
	}

	@Test
	public void chooseTheGunButtonsOpenTheirScreensWithSoundAndVibration() {
		ChooseTheGun menu = Robolectric.setupActivity(ChooseTheGun.class);
		assertEquals(DubStepGunClassic.class.getName(), click(menu, R.id.btn1));
		assertPlays(R.raw.pushmenu, menu.mp);
		assertEquals(About.class.getName(), click(menu, R.id.btn2));
		assertPlays(R.raw.pushmenu, menu.mp);
		assertEquals(Prefenses.class.getName(), click(menu, R.id.btn3));
		assertPlays(R.raw.pushmenu, menu.mp);
	}

	@Test
	public void chooseTheGun2FirstButtonOpensTheGunScreen() {
		ChooseTheGun2 menu = Robolectric.setupActivity(ChooseTheGun2.class);
		assertEquals(DubStepGunWV.class.getName(), click(menu, R.id.btn1));
		assertPlays(R.raw.pushmenu, menu.mp);
	}

	@Test
	public void panelsRunCircleAndPanel2ReplaysAfterTwoSeconds() {
		// Pausing the choreographer stops animation frames from running while the looper idles, so
		// only the animations started on each view are checked.
		ShadowChoreographer.setPaused(true);
		ChooseTheGun menu = Robolectric.setupActivity(ChooseTheGun.class);
		assertTrue(animations(menu, R.id.layout_anim).get(0) instanceof RotateAnimation);
		// At 1.9 s layout_anim2 has been animated only once. By 2.1 s it has been animated a
		// second time, while the other two panels still have one animation each.
		ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(1900));
		assertEquals(1, animations(menu, R.id.layout_anim2).size());
		ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(200));
		assertEquals(2, animations(menu, R.id.layout_anim2).size());
		assertEquals(1, animations(menu, R.id.layout_anim).size());
		assertEquals(1, animations(menu, R.id.layout_anim3).size());
	}

	private static List<Animation> animations(Activity activity, int id) {
		return shadowOf((View) activity.findViewById(id)).getAnimations();
	}

	/** Clicks a menu button, checks the sound and the 100 ms vibration, and names the screen opened. */
	private static String click(Activity menu, int id) {
		Vibrator vibrator = (Vibrator) menu.getSystemService(Context.VIBRATOR_SERVICE);
		// Clears the vibration left by earlier clicks, so the 100 ms reading comes from this click
		// alone.
		ShadowVibrator.reset();
		menu.findViewById(id).performClick();
		assertEquals(100, shadowOf(vibrator).getMilliseconds());
		// Reading the next started activity also removes it, so each click sees only the intent it
		// caused.
		return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
	}

	private static void assertPlays(int raw, MediaPlayer player) {
		assertEquals(raw, shadowOf(player).getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
	}
}
