/*
 * Packs five unrelated one-argument callbacks into one Function1 and picks one by the kind given
 * to the constructor. Kind 0 restyles the settings screen's text-size spinner and labels from a
 * Boolean. Kind 1 closes a channel with a Throwable and hands its leftover elements to a logger.
 * Kind 2 fills navigation options, and kind 3 turns a back stack entry into the entry actually
 * navigated to. Any other kind completes a future from a job's outcome. Each branch casts target
 * and extra to its own types, so the constructor arguments must match the kind or invoke throws
 * ClassCastException.
 */
package app.settings;

import binding.FragmentSettingsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.sequences.SequencesKt;

import jobs.CompletedExceptionally;
import jobs.IncompleteState;
import jobs.JobNode;
import jobs.JobResults;
import jobs.SegmentCallback;

import results.ResultLogger;

import symbols.Symbol;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.Spinner;

import com.calnonex.news.ui.fragments.SettingsFragment;
import com.google.android.gms.internal.ads.id;

import navgraph.NavGraphs;

import navigation.BackStackEntry;
import navigation.NavDestination;
import navigation.NavGraph;
import navigation.NavNodeRef;
import navigation.NavOptionsArgs;
import navigation.NavOptionsBuilder;
import navigation.NavOptionsScope;
import navigation.NavPredicate;
import navigation.NavigatorRouter;
import navigation.NavigatorState;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Arity-one Kotlin lambda whose behaviour is fixed at construction; one instance only ever runs
 * the branch of its own kind.
 */
public final class SettingsLambda extends Lambda implements Function1 {
    /**
     * Branch selector: 0, 1, 2 and 3 pick their cases, and every other value falls to the default
     * future-completion branch.
     */
    public final int kind;
    /**
     * Per-branch receiver: SettingsFragment for 0, CallbackLambda for 1, NavDestination for 2,
     * NavigatorRouter for 3, RequestHolder otherwise.
     */
    public final Object target;
    /**
     * Per-branch extra data: the text-size list for 0, an id wrapper holding the channel in z for
     * 1, a NavNodeRef for 2, NavOptionsArgs for 3, and a JobNode otherwise.
     */
    public final Object extra;

    public SettingsLambda(Object obj, int i, Object obj2) {
        // Declares arity 1 to the Lambda base, matching Function1.invoke.
        super(1);
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    /**
     * Dispatches on kind; the argument's type depends on the branch (Boolean, Throwable,
     * NavOptionsScope, BackStackEntry, or nullable Throwable). Branch 3 returns a BackStackEntry
     * or null, and all other branches return Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        Object d;
        Symbol symbol;
        // Starts at 1 and, in branch 1, ends as 1 only when this call is the one that stored the
        // close cause.
        int i = 1;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj2 = this.target;
        Object obj3 = this.extra;
        switch (this.kind) {
            case 0:
                // A null Boolean fails the checkNotNull below with a NullPointerException before
                // any view is touched.
                Boolean bool = (Boolean) obj;
                SettingsFragment settingsFragment = (SettingsFragment) obj2;
                Context context = settingsFragment.requireContext();
                Intrinsics.checkNotNull(bool);
                boolean booleanValue = bool.booleanValue();
                // The adapter is rebuilt on each call so its items reflect the current flag.
                TextSizeArrayAdapter textSizeArrayAdapter = new TextSizeArrayAdapter(context, (List) obj3, booleanValue);
                // binding is checked before every use, so calling this after the fragment's views
                // are gone fails fast instead of touching a stale view.
                FragmentSettingsBinding fragmentSettingsBinding = settingsFragment.binding;
                Intrinsics.checkNotNull(fragmentSettingsBinding);
                ((Spinner) fragmentSettingsBinding.textSizeSpinner).setAdapter(textSizeArrayAdapter);
                FragmentSettingsBinding fragmentSettingsBinding2 = settingsFragment.binding;
                Intrinsics.checkNotNull(fragmentSettingsBinding2);
                ((Spinner) fragmentSettingsBinding2.textSizeSpinner).setOnItemSelectedListener(null);
                FragmentSettingsBinding fragmentSettingsBinding3 = settingsFragment.binding;
                Intrinsics.checkNotNull(fragmentSettingsBinding3);
                ((Spinner) fragmentSettingsBinding3.textSizeSpinner).setSelection(bool.booleanValue() ? 1 : 0, false);
                FragmentSettingsBinding fragmentSettingsBinding4 = settingsFragment.binding;
                Intrinsics.checkNotNull(fragmentSettingsBinding4);
                ((Spinner) fragmentSettingsBinding4.textSizeSpinner).setOnItemSelectedListener(settingsFragment.spinnerListener);
                // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps setTextSize from
                // scaling the value a second time, as the default sp unit would.
                float dimension = bool.booleanValue() ? settingsFragment.getResources().getDimension(2131166000) : settingsFragment.getResources().getDimension(2131165999);
                FragmentSettingsBinding fragmentSettingsBinding5 = settingsFragment.binding;
                Intrinsics.checkNotNull(fragmentSettingsBinding5);
                fragmentSettingsBinding5.firstLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension);
                float dimension2 = bool.booleanValue() ? settingsFragment.getResources().getDimension(2131166000) : settingsFragment.getResources().getDimension(2131165999);
                FragmentSettingsBinding fragmentSettingsBinding6 = settingsFragment.binding;
                Intrinsics.checkNotNull(fragmentSettingsBinding6);
                fragmentSettingsBinding6.secondLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension2);
                float dimension3 = bool.booleanValue() ? settingsFragment.getResources().getDimension(2131166000) : settingsFragment.getResources().getDimension(2131165999);
                FragmentSettingsBinding fragmentSettingsBinding7 = settingsFragment.binding;
                Intrinsics.checkNotNull(fragmentSettingsBinding7);
                fragmentSettingsBinding7.thirdLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension3);
                float dimension4 = bool.booleanValue() ? settingsFragment.getResources().getDimension(2131166000) : settingsFragment.getResources().getDimension(2131165999);
                FragmentSettingsBinding fragmentSettingsBinding8 = settingsFragment.binding;
                Intrinsics.checkNotNull(fragmentSettingsBinding8);
                fragmentSettingsBinding8.settingSwitch.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension4);
                float dimension5 = bool.booleanValue() ? settingsFragment.getResources().getDimension(2131166000) : settingsFragment.getResources().getDimension(2131165999);
                FragmentSettingsBinding fragmentSettingsBinding9 = settingsFragment.binding;
                Intrinsics.checkNotNull(fragmentSettingsBinding9);
                fragmentSettingsBinding9.fourthLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension5);
                float dimension6 = bool.booleanValue() ? settingsFragment.getResources().getDimension(2131166000) : settingsFragment.getResources().getDimension(2131165999);
                FragmentSettingsBinding fragmentSettingsBinding10 = settingsFragment.binding;
                Intrinsics.checkNotNull(fragmentSettingsBinding10);
                fragmentSettingsBinding10.fifthLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension6);
                float dimension7 = bool.booleanValue() ? settingsFragment.getResources().getDimension(2131166000) : settingsFragment.getResources().getDimension(2131165999);
                FragmentSettingsBinding fragmentSettingsBinding11 = settingsFragment.binding;
                Intrinsics.checkNotNull(fragmentSettingsBinding11);
                fragmentSettingsBinding11.sixthLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension7);
                // The caption uses its own pair of dimensions, unlike the six labels and the
                // switch, which all share one pair.
                float dimension8 = bool.booleanValue() ? settingsFragment.getResources().getDimension(2131166002) : settingsFragment.getResources().getDimension(2131166001);
                FragmentSettingsBinding fragmentSettingsBinding12 = settingsFragment.binding;
                Intrinsics.checkNotNull(fragmentSettingsBinding12);
                fragmentSettingsBinding12.captionLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension8);
                return unit;
            case 1:
                // Runs the wrapped callback with the cause before the channel is closed.
                Throwable th = (Throwable) obj;
                ((CallbackLambda) obj2).invoke(th);
                channels.ChannelCore channel = (channels.ChannelCore) ((id) obj3).z;
                Symbol symbol2 = channels.ChannelConstants.NO_CLOSE_CAUSE;
                // Record the close cause unless another caller already closed the channel
                while (true) {
                    AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = channels.ChannelCore.closeCauseUpdater;
                    // Succeeds only while the cause still holds the NO_CLOSE_CAUSE placeholder; if
                    // another caller stored a cause first, the get check below sees it and ends
                    // the loop with i = 0.
                    if (atomicReferenceFieldUpdater.compareAndSet(channel, symbol2, th)) {
                        i = 1;
                        break;
                    }
                    if (atomicReferenceFieldUpdater.get(channel) != symbol2) {
                        i = 0;
                        break;
                    }
                }
                // The top four bits hold the close status, the rest the counter
                AtomicLongFieldUpdater atomicLongFieldUpdater = channels.ChannelCore.sendersAndStatusUpdater;
                // Moves the status in the top four bits up one close stage and keeps the low 60
                // counter bits. For example, status 0 with counter 5 becomes 5 + (2 << 60), status
                // 1 becomes status 3, and any other status is left as it is.
                while (true) {
                    long j = atomicLongFieldUpdater.get(channel);
                    int i3 = (int) (j >> 60);
                    if (i3 == 0) {
                        // Masking with 2^60 - 1 clears the old status before the new one is added;
                        // a failed CAS means the word changed, so the loop rereads it.
                        if (atomicLongFieldUpdater.compareAndSet(channel, j, (j & 1152921504606846975L) + (((long) 2) << 60))) {
                            break;
                        }
                    } else if (i3 != 1) {
                        break;
                    } else {
                        if (atomicLongFieldUpdater.compareAndSet(channel, j, (j & 1152921504606846975L) + (((long) 3) << 60))) {
                            break;
                        }
                    }
                }
                // Runs whether or not this call won the close race; only the winner goes on to run
                // the close handler.
                channel.completeClose();
                if (i != 0) {
                    while (true) {
                        // Swaps the handler for a marker in one CAS, so a registered handler runs
                        // at most once. An empty slot becomes CLOSE_HANDLER_CLOSED and a present
                        // handler becomes CLOSE_HANDLER_INVOKED.
                        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2 = channels.ChannelCore.closeHandlerUpdater;
                        Object obj4 = atomicReferenceFieldUpdater2.get(channel);
                        if (obj4 == null) {
                            symbol = channels.ChannelConstants.CLOSE_HANDLER_CLOSED;
                        } else {
                            symbol = channels.ChannelConstants.CLOSE_HANDLER_INVOKED;
                        }
                        if (atomicReferenceFieldUpdater2.compareAndSet(channel, obj4, symbol)) {
                            if (obj4 == null) {
                                break;
                            }
                            TypeIntrinsics.beforeCheckcastToFunctionOfArity(obj4, 1);
                            ((kotlin.jvm.functions.Function1) obj4).invoke((Throwable) channels.ChannelCore.closeCauseUpdater.get(channel));
                            break;
                        }
                    }
                }
                // Drain the elements still queued and pass each one on with the cause
                kotlin.Unit delivered;
                // Each pass tries one receive, and the loop repeats while a pass yields something
                // other than the empty marker.
                do {
                    channels.ChannelCore channelCore = (channels.ChannelCore) ((id) obj3).z;
                    AtomicLongFieldUpdater atomicLongFieldUpdater2 = channels.ChannelCore.receiversUpdater;
                    long j2 = atomicLongFieldUpdater2.get(channelCore);
                    long j3 = channels.ChannelCore.sendersAndStatusUpdater.get(channelCore);
                    receive:
                    {
                        if (channelCore.isClosed(true, j3)) {
                            d = new channels.ClosedState((Throwable) channels.ChannelCore.closeCauseUpdater.get(channelCore));
                        } else {
                            channels.EmptyMarker emptyMarker = channels.ChannelSegmentHolder.EMPTY;
                            // The receivers counter is compared with the senders counter's low 60
                            // bits. When receivers have caught up, nothing is buffered and the
                            // pass yields the empty marker.
                            if (j2 < (j3 & 1152921504606846975L)) {
                                Symbol symbol3 = channels.ChannelConstants.INTERRUPTED_RECEIVE;
                                channels.Segment segment = (channels.Segment) channels.ChannelCore.receiveSegmentUpdater.get(channelCore);
                                while (!channelCore.isClosed(true, channels.ChannelCore.sendersAndStatusUpdater.get(channelCore))) {
                                    // Claims a cell index for good. With a SEGMENT_SIZE of 32,
                                    // index 70 maps to segment 2, slot 6.
                                    long andIncrement = atomicLongFieldUpdater2.getAndIncrement(channelCore);
                                    long j4 = channels.ChannelConstants.SEGMENT_SIZE;
                                    long j5 = andIncrement / j4;
                                    int i2 = (int) (andIncrement % j4);
                                    channels.Segment e;
                                    if (segment.id != j5) {
                                        // A null result means the segment could not be reached, so
                                        // the loop claims the next index rather than retrying this
                                        // one.
                                        e = channelCore.findSegment(j5, segment);
                                        if (e == null) {
                                            continue;
                                        }
                                    } else {
                                        e = segment;
                                    }
                                    d = channelCore.updateCellReceive(e, i2, andIncrement, symbol3);
                                    // A would-suspend result means the cell holds no element, so
                                    // the slot is cleaned and the pass ends with the empty marker.
                                    if (d == channels.ChannelConstants.SUSPEND) {
                                        SegmentCallback segmentCallback = (Object) symbol3 instanceof SegmentCallback ? (SegmentCallback) (Object) symbol3 : null;
                                        if (segmentCallback != null) {
                                            segmentCallback.invokeOnCancellation(e, i2);
                                        }
                                        channelCore.waitExpandBufferCompletion(andIncrement);
                                        e.onSlotCleaned();
                                        d = emptyMarker;
                                        break receive;
                                    } else if (d == channels.ChannelConstants.FAILED) {
                                        if (andIncrement < channelCore.getSendersCounter()) {
                                            e.cleanPrev();
                                        }
                                        segment = e;
                                    } else if (d == channels.ChannelConstants.SUSPEND_NO_WAITER) {
                                        throw new IllegalStateException("unexpected");
                                    } else {
                                        e.cleanPrev();
                                        break receive;
                                    }
                                }
                                d = new channels.ClosedState((Throwable) channels.ChannelCore.closeCauseUpdater.get(channelCore));
                            } else {
                                d = emptyMarker;
                            }
                        }
                    }
                    // Normalises the empty marker to null so it ends the loop; any other result
                    // counts as undelivered and is reported with th.
                    if (d instanceof channels.EmptyMarker) {
                        d = null;
                    }
                    if (d == null) {
                        delivered = null;
                    } else {
                        ResultLogger.INSTANCE.onUndelivered(d, th);
                        delivered = unit;
                    }
                } while (delivered != null);
                return unit;
            case 2:
                NavOptionsScope navOptionsScope = (NavOptionsScope) obj;
                Intrinsics.checkNotNullParameter(navOptionsScope, "$this$navOptions");
                NavOptionsBuilder navOptionsBuilder = navOptionsScope.builder;
                // Enter and exit animations are set to 0, while both pop animations are set to -1.
                navOptionsBuilder.enterAnim = 0;
                navOptionsBuilder.exitAnim = 0;
                navOptionsBuilder.popEnterAnim = -1;
                navOptionsBuilder.popExitAnim = -1;
                NavDestination navDestination = (NavDestination) obj2;
                // Only graph destinations get a popUpTo; any other destination keeps just the
                // animation settings.
                if (navDestination instanceof NavGraph) {
                    // Walks from the destination along NavPredicate.PARENT. If any entry equals
                    // the current destination's parent, nothing is popped; otherwise the scope
                    // pops up to and including the graph's start destination.
                    Iterator iterator = SequencesKt.generateSequence(navDestination, NavPredicate.PARENT).iterator();
                    NavDestination hierarchyEntry;
                    NavDestination current;
                    // Pop up to the start destination unless the current parent lies in this hierarchy
                    do {
                        boolean hasNext = iterator.hasNext();
                        NavNodeRef navNodeRef = (NavNodeRef) obj3;
                        if (!hasNext) {
                            navOptionsScope.popUpToId = NavGraphs.findStartDestination(navNodeRef.getGraph()).id;
                            navOptionsScope.inclusive = true;
                            return unit;
                        }
                        hierarchyEntry = (NavDestination) iterator.next();
                        // With no current destination the comparison is against null, so the walk
                        // runs to its end unless the sequence yields null.
                        current = navNodeRef.getCurrentDestination();
                    } while (!Intrinsics.areEqual(hierarchyEntry, current != null ? current.parent : null));
                }
                return unit;
            case 3:
                BackStackEntry backStackEntry2 = (BackStackEntry) obj;
                Intrinsics.checkNotNullParameter(backStackEntry2, "backStackEntry");
                NavDestination navDestination2 = backStackEntry2.destination;
                BackStackEntry backStackEntry3 = null;
                // An entry without a destination maps to null, as does a navigate call that
                // returns null.
                if (navDestination2 != null) {
                    Bundle bundle = backStackEntry2.getArguments();
                    NavOptionsArgs navOptionsArgs = (NavOptionsArgs) obj3;
                    NavigatorRouter navigatorRouter = (NavigatorRouter) obj2;
                    NavDestination navigated = navigatorRouter.navigate(navDestination2, bundle, navOptionsArgs);
                    if (navigated != null) {
                        // Navigating to the same destination reuses the entry; a different
                        // destination gets a new entry whose arguments are the old ones merged
                        // with that destination's defaults.
                        if (navigated.equals(navDestination2)) {
                            backStackEntry3 = backStackEntry2;
                        } else {
                            NavigatorState navigatorState = navigatorRouter.getState();
                            Bundle arguments = navigated.addDefaultArguments(backStackEntry2.getArguments());
                            NavNodeRef navNodeRef2 = navigatorState.controller;
                            // The new entry takes the controller's context, its host lifecycle
                            // state and its viewModel.
                            backStackEntry3 = com.bumptech.glide.manager.e_2.a(navNodeRef2.context, navigated, arguments, navNodeRef2.getHostLifecycleState(), navNodeRef2.viewModel);
                        }
                    }
                }
                return backStackEntry3;
            default:
                Throwable th2 = (Throwable) obj;
                futures.RequestHolder requestHolder = (futures.RequestHolder) obj2;
                // A non-null Throwable means the job failed: cancellation cancels the future with
                // interruption, and any other error becomes its exception.
                if (th2 != null) {
                    if (th2 instanceof CancellationException) {
                        // Marked before the attempt, so the holder records the try even when the
                        // future is already gone or already done.
                        requestHolder.attemptedSetting = true;
                        futures.ResultFuture resultFuture = requestHolder.future;
                        if (resultFuture != null && resultFuture.delegate.cancel(true)) {
                            // References are dropped only when this call actually completed the
                            // future.
                            requestHolder.tag = null;
                            requestHolder.future = null;
                            requestHolder.cancellationFuture = null;
                        }
                    } else {
                        requestHolder.attemptedSetting = true;
                        futures.ResultFuture resultFuture2 = requestHolder.future;
                        if (resultFuture2 != null && resultFuture2.delegate.setException(th2)) {
                            requestHolder.tag = null;
                            requestHolder.future = null;
                            requestHolder.cancellationFuture = null;
                        }
                    }
                } else {
                    // With no Throwable the job must already be finished; a still-incomplete state
                    // means the callback ran too early and throws IllegalStateException.
                    Object z2 = ((JobNode) obj3).getState();
                    if (z2 instanceof IncompleteState) {
                        throw new IllegalStateException("This job has not completed yet");
                    }
                    if (z2 instanceof CompletedExceptionally) {
                        // An exceptional state rethrows its original cause unchecked rather than
                        // completing the future.
                        throw sneakyThrow(((CompletedExceptionally) z2).cause);
                    }
                    // Unwraps the stored state into the job's result value before it is handed to
                    // the future.
                    Object m = JobResults.unboxState(z2);
                    requestHolder.attemptedSetting = true;
                    futures.ResultFuture resultFuture3 = requestHolder.future;
                    if (resultFuture3 != null && resultFuture3.delegate.set(m)) {
                        requestHolder.tag = null;
                        requestHolder.future = null;
                        requestHolder.cancellationFuture = null;
                    }
                }
                return unit;
        }
    }

    // Rethrows any Throwable without declaring it as checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure reduces the cast to Throwable, so the argument itself is thrown. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}
