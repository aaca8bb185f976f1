// Forwards to com.google.android.material.bottomsheet.BottomSheetDialogFragment.
package dialog;

public abstract class ActiveRequestFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
}
