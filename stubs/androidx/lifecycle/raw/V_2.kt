// Forwards to androidx.lifecycle.MutableLiveData (the raw form androidx.lifecycle.V_2 takes where the code names it without a type argument).
package androidx.lifecycle.raw

typealias V_2 = androidx.lifecycle.MutableLiveData<Any?>
