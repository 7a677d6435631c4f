/*
 * Sets up one app run per test: NewsServer starts on a port the system picks, ApiClient's shared
 * instance is pointed at its URL, and the cached AndroidViewModelFactory is cleared so view models
 * are built on the current test's application. Tests then launch MainActivity and poll with
 * idleUntil or untilLater, which run Robolectric's paused main looper while background threads
 * work. close stops the server, so it belongs in an @After.
 */
package com.calnonex.news.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import api.ApiClient;
import app.article.ArticleViewModel;
import com.google.android.gms.ads.nativead.NativeAd;
import newsserver.NewsServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app as a test runs it: the stand-in server on a free port, ApiClient pointed at it, MainActivity launched from the manifest. */
public final class AppRun implements AutoCloseable {
    public final NewsServer server;

    public AppRun() throws Exception {
        // Port 0 lets the system choose a free port, so the URL is always read back through
        // server.url().
        server = NewsServer.start(0);
        // ApiClient.INSTANCE outlives a single test, so it is repointed here, before any launch.
        ApiClient.INSTANCE.setBaseUrl(server.url());
        // The factory is kept in a static field: forget the one built on an earlier test's application
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        // A null sInstance makes the factory build a fresh one on its next use.
        factory.set(null, null);
    }

    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
    }

    /** The intro was seen just now, so the next launch skips it. */
    public AppRun introSeen() {
        // commit() writes synchronously, so the time is stored before the next launch reads it.
        prefs().edit().putLong("animationLastSeen", System.currentTimeMillis()).commit();
        return this;
    }

    public ActivityController<MainActivity> launch() {
        // setup() runs create, start, postCreate, resume and visible, so the activity comes back
        // resumed.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** A second launch: the first stores the news and the token, so this one fetches the ad settings and its feed holds the ads. */
    public ActivityController<MainActivity> launchWithAds() throws InterruptedException {
        MainActivity first = launch().get();
        // A non-null active tab shows the first launch's fetch has been stored.
        idleUntil(() -> first.getViewModel().getActiveTab().getValue() != null);
        ActivityController<MainActivity> second = launch();
        idleUntil(() -> feed(second.get()).stream().anyMatch(item -> item instanceof NativeAd));
        return second;
    }

    /** The home list's items as MainActivity's home adapter shows them. */
    public static List<Object> feed(MainActivity activity) {
        // The adapter is null until the home tab is set up; the empty list lets polling predicates
        // return false instead of throwing.
        return activity.getHomeAdapter() == null ? new ArrayList<>() : activity.getHomeAdapter().getItems();
    }

    /** The rows of a table (a WHERE clause may follow its name) in the view model's database. */
    public static int count(ArticleViewModel vm, String table) {
        // table is pasted into the SQL, so a WHERE clause can follow it; COUNT(*) always yields
        // one row, so moveToFirst lands on it.
        try (Cursor cursor = vm.database.getOpenHelper().getWritableDatabase().query("SELECT COUNT(*) FROM " + table)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /** Runs the main looper until done holds; work on Dispatchers.IO finishes on real threads meanwhile. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 25 ms each, about 5 s; the sleep lets IO threads post results that
        // the next idle delivers.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** As idleUntil, with the main looper's clock moving on, so delayed steps and layouts run too. */
    public static void untilLater(BooleanSupplier done) throws InterruptedException {
        idleUntil(() -> {
            // Each check moves the looper clock 100 ms, so 200 rounds cover up to 20 s of delayed
            // work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    @Override
    public void close() {
        server.stop();
    }
}
