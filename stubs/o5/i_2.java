// Stand-in for okio's ByteString.Companion as the first commit reads it (z: the companion instance).
package o5;

public final class i_2 {
    public static final i_2 z = new i_2();
}
