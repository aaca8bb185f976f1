// Forwards to kotlinx.coroutines.flow.StateFlow (the raw form l9.F_2 takes where the code names it without a type argument).
package l9.raw

typealias F_2 = kotlinx.coroutines.flow.StateFlow<Any?>
