// Stand-in for activity's internal ReportFullyDrawnExecutor: x the runnable waiting to run.
package androidx.activity;

public final class j_2 {
    public Runnable x;
}
