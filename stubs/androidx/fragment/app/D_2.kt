// Forwards to androidx.fragment.app.Fragment.
package androidx.fragment.app

typealias D_2 = Fragment
