/*
 * Application subclass that, on process start, first runs the ads setup, then sets
 * useDefaultLocale from the device's primary locale, and last builds the Room database with its
 * migrations. The database is stored in appDb only at the end of onCreate, so getAppDb and getDb
 * throw if they are read before that point rather than returning null. All of this runs on the
 * thread that calls onCreate unless the ads branch hands work to an executor.
 */
package com.calnonex.news.ui;

import kotlin.jvm.internal.Intrinsics;

import W1.E0;
import W1.F0_2;
import W1.G0_2;
import W1.r_2;

import a2.c_2;

import android.app.Application;
import android.os.RemoteException;

import com.calnonex.news.db.AppDB;
import com.google.android.gms.internal.ads.A7;
import com.google.android.gms.internal.ads.F7;
import com.google.android.gms.internal.ads.Ha;
import com.google.android.gms.internal.ads.g8;

import app.data.DbMigrations;

import java.util.Locale;

import androidx.room.RoomDatabase;

import app.article.AdsStartListener;

public final class NewsApp extends Application {
    public static final int DEFAULT_VALUE = 0;

    public AppDB appDb;

    public boolean useDefaultLocale = true;

    /**
     * Intrinsics throws UninitializedPropertyAccessException naming appDb, so a caller that runs
     * before onCreate finishes gets an exception rather than null.
     */
    public final AppDB getAppDb() {
        AppDB db = this.appDb;
        if (db != null) {
            return db;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appDb");
            throw null;
        }
    }

    // The name MainActivity and the fragments read
    public final AppDB getDb() {
        return getAppDb();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Mobile Ads start-up, done at most once per process
        AdsStartListener listener = new AdsStartListener();
        G0_2 adsManager = G0_2.e();
        // All flag checks happen under lock a. If c is already set, the listener is only queued in
        // b. If d is set, d() runs instead. Otherwise c is set before the listener is queued, so a
        // repeated call takes the first branch and skips the setup below.
        Object lock = adsManager.a;
        adsInit: {
            synchronized (lock) {
                if (adsManager.c) {
                    adsManager.b.add(listener);
                    break adsInit;
                }
                if (adsManager.d) {
                    adsManager.d();
                    break adsInit;
                }
                adsManager.c = true;
                adsManager.b.add(listener);
            }
            synchronized (adsManager.e) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    adsManager.c(this);
                    adsManager.f.J2(new F0_2(0, adsManager));
                    adsManager.f.B0(new Ha());
                } catch (RemoteException e) {
                    a2.j_2.j("MobileAdsSettingManager initialization failed", e);
                }
                F7.a(this);
                startAds: {
                    // When g8.a and the Ka flag are both true, E0 with mode 0 goes to c_2.a and
                    // the rest is skipped. When g8.b and Ka are true, E0 with mode 1 goes to
                    // c_2.b. Otherwise b(this) runs directly on the calling thread.
                    if ((Boolean) g8.a.p()) {
                        A7 flag = F7.Ka;
                        if ((Boolean) r_2.d.c.a(flag)) {
                            a2.j_2.d("Initializing on bg thread");
                            c_2.a.execute(new E0(adsManager, this, 0));
                            break startAds;
                        }
                    }
                    if ((Boolean) g8.b.p()) {
                        A7 flag = F7.Ka;
                        if ((Boolean) r_2.d.c.a(flag)) {
                            c_2.b.execute(new E0(adsManager, this, 1));
                        } else {
                            a2.j_2.d("Initializing on calling thread");
                            adsManager.b(this);
                        }
                    } else {
                        a2.j_2.d("Initializing on calling thread");
                        adsManager.b(this);
                    }
                }
            }
        }


        Locale primaryLocale = this.getResources().getConfiguration().getLocales().get(0);
        Intrinsics.checkNotNullExpressionValue(primaryLocale, "get(...)");
        // useDefaultLocale stays true unless both the language and the country match the values
        // tested here.
        if (Intrinsics.areEqual(primaryLocale.getLanguage(), "") &&
                ("".equalsIgnoreCase(primaryLocale.getCountry()) ||
                "".equalsIgnoreCase(primaryLocale.getCountry()) ||
                "".equalsIgnoreCase(primaryLocale.getCountry()))) {
           useDefaultLocale = false;
        }
        RoomDatabase.Builder<AppDB> builder = com.bumptech.glide.c_2.q(this, AppDB.class, "");
        // The chain runs from version 1 up to 6, so an existing database at any version from 1 to
        // 5 is upgraded one step at a time when Room opens it.
        builder.addMigrations(
                DbMigrations.Migration1To2,
                DbMigrations.Migration2To3,
                DbMigrations.Migration3To4,
                DbMigrations.Migration4To5,
                DbMigrations.Migration5To6
        );
        AppDB database = builder.build();
        this.appDb = database;
    }
}
