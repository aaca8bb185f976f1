/*
 * Two-way binding listener: on each change it reads the ETA input's text as a String and stores it
 * in the binding's mEtaTime MutableLiveData, doing nothing when that LiveData is null.
 */
package com.car.zofeur.databinding;

import androidx.databinding.InverseBindingListener;

public final class EtaTimeCallback
  implements InverseBindingListener
{

  final EtaTaxiBindingImpl binding;

  public EtaTimeCallback(EtaTaxiBindingImpl etatimefragmentbinding)
  {
    binding = etatimefragmentbinding;
  }

  public void onChange()
  {
    String s = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(EtaTaxiBindingImpl.getEtaInput(binding));
    androidx.lifecycle.MutableLiveData observableboolean = binding.mEtaTime;
    if(observableboolean != null)
        observableboolean.setValue(s);
  }
}
