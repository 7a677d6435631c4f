// Kotlin's Lambda and Ref.ObjectRef under the first commit's names H4.Lambda and H4.ObjectRef (Lambda is H4.k_2, which extends the real one).
package H4

typealias Lambda = k_2<Any?>

typealias ObjectRef<T> = kotlin.jvm.internal.Ref.ObjectRef<T>
