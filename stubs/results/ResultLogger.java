// Stand-in for datastore's internal handler of channel elements left undelivered on close.
package results;

public final class ResultLogger {
    public static final ResultLogger INSTANCE = new ResultLogger();

    private ResultLogger() {
    }

    public void onUndelivered(Object element, Throwable cause) {
        throw new UnsupportedOperationException("datastore internal: not available here");
    }
}
