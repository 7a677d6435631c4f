// Stand-in for datastore's internal Final state: the store failed or closed with this cause.
package S;

public final class i_2 {
    public final Throwable cause;

    public i_2(Throwable cause) {
        this.cause = cause;
    }
}
