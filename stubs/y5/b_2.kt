// Forwards to com.google.common.util.concurrent.ListenableFuture (guava).
package y5

typealias b_2<V> = com.google.common.util.concurrent.ListenableFuture<V>
