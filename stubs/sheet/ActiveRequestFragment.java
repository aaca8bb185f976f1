// Forwards to com.google.android.material.bottomsheet.BottomSheetDialogFragment (onNavClick and onChatOpened = dismiss).
package sheet;

public abstract class ActiveRequestFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public void onNavClick() {
        dismiss();
    }

    public void onChatOpened() {
        dismiss();
    }
}
