// Stand-in for kotlin.jvm.internal.Intrinsics under the first commit's other name for it; the members are j_2's.
package H4;

public final class Intrinsics extends j_2 {
}
