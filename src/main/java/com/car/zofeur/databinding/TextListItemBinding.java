/*
 * Binds a list row whose root is a single TextView. setListItem stores the string, sets bit 1 and
 * requests a rebind. executeBindings writes the text when bit 1 or the full-invalidate bit 4 is
 * set. setVariable routes id 66 to the item text and id 19 to the click listener.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextListItemBinding extends ListItemBinding2 {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = null;
   private long mDirtyFlags;
   /**
    * Root view, taken from slot 0 of the one-view array that mapBindings returns.
    */
   private final TextView mboundView0;

   public TextListItemBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
   }

   private TextListItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
      super(bindingComponent, root, 0);
      // Replaced by invalidateAll at the end of construction.
      this.mDirtyFlags = -1L;
      this.mboundView0 = (TextView)views[0];
      this.mboundView0.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      String listItem = this.mListItem;
      // Mask 5 covers item bit 1 and invalidate bit 4. After invalidateAll the flags are 4, and 4
      // & 5 = 4, so the initial text is written.
      if((dirtyFlags & 5L) != 0L) {
         TextViewBindingAdapter.setText(this.mboundView0, listItem);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 4 alone satisfies the text mask, so a full rebind rewrites the text.
         this.mDirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setClickListener(View.OnClickListener clickListener) {
      // Stores the listener without setting a dirty bit or requesting a rebind.
      this.mClickListener = clickListener;
   }

   @Override
   public void setListItem(String listItem) {
      this.mListItem = listItem;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(66);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      if(66 == variableId) {
         this.setListItem((String)variable);
      } else {
         // Ids other than 66 and 19 return false and leave state untouched.
         if(19 != variableId) {
            handled = false;
            return handled;
         }

         this.setClickListener((View.OnClickListener)variable);
      }

      return handled;
   }
}
