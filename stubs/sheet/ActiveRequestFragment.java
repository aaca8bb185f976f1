// Forwards to com.google.android.material.bottomsheet.BottomSheetDialogFragment.
package sheet;

public abstract class ActiveRequestFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
}
