/*
 * Runs one of many unrelated actions when executed, chosen by kind, with payload cast to the type
 * that action expects. Kinds 0 to 17 each have their own branch, and every other value falls
 * through to the spinning-wheel step. A payload of the wrong type is not caught at construction;
 * it fails with ClassCastException only when the task runs. Two branches, kinds 2 and 8,
 * synchronize on objects reached through the payload before reading or writing their fields.
 */
package app.settings;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.provider.FontsContractCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.o_2;
import androidx.fragment.app.r_2;
import androidx.lifecycle.H;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calnonex.news.ui.MainActivity;
import com.calnonex.news.ui.SpinningWheel;
import com.calnonex.news.ui.fragments.HomeFragment;
import com.google.android.gms.internal.ads.id;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.sidesheet.SideSheetMembers;
import com.google.android.material.textfield.TextInputLayout;

import app.home.HomeFragmentBinding;
import events.ListenerHolder;
import runners.TaskRunner;
import tasks.ListenerTask;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

public final class UiTask implements Runnable {
    /**
     * Both fields are final, so a task posted again always repeats the same action on the same
     * payload.
     */
    public final int kind;
    public final Object payload;

    public UiTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                HomeFragment fragment0 = (HomeFragment) payload;
                Intrinsics.checkNotNullParameter(fragment0, "this$0");
                HomeFragmentBinding binding0 = fragment0.binding;
                // The binding is re-read and checked before each step. If it is null, checkNotNull
                // throws NullPointerException and the remaining steps do not run, which can leave
                // the views only partly restored.
                Intrinsics.checkNotNull(binding0);
                ((AppBarLayout) binding0.appBar).setAlpha(1.0f);
                HomeFragmentBinding binding10 = fragment0.binding;
                Intrinsics.checkNotNull(binding10);
                ((RecyclerView) binding10.recyclerView).setAlpha(1.0f);
                HomeFragmentBinding binding20 = fragment0.binding;
                Intrinsics.checkNotNull(binding20);
                ((AppBarLayout) binding20.appBar).setEnabled(true);
                HomeFragmentBinding binding30 = fragment0.binding;
                Intrinsics.checkNotNull(binding30);
                ((RecyclerView) binding30.recyclerView).setEnabled(true);
                HomeFragmentBinding binding4 = fragment0.binding;
                Intrinsics.checkNotNull(binding4);
                binding4.spinningWheel.setVisibility(View.GONE);
                return;

            case 1: {
                Activity activity = (Activity) payload;
                int sdk = Build.VERSION.SDK_INT;
                // A finishing activity gets no recreate at all.
                if (activity.isFinishing()) {
                    return;
                } else if (sdk >= 28) {
                    Class recreatorClass = B.c_2.a;
                    activity.recreate();
                } else {
                    Class recreatorClass = B.c_2.a;
                    // On API 26/27 the relaunch goes through a reflective call instead of recreate()
                    boolean useReflection = sdk == 26 || sdk == 27;
                    Method method = B.c_2.f;
                    // The longer path is tried only when f is non-null on API 26 or 27 and at
                    // least one of e or d is non-null. Otherwise control drops to the plain
                    // recreate() below.
                    if ((!useReflection || method != null) && (B.c_2.e != null || B.c_2.d != null)) {
                        try {
                            Object argument = B.c_2.c.get(activity);
                            // A null from either of the two field reads also skips to the plain
                            // recreate().
                            if (argument != null) {
                                Object receiver = B.c_2.b.get(activity);
                                if (receiver != null) {
                                    Application application = activity.getApplication();
                                    B.b_2 callbacks = new B.b_2(activity);
                                    // The callbacks are registered before the relaunch starts. The
                                    // finally block then posts a second task with the application
                                    // and the callbacks, whether or not the relaunch call throws.
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    Handler handler = B.c_2.g;
                                    handler.post(new s3.a_2(callbacks, 1, argument));
                                    try {
                                        if (useReflection) {
                                            // If this call throws, the finally still posts its
                                            // task, the catch below swallows the exception and the
                                            // plain recreate() runs. A failed reflective call
                                            // therefore still ends in a relaunch.
                                            method.invoke(receiver, argument, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        handler.post(new s3.a_2(application, 2, callbacks));
                                    }
                                    return;
                                }
                            }
                        } catch (Throwable ignored) {
                            // any failure falls back to a plain recreate below
                        }
                    }
                    activity.recreate();
                }
                return;
            }

            case 2:
                G3.r_2 holder0 = (G3.r_2) payload;
                ((AtomicReference) holder0.y).set(null);
                Map map = null;
                synchronized (holder0) {
                    // Only a marked reference is copied. Clearing the mark inside the same holder
                    // lock means a second run finds nothing to copy until the reference is marked
                    // again.
                    if (((AtomicMarkableReference) holder0.x).isMarked()) {
                        G3.d cacheEntry = (G3.d) ((AtomicMarkableReference) holder0.x).getReference();
                        synchronized (cacheEntry) {
                            // The copy is taken under the entry's own lock. Wrapping it as
                            // unmodifiable lets it leave the lock without being changed through
                            // the returned map.
                            map = Collections.unmodifiableMap(new HashMap(cacheEntry.a));
                        }
                        AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) holder0.x;
                        atomicMarkableReference.set((G3.d) atomicMarkableReference.getReference(), false);
                    }
                }
                // The write call runs after both locks are released, and is skipped entirely when
                // nothing was marked.
                if (map != null) {
                    l.e1_2 writerHolder = (l.e1_2) holder0.z;
                    ((G3.g) writerHolder.a).h((String) writerHolder.c, map, holder0.w);
                }
                break;

            case 3:
                ListenerHolder holder = (ListenerHolder) payload;
                // getClass() here only forces a NullPointerException for a null holder.
                holder.getClass();
                ListenerTask listenerTask = new ListenerTask(10, holder);
                ((TaskRunner) holder.runner).submit(listenerTask);
                return;

            case 4:
                ((CarouselLayoutManager) payload).requestLayout();
                break;

            case 5:
                ((AppCompatActivity) payload).invalidateOptionsMenu();
                break;

            case 6:
                androidx.activity.j_2 pending = (androidx.activity.j_2) payload;
                // x runs at most once, because it is cleared after running and a repeated post
                // then does nothing. If the runnable throws, x stays set.
                Runnable runnable = pending.x;
                if (runnable != null) {
                    runnable.run();
                    pending.x = null;
                }
                break;

            case 7:
                androidx.activity.l_2.a((androidx.activity.l_2) payload);
                break;

            case 8: {
                // Loads the emoji font and hands the result to the pending callback
                o_2 loader = (o_2) payload;
                synchronized (loader.z) {
                    // When D is null the font is never fetched and a() is not called.
                    if (loader.D == null) {
                        return;
                    }
                }
                try {
                    FontsContractCompat.FontInfo fontInfo = loader.b();
                    int resultCode = fontInfo.getResultCode();
                    if (resultCode == 2) {
                        synchronized (loader.z) {
                        }
                    }
                    // Only result code 0 continues. Any other code becomes an exception and
                    // reaches the catch that reports it through s on D.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    id metadataRepo;
                    try {
                        int traceLevel = I.h.a;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontRequestEmojiCompatConfig.FontProviderHelper fontProviderHolder = loader.y;
                        Context context = loader.w;
                        fontProviderHolder.getClass();
                        FontsContractCompat.FontInfo[] fontInfos = new FontsContractCompat.FontInfo[]{fontInfo};
                        x2.a_2 typefaceImpl = E.f_2.a;
                        H3.u0_2.a("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = E.f_2.a.g(context, fontInfos, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = z2.e_2.r(loader.w, fontInfo.getUri());
                        // A missing buffer or typeface also becomes an exception, so every failure
                        // goes through the same error path.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new id(typeface, H3.u0_2.C(buffer));
                        } catch (Throwable createError) {
                            int createTraceLevel = I.h.a;
                            Trace.endSection();
                            throw createError;
                        }
                        Trace.endSection();
                    } catch (Throwable buildError) {
                        int buildTraceLevel = I.h.a;
                        Trace.endSection();
                        throw buildError;
                    }
                    Trace.endSection();
                    // The fetch runs outside the z lock, so D is read again and null-checked
                    // before v is called.
                    synchronized (loader.z) {
                        x2.a_2 callback = loader.D;
                        if (callback != null) {
                            callback.v(metadataRepo);
                        }
                    }
                    // a() runs after both the success and the error delivery.
                    loader.a();
                    return;
                } catch (Throwable error) {
                    synchronized (loader.z) {
                        x2.a_2 callback = loader.D;
                        if (callback != null) {
                            callback.s(error);
                        }
                    }
                    loader.a();
                }
                return;
            }

            case 9:
                r_2 fragment2 = (r_2) payload;
                Bundle bundle = fragment2.z;
                fragment2.k0.A.e(bundle);
                // Clearing z after handing the bundle on means it is passed only once.
                fragment2.z = null;
                return;

            case 10:
                H lifecycleOwner = (H) payload;
                Intrinsics.checkNotNullParameter(lifecycleOwner, "this$0");
                int count = lifecycleOwner.x;
                LifecycleRegistry registry = lifecycleOwner.B;
                // ON_PAUSE is dispatched only when x is zero, and y is set at the same moment.
                if (count == 0) {
                    lifecycleOwner.y = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP also needs w to be zero, with y set either just above or by an earlier
                // run. For example, x 0 and w 0 dispatch both events in one run, while x 0 and w 1
                // dispatch only ON_PAUSE.
                if (lifecycleOwner.w == 0 && lifecycleOwner.y) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    lifecycleOwner.z = true;
                }
                return;

            case 11:
                View view = (View) payload;
                view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, 1);
                return;

            case 12:
                ((com.google.android.material.timepicker.e_2) payload).m();
                return;

            case 13:

                T2.c_2 task = (T2.c_2) payload;
                // c is cleared first, so it is false on every exit from this branch unless a sets
                // it again.
                task.c = false;

                ViewDragHelper dragHelper = SideSheetMembers.i((SideSheetBehavior) task.e);
                // While continueSettling(true) reports more motion, a is called with b and the
                // branch stops. Once settling ends, s is called with b only if the state is still
                // 2.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    task.a(task.b);
                    return;
                }


                if (((SideSheetBehavior) task.e).getState() == 2) {
                    SideSheetMembers.s((SideSheetBehavior) task.e, task.b);
                    return;
                }
                return;

            case 14:
                ((m3.d) payload).t(true);
                return;


            case 15:
                m3.k_2 holder2 = (m3.k_2) payload;
                // The popup's current showing state is read once and used for both the t call and
                // m, so the two agree.
                boolean isShowing = holder2.h.isPopupShowing();
                holder2.t(isShowing);
                holder2.m = isShowing;
                return;

            case 16:
                ((TextInputLayout) payload).getEditText().requestLayout();
                return;

            case 17:
                int i = MainActivity.counter;
                MainActivity activity1 = (MainActivity) payload;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                activity1.updateBadge();
                return;

            default:

                float[] segments = SpinningWheel.SEGMENT_VALUES;
                SpinningWheel wheel = (SpinningWheel) payload;
                Intrinsics.checkNotNullParameter(wheel, "this$0");
                // Advances the active segment and wraps after 9, so it cycles from 0 to 9. For
                // example, 8 becomes 9, while 9 becomes 10 and is reset to 0.
                int nextIndex = wheel.activeSegment + 1;
                wheel.activeSegment = nextIndex;
                if (nextIndex > 9) {
                    wheel.activeSegment = 0;
                }
                // invalidate() requests a redraw so the new active segment is drawn.
                wheel.invalidate();
                return;

        }
    }
}
