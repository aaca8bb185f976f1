// Forwards to kotlinx.coroutines.flow.MutableStateFlow (the raw form l9.P_2 takes where the code names it without a type argument).
package l9.raw

typealias P_2 = kotlinx.coroutines.flow.MutableStateFlow<Any?>
