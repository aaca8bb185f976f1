// Forwards to com.google.android.material.bottomsheet.BottomSheetDialogFragment.
package Z4

typealias l_2 = com.google.android.material.bottomsheet.BottomSheetDialogFragment
