/*
 * Robolectric test that the splash screen shows the app name and stays open through 1.9 seconds of
 * main looper time. By 2.1 seconds it has started the start screen and finished.
 */
package com.quasarix.amharic_quran_translation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void splashOpensStartScreenAfterTwoSeconds() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The name is read from the first child of the content view's first child, so the check
        // depends on that layout nesting.
        assertEquals(splash.getString(R.string.app_name), ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(splash.isFinishing());
        // The two idle calls add up, so the hand-off must fall between 1.9 and 2.1 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Starting_Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
