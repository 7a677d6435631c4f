// Stand-in for Kotlin's sequence builders under the first commit's name: generateSequence is kotlin.sequences.SequencesKt.generateSequence.
package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceBuilder {
    private SequenceBuilder() {
    }

    public static <T> Sequence<T> generateSequence(T seed, Function1<? super T, ? extends T> nextFunction) {
        return SequencesKt.generateSequence(seed, nextFunction);
    }
}
