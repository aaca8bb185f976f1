// Forwards to com.google.android.material.bottomsheet.BottomSheetDialogFragment.
package app.base;

public abstract class ActiveRequestFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
}
