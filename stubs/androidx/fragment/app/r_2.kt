// Forwards to androidx.fragment.app.DialogFragment (l = dismiss, m = dismissInternal, o0 = dialog, q = setCancelable, t = show).
package androidx.fragment.app

typealias r_2 = DialogFragment

fun DialogFragment.l() = dismiss()

fun DialogFragment.m(allowStateLoss: Boolean, fromOnDismiss: Boolean) = if (allowStateLoss) dismissAllowingStateLoss() else dismiss()

val DialogFragment.o0: android.app.Dialog? get() = dialog

fun DialogFragment.q(cancelable: Boolean) { isCancelable = cancelable }

fun DialogFragment.t(manager: FragmentManager, tag: String?) = show(manager, tag)
