package com.calnonex.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import java.time.Duration;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // until NewsApp compiles (left-out list)
public class VerticalTypingViewTest {

    @Test
    public void typesBothTextsThenCallsTheDoneListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VerticalTypingView view = new VerticalTypingView(activity, null);
        boolean[] done = {false};
        view.setAnimationDoneListener(() -> { done[0] = true; return Unit.INSTANCE; });
        activity.setContentView(view);
        Canvas canvas = new Canvas(Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888));

        // Laid out, sized, and three steps typed: the start of the first text only.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3 * view.animationDuration));
        view.draw(canvas);
        assertTrue(view.primaryTextSize > 0 && view.secondaryTextSize > 0);
        assertTrue(view.primaryIndex >= 1 && view.primaryIndex < view.primaryChars.length);
        assertEquals(-1, view.secondaryIndex);
        assertFalse(done[0]);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        view.draw(canvas);
        assertEquals(view.primaryChars.length - 1, view.primaryIndex);
        assertEquals(view.secondaryChars.length - 1, view.secondaryIndex);
        assertTrue(done[0]);
    }
}
