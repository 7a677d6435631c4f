// Kotlin's Function1 under the first commit's name G4.Function1: the interface G4.l_2, which extends the real one.
package G4

typealias Function1<P1, R> = l_2<P1, R>
