/*
 * Checks that the launcher entry opens MainActivity and that clicking open requests
 * BulbLiteActivity, as recorded by Robolectric.
 */
package com.vellatec;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void launcherEntryOpensBulbScreen() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class comes from the launch intent, so the test fails if the launcher names another
		// activity.
		Class<? extends Activity> named = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity start = Robolectric.buildActivity(named, launch).setup().get();
		assertTrue(start instanceof MainActivity);
		start.findViewById(R.id.open).performClick();
		assertEquals(BulbLiteActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
	}
}
