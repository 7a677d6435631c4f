package com.calnonex.news.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import api.ApiClient;
import newsserver.NewsServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app as a test runs it: the stand-in server on a free port, ApiClient pointed at it, MainActivity launched from the manifest. */
public final class AppRun implements AutoCloseable {
    public final NewsServer server;

    public AppRun() throws Exception {
        server = NewsServer.start(0);
        ApiClient.INSTANCE.setBaseUrl(server.url());
        // The factory is kept in a static field: forget the one built on an earlier test's application
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
    }

    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
    }

    /** The intro was seen just now, so the next launch skips it. */
    public AppRun introSeen() {
        prefs().edit().putLong("animationLastSeen", System.currentTimeMillis()).commit();
        return this;
    }

    public ActivityController<MainActivity> launch() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Runs the main looper until done holds; work on Dispatchers.IO finishes on real threads meanwhile. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Override
    public void close() {
        server.stop();
    }
}
