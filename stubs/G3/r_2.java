// Stand-in for crashlytics' UserMetadata.SerializeableKeysMap (not served here): w isInternal, x the marked keys map, y the queued serializer, z the owner's metadata store holder.
package G3;

public final class r_2 {
    public boolean w;
    public Object x;
    public Object y;
    public Object z;
}
