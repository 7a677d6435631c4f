// Stand-in for kotlinx-coroutines' internal JobSupportKt.unboxState.
package jobs;

public final class JobResults {
    private JobResults() {
    }

    public static Object unboxState(Object state) {
        // Always throws, where the library unwraps an IncompleteStateBox and otherwise returns the
        // argument itself.
        throw new UnsupportedOperationException("kotlinx-coroutines internal: not available here");
    }
}
