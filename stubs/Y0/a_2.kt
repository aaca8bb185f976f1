// Forwards to androidx.lifecycle.viewmodel.CreationExtras.Empty (b).
package Y0

object a_2 {
    @JvmField val b: androidx.lifecycle.viewmodel.CreationExtras = androidx.lifecycle.viewmodel.CreationExtras.Empty
}
