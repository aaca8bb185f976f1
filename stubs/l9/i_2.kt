// Forwards to kotlinx.coroutines.flow.FlowCollector.
package l9

typealias i_2<T> = kotlinx.coroutines.flow.FlowCollector<T>
