/*
 * Binds one checkbox row of a language filter to a search input item and a StateFlow holding the
 * selected keys. The box is checked when the flow's current list contains the item's key, and its
 * label is the item's text. Setters record dirty bits (0x1 data, 0x2 item, 0x4 adapter, 0x8 full
 * refresh) and request a rebind. executeBindings then applies only the parts those bits affect.
 * When the user toggles the box, the callback copies the adapter's view-model list, adds or
 * removes the item key and writes the new list back.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.handlers.SearchAdapter;
import callback.CheckedChangeCallback;
import callback.CheckedChangeHandler;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class LanguageFilterItemBinding extends LanguageItemBinding implements CheckedChangeCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = null;

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Created once in the constructor and attached only during a full refresh, so toggles from
   * rebinding and from the user both reach the callback.
   */
  private final android.widget.CompoundButton.OnCheckedChangeListener mCallback220;

  /**
   * Starts as all bits set so a binding is pending even before the constructor's invalidateAll
   * runs.
   */
  private long mDirtyFlags = -1L;

  public LanguageFilterItemBinding(DataBindingComponent bindingComponent,
      View root) {
    // Two views are mapped: index 0 is the root layout and index 1 the checkbox passed to the base
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LanguageFilterItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1: the data StateFlow is the only observed field, registered as local
    // field 0.
    super(bindingComponent, root, 1, (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]);
    this.languageItem.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback220 = new CheckedChangeHandler(this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit; it alone makes executeBindings attach the listener and
        // recompute both checked state and text.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
        return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable ids are the generated BR constants for item, adapter and data; an unknown id
    // returns false so the caller knows nothing was set.
    if (57 == variableId) {
      setItem((com.car.zofeur.data.SearchInput) variable);
    }
    else if (2 == variableId) {
      setAdapter((SearchAdapter) variable);
    }
    else if (27 == variableId) {
      setData((StateFlow) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(com.car.zofeur.data.SearchInput Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(57);
    // Rebind is requested on every set, even when the same item is passed again.
    super.requestRebind();
  }

  @Override
  public void setData(StateFlow Data) {
    // Registers the flow as local field 0 so its emissions arrive through onFieldChange; passing a
    // new flow replaces the earlier registration.
    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, Data);
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  /**
   * The adapter sets bit 0x4, which no mask in executeBindings checks, so the adapter is only read
   * when the checkbox changes.
   */
  @Override
  public void setAdapter(SearchAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((StateFlow) object, fieldId);
    }
    return false;
  }

  private boolean onChangeData(StateFlow Data, int fieldId) {
    // Field id 0 marks a change of the whole value; any other id returns false and schedules
    // nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are read and cleared under the lock so a setter running meanwhile leaves its bit
    // for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.car.zofeur.data.SearchInput item = mItem;
    StateFlow data = mData;
    java.lang.String itemText = null;
    java.util.List dataGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxMDataGetValueItemKey = false;
    java.lang.String itemKey = null;

    // Mask 0xb = 0x8 | 0x2 | 0x1: checked state is recomputed after a full refresh, an item change
    // or a data change. Example: flags 0x4 (adapter only) give 0 here and nothing is redrawn.
    long dirtyFlagsAndBR = dirtyFlags & 0xbL;
    if (dirtyFlagsAndBR != 0) {
      if (item != null) {
        // read item.key
        itemKey = item.getKey();
      }


      if (data != null) {
        // read data.getValue()
        dataGetValue = (java.util.List) data.getValue();
      }

      // With no data or a null list the box stays unchecked; a null item leaves itemKey null, and
      // contains(null) is still evaluated.
      if(dataGetValue != null) {
        // read data.getValue().contains(item.key)
        androidxDatabindingViewDataBindingSafeUnboxMDataGetValueItemKey = dataGetValue.contains(itemKey);
      }
    }
    // Mask 0xa = 0x8 | 0x2: the label depends on the item alone, so data changes skip it.
    if ((dirtyFlags & 0xaL) != 0) {

        if (item != null) {
          // read item.text
          itemText = item.getText();
        }
    }
    if (dirtyFlagsAndBR != 0) {
      CompoundButtonBindingAdapter.setChecked(this.languageItem, androidxDatabindingViewDataBindingSafeUnboxMDataGetValueItemKey);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.languageItem, itemText);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.languageItem.setOnCheckedChangeListener(mCallback220);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
    // localize variables for thread safety
    // adapter
    SearchAdapter adapter = mAdapter;
    // adapter != null
    boolean adapterJavaLangObjectNull = false;
    // adapter.viewModel
    MutableStateFlow adapterViewModel = null;
    // checked
    boolean checked = callbackArg_1;
    // item
    com.car.zofeur.data.SearchInput item = mItem;
    // adapter.viewModel.getValue()
    java.util.List adapterViewModelGetValue = null;



    adapterJavaLangObjectNull = (adapter) != (null);
    // With no adapter or no item the toggle is ignored and the view-model keeps its value.
    if (adapterJavaLangObjectNull && item != null) {


      adapterViewModel = adapter.viewModel;
      adapterViewModelGetValue = (java.util.List) adapterViewModel.getValue();

      java.util.List<java.lang.String> listSafeUnboxedADAPTERVIEWMODELGETVALUETEMP = null;
      if (adapterViewModelGetValue != null) {
        // Works on a copy so the list held by the flow is never mutated in place; a null list
        // starts as empty.
        listSafeUnboxedADAPTERVIEWMODELGETVALUETEMP = CollectionsKt.toMutableList((Collection) adapterViewModelGetValue);
      }
      else {
        listSafeUnboxedADAPTERVIEWMODELGETVALUETEMP = new ArrayList<>();
      }

      java.util.List<java.lang.String> adapterViewModelGetValueToMutableList = listSafeUnboxedADAPTERVIEWMODELGETVALUETEMP;
      if (checked) {
        //  java.util.List.add(java.lang.Object)
        if (!adapterViewModelGetValueToMutableList.contains(item.getKey())) {
          adapterViewModelGetValueToMutableList.add(item.getKey());
        }
        adapterViewModelGetValue = adapterViewModelGetValueToMutableList;
      }
      else {
        // drop the item's key from the selection
        CollectionsKt.removeAll(adapterViewModelGetValueToMutableList, key -> Objects.equals(key, item.getKey()));
        adapterViewModelGetValue = adapterViewModelGetValueToMutableList;
      }




    // Writes the new list instance back to the MutableStateFlow, replacing its value with the
    // edited copy.
    adapterViewModel.setValue(adapterViewModelGetValue);

    }
  }
}
