/*
 * Runs the DubStepGunWV screen under Robolectric and checks its sound pads, its two looping
 * tracks, the vinyl frame animation, the timed ad loads, the tracking calls and the teardown. Time
 * moves only when the main looper is idled, so each delay in the screen is checked against the
 * exact milliseconds advanced. AdController and AppTracker calls are read back from their log
 * lines.
 */
package com.rensatia.dubstepgun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class GunTest {

	/**
	 * Every MediaPlayer created during a test, in the order created; the create listener set in
	 * knowTheSounds fills it.
	 */
	private final List<MediaPlayer> players = new ArrayList<>();

	@Before
	public void knowTheSounds() {
		// Gives every sound a 300 ms duration and no preparation delay, so players can start and
		// report positions without real media.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(300, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}

	@Test
	public void padsPlayWhilePressed() {
		DubStepGunWV gun = Robolectric.setupActivity(DubStepGunWV.class);
		Vibrator vibrator = (Vibrator) gun.getSystemService(Context.VIBRATOR_SERVICE);
		int[][] pads = {{R.id.btnO1, R.raw.dubbutton1}, {R.id.btnB1, R.raw.dubbutton2},
				{R.id.btnR1, R.raw.dubbutton3}};
		// On down, each pad must create and start a player for its own sound. A move must keep
		// that same player, and up must release it and cancel the vibration.
		for (int[] pad : pads) {
			View view = gun.findViewById(pad[0]);
			touch(view, MotionEvent.ACTION_DOWN);
			MediaPlayer player = lastPlayer();
			assertEquals(pad[1], shadowOf(player).getSourceResId());
			assertEquals(State.STARTED, shadowOf(player).getState());
			touch(view, MotionEvent.ACTION_MOVE);
			assertSame(player, lastPlayer());
			assertEquals(State.STARTED, shadowOf(player).getState());
			touch(view, MotionEvent.ACTION_UP);
			assertEquals(State.END, shadowOf(player).getState());
			assertTrue(shadowOf(vibrator).isCancelled());
		}
		// Two pads held at once get separate players, and lifting one ends only its own sound.
		View first = gun.findViewById(R.id.btnO1);
		View second = gun.findViewById(R.id.btnR1);
		touch(first, MotionEvent.ACTION_DOWN);
		MediaPlayer one = lastPlayer();
		touch(second, MotionEvent.ACTION_DOWN);
		MediaPlayer two = lastPlayer();
		touch(first, MotionEvent.ACTION_UP);
		assertEquals(State.END, shadowOf(one).getState());
		assertEquals(State.STARTED, shadowOf(two).getState());
		touch(second, MotionEvent.ACTION_UP);
		assertEquals(State.END, shadowOf(two).getState());
	}

	/**
	 * Returns the most recently created player and throws if none exists yet.
	 */
	private MediaPlayer lastPlayer() {
		return players.get(players.size() - 1);
	}

	@Test
	public void vinylAndPlayToggleTheirLoops() {
		DubStepGunWV gun = Robolectric.setupActivity(DubStepGunWV.class);
		assertToggles(gun.findViewById(R.id.image), gun.mpbm, R.raw.bm1);
		assertToggles(gun.findViewById(R.id.play), gun.mpbm2, R.raw.bm2);
	}

	/**
	 * The first click must start the loop, the second must pause it and rewind it to 0, and the
	 * third must start it again. The 100 ms idle is shorter than the 300 ms duration, so the
	 * position must have moved above 0.
	 */
	private static void assertToggles(View button, MediaPlayer player, int raw) {
		assertEquals(raw, shadowOf(player).getSourceResId());
		button.performClick();
		assertTrue(player.isPlaying());
		ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
		assertTrue(player.getCurrentPosition() > 0);
		button.performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(State.PAUSED, shadowOf(player).getState());
		assertEquals(0, player.getCurrentPosition());
		button.performClick();
		assertTrue(player.isPlaying());
	}

	@Test
	public void vinylStepsThroughItsFramesEvery9msAndLoops() {
		DubStepGunWV gun = Robolectric.setupActivity(DubStepGunWV.class);
		View vinyl = gun.findViewById(R.id.image);
		List<Integer> frames = List.of(R.drawable.v1, R.drawable.v2, R.drawable.v3, R.drawable.v4,
				R.drawable.v5, R.drawable.v6, R.drawable.v7, R.drawable.v8, R.drawable.v9, R.drawable.v10,
				R.drawable.v11, R.drawable.v12, R.drawable.v13, R.drawable.v14, R.drawable.v15,
				R.drawable.v16, R.drawable.v17, R.drawable.v18, R.drawable.v19, R.drawable.v20,
				R.drawable.v21, R.drawable.v22, R.drawable.v23, R.drawable.v24);
		// Starts from whichever frame is showing, found from the resource id its background was
		// created from.
		int frame = frames.indexOf(shadowOf(vinyl.getBackground()).getCreatedFromResId());
		// With 25 steps of 9 ms, all 24 frames pass and at least one wrap happens, for example
		// from v24 to v1 because (23 + 1) % 24 = 0.
		for (int step = 0; step < 25; step++) {
			ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(9));
			frame = (frame + 1) % 24;
			assertEquals(frames.get(frame).intValue(), shadowOf(vinyl.getBackground()).getCreatedFromResId());
		}
	}

	@Test
	public void adsComeAt10s55s100sAnd145s() {
		// The start time is read before setup, so each deadline counts from when the screen was
		// created.
		long start = SystemClock.uptimeMillis();
		Robolectric.setupActivity(DubStepGunWV.class);
		long[] at = {10000, 55000, 100000, 145000};
		String[] selection = {"1", "1", "2", "1"};
		// For each deadline, the looper idles to 50 ms before it and expects i loads, then idles
		// 100 ms more and expects load i. For the third deadline: at start + 99950 two loads are
		// logged, and by 100050 the third reads loadAd YOUR_LB_SELECTION2_ID.
		for (int i = 0; i < at.length; i++) {
			ShadowLooper.shadowMainLooper()
					.idleFor(Duration.ofMillis(start + at[i] - 50 - SystemClock.uptimeMillis()));
			assertEquals(i, messages("AdController").size());
			ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
			assertEquals("loadAd YOUR_LB_SELECTION" + selection[i] + "_ID",
					messages("AdController").get(i));
		}
	}

	@Test
	public void destroyStopsTheFramesAndAdsAndReleasesTheLoops() {
		ActivityController<DubStepGunWV> controller = Robolectric.buildActivity(DubStepGunWV.class).setup();
		DubStepGunWV gun = controller.get();
		View vinyl = gun.findViewById(R.id.image);
		controller.pause().stop().destroy();
		assertEquals(State.END, shadowOf(gun.mpbm).getState());
		assertEquals(State.END, shadowOf(gun.mpbm2).getState());
		// The first second lets any frame tick that is already due run. After that, the background
		// must stay the same for 60 more seconds, and AdController must log nothing at all, not
		// even the loads at 10 s and 55 s.
		ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
		Drawable frame = vinyl.getBackground();
		ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(60));
		assertSame(frame, vinyl.getBackground());
		assertEquals(0, messages("AdController").size());
	}

	@Test
	public void trackingFollowsTheLifecycle() {
		// Resume and pause must pass through to AppTracker. Pausing a finishing screen must log
		// closeSession true instead of pause, and stop and destroy must log nothing.
		ActivityController<DubStepGunWV> controller = Robolectric.buildActivity(DubStepGunWV.class);
		controller.setup().pause().resume();
		controller.get().finish();
		controller.pause().stop().destroy();
		Robolectric.buildActivity(DubStepGunWV.class).setup().pause().stop().destroy();
		assertEquals(List.of("resume", "pause", "resume", "closeSession true", "resume", "pause"),
				messages("AppTracker"));
	}

	@Test
	public void refusedMobileDataIsLoggedAndTheScreenStillWorks() {
		// System.err is redirected to a buffer only around setup and is restored in finally, even
		// if setup throws.
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log, true));
		DubStepGunWV gun;
		try {
			gun = Robolectric.setupActivity(DubStepGunWV.class);
		} finally {
			System.setErr(err);
		}
		// Setup must write something that names setMobileDataEnabled, and the play loop must still
		// start afterwards.
		assertTrue(log.toString().contains("setMobileDataEnabled"));
		gun.findViewById(R.id.play).performClick();
		assertTrue(gun.mpbm2.isPlaying());
	}

	/**
	 * Builds a single-pointer event at 0,0 with zero times and sends it through
	 * dispatchTouchEvent, so the view's own touch handling receives it.
	 */
	private static void touch(View view, int action) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
	}

	private static List<String> messages(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}
}
