// Forwards to androidx.fragment.app.DialogFragment.
package androidx.fragment.app

typealias r_2 = DialogFragment
