// Forwards to com.google.android.material.bottomsheet.BottomSheetDialogFragment.
package com.car.zofeur.fragment;

public abstract class ActiveRequestFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
}
