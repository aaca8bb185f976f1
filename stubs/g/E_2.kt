// Forwards to androidx.appcompat.app.AppCompatDialogFragment.
package g

typealias E_2 = androidx.appcompat.app.AppCompatDialogFragment
