// Stand-in for crashlytics' UserMetadata (not served here): a its metadata store, c its session id.
package l;

public final class e1_2 {
    public Object a;
    public Object c;
}
