/*
 * Inverse-binding listener for the searchText field of VallaRixSearchAddressBindingImpl. On each
 * change it reads the field's current text. Only if a LocationItem is bound, it passes the bound
 * search map, that item's number and the text to VallaRixSearchAddressBindingImpl.access$000.
 */
package com.car.zofeur.databinding;

import androidx.databinding.InverseBindingListener;

import app.vallarix.LocationItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SearchTextChangeListener implements InverseBindingListener {
    final VallaRixSearchAddressBindingImpl binding;
    public SearchTextChangeListener(VallaRixSearchAddressBindingImpl value) {
        this.binding = value;
    }

    @Override
    public void onChange() {
        String searchTextGetValue = TextViewBindingAdapter.getTextString(binding.searchText);
        LocationItem item = binding.mItem;
        androidx.databinding.ObservableArrayMap searchMap = binding.mSearchMap;

        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            VallaRixSearchAddressBindingImpl.access$000(searchMap, item.getNumber(), searchTextGetValue);
        }
    }

}
