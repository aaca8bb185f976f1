// Forwards to androidx.appcompat.app.AppCompatDialogFragment.
package compat

typealias CompatDialogFragment = androidx.appcompat.app.AppCompatDialogFragment
