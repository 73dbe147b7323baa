/*
 * Robolectric tests checking that DonkeyUtil's Vibrate, OpenBrowser and SysShare produce the
 * expected vibrator state and started intents. setUp builds a live activity, assigns it to
 * UnityPlayer.currentActivity, then takes the singleton, and each test reads that activity's
 * shadow afterwards.
 */
package com.telnovio.unity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DonkeyUtilTest {

    private Activity activity;
    private DonkeyUtil util;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Assigned before the first getInstance call; every assertion inspects this same activity.
        UnityPlayer.currentActivity = activity;
        util = DonkeyUtil.getInstance("unity");
        // getInstance must return one shared object whatever string it is given.
        assertSame(util, DonkeyUtil.getInstance("again"));
    }

    @Test
    public void vibrateLoopsPatternFromIndex() {
        long[] pattern = {0, 100, 50, 200};
        // With Android's off/on pattern, repeat index 1 means that after one full run, playback
        // loops from the 100 ms entry, skipping the initial 0 delay.
        util.Vibrate(pattern, 1);
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertArrayEquals(pattern, shadowOf(vibrator).getPattern());
        assertEquals(1, shadowOf(vibrator).getRepeat());
    }

    @Test
    public void openBrowserViewsUrl() {
        String url = "https://example.com/page";
        util.OpenBrowser(url);
        // Returns null if nothing was started, so a missing launch fails at getAction.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void sysShareSendsPlainText() {
        util.SysShare("hello");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertEquals("hello", intent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
