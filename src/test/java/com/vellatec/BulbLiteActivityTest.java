/*
 * Robolectric tests that drive BulbLiteActivity with dispatched touch events, then read back the
 * window brightness and the drawable resource behind the bulb view. JUnit builds a new test
 * instance per method, so every test starts from a freshly set-up activity.
 */
package com.vellatec;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BulbLiteActivityTest {
	private final BulbLiteActivity activity = Robolectric.buildActivity(BulbLiteActivity.class).setup().get();

	/**
	 * Only y varies, with x fixed at 0, and the event goes through dispatchTouchEvent as a real
	 * touch would.
	 */
	private void touch(int action, float y) {
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, y, 0));
	}

	private int shown() {
		// The shadow records which resource created the drawable, so it can be compared with
		// R.drawable ids.
		return shadowOf(((ImageView) activity.findViewById(R.id.bulb)).getDrawable()).getCreatedFromResId();
	}

	private void move(float y, double brightness, int image) {
		touch(MotionEvent.ACTION_MOVE, y);
		// screenBrightness is a float, so values like 0.10 need a tolerance.
		assertEquals(brightness, activity.getWindow().getAttributes().screenBrightness, 1e-6);
		assertEquals(image, shown());
	}

	@Test
	public void opensFullScreenWithBulbOff() {
		assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertNull(activity.getActionBar());
		assertEquals(R.drawable.bulb_off, shown());
	}

	@Test
	public void dragStepsLightUpThenDown() {
		touch(MotionEvent.ACTION_DOWN, 500);
		move(400, 0.10, R.drawable.bulb_off);
		move(300, 0.25, R.drawable.bulb_on_one);
		move(200, 0.5, R.drawable.bulb_on_two);
		move(100, 1, R.drawable.bulb_on_three);
		move(50, 1, R.drawable.bulb_fullon);
		move(40, 1, R.drawable.bulb_fullon);
		// A new ACTION_DOWN starts another drag, and the level carries over: this drag begins at
		// full, not off.
		touch(MotionEvent.ACTION_DOWN, 100);
		move(100, 1, R.drawable.bulb_fullon);
		move(200, 1, R.drawable.bulb_fullon);
		move(200, 1, R.drawable.bulb_fullon);
		move(300, 1, R.drawable.bulb_on_three);
		move(400, 0.5, R.drawable.bulb_on_two);
		move(450, 0.25, R.drawable.bulb_on_one);
		move(500, 0.10, R.drawable.bulb_off);
		move(600, 0.10, R.drawable.bulb_off);
		touch(MotionEvent.ACTION_DOWN, 600);
		move(500, 0.10, R.drawable.bulb_off);
		move(400, 0.10, R.drawable.bulb_off);
	}

	@Test
	public void backStartsMainScreenAndFinishes() {
		activity.onBackPressed();
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
