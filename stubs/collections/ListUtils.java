// Stands for kotlin.collections' toMutableList(Collection) under the short name the code calls.
package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static List copyOf(Collection items) {
        return CollectionsKt.toMutableList(items);
    }
}
