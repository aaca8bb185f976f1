package com.car.zofeur.databinding;

import androidx.databinding.InverseBindingListener;

public final class EtaTimeCallback
  implements InverseBindingListener
{

  final EtaTimeFragmentBinding binding;

  public EtaTimeCallback(EtaTimeFragmentBinding etatimefragmentbinding)
  {
    binding = etatimefragmentbinding;
  }

  /**
   * Two-way back-flow writes the input's value into mEtaTime. It is skipped while mEtaTime is
   * null.
   */
  public void onChange()
  {
    String s = H1.f_2.k(EtaTimeFragmentBinding.getEtaInput(binding));
    androidx.lifecycle.P_2 observableboolean = binding.mEtaTime;
    if(observableboolean != null)
        observableboolean.l(s);
  }
}
