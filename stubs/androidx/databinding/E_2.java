// Forwards to androidx.databinding.ViewDataBindingKtx (databinding-ktx).
package androidx.databinding;

import kotlinx.coroutines.flow.Flow;

public final class E_2 {
  private E_2() {}

  public static boolean a(ViewDataBinding viewDataBinding, int localFieldId, Flow<?> observable) {
    return ViewDataBindingKtx.updateStateFlowRegistration(viewDataBinding, localFieldId, observable);
  }
}
