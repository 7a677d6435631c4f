// Stand-in for activity's internal FullyDrawnReporter step (a reports the reporter's state).
package androidx.activity;

public final class l_2 {
    public static void a(l_2 reporter) {
        throw new UnsupportedOperationException("activity internal: not available here");
    }
}
