/*
 * Comparator over Comparable values, with two shared instances, ascending and descending, that
 * return each other from reversed().
 */
package app.sort;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class NaturalOrder implements Comparator {
   public static final NaturalOrder ASCENDING = new NaturalOrder(0);
   public static final NaturalOrder DESCENDING = new NaturalOrder(1);

   // 0 compares in natural order, any other value in reverse order
   public final int kind;

   public NaturalOrder(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch(this.kind) {
      case 0: {
         Comparable a = (Comparable) first;
         Comparable b = (Comparable) second;
         Intrinsics.checkNotNullParameter(a, "a");
         Intrinsics.checkNotNullParameter(b, "b");
         // Null arguments fail the checks above before compareTo is reached; comparing 3 with 5
         // gives a negative result here.
         return a.compareTo(b);
      }
      default: {
         Comparable a = (Comparable) first;
         Comparable b = (Comparable) second;
         Intrinsics.checkNotNullParameter(a, "a");
         Intrinsics.checkNotNullParameter(b, "b");
         // The arguments are swapped, so 3 against 5 gives a positive result and larger values
         // sort first.
         return b.compareTo(a);
      }
      }
   }

   @Override
   public final Comparator reversed() {
      // Returns the shared opposite instance instead of wrapping this one, so reversing twice
      // returns the same singleton.
      switch(this.kind) {
      case 0:
         return DESCENDING;
      default:
         return ASCENDING;
      }
   }
}
