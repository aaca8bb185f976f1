// Forwards to androidx.fragment.app.FragmentManager.findFragmentByTag (C).
package androidx.fragment.app

fun FragmentManager.C(tag: String?): Fragment? = findFragmentByTag(tag)
