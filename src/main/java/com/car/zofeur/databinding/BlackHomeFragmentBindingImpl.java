/*
 * Keeps a home screen's views in step with a view model and a user StateFlow. Setters and
 * flow-change callbacks OR bits into mDirtyFlags and request a rebind; executeBindings later reads
 * and clears those bits and recomputes only the values whose inputs changed. The model's allTasks
 * list decides whether a group of views is shown, its showAll flag picks the label of a text view,
 * and the user's name fills a greeting. Clicks on the icon and on the label both reach
 * _internalCallbackOnClick, which forwards them to the model's updateView.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.car.zofeur.BR;
import com.car.zofeur.R;
import com.car.zofeur.data.LoginUser;

public final class BlackHomeFragmentBindingImpl extends BlackHomeBinding implements callback.BindingCallbackListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view6 gets slot 5 of the bindings array, and the constructor passes that slot to the
        // base class as its first TextView.
        sViewsWithIds.put(R.id.view6, 5);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.Group mboundView3;
    private final android.view.View.OnClickListener mCallback142;
    private final android.view.View.OnClickListener mCallback143;

    public BlackHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array (indexes 0 to 5) from the root's views, and the
        // private constructor reads every slot.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BlackHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields: allTasks, showAll and user, registered
        // under ids 0, 1 and 2 and dispatched by onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.textView2.setTag(null);
        this.viewIcon.setTag(null);
        this.viewText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new callback.BindingClickListener(this, 1);
        // The ids 1 and 2 given here are the sourceId values _internalCallbackOnClick switches on:
        // 1 for the label (viewText) and 2 for the icon (viewIcon).
        mCallback143 = new callback.BindingClickListener(this, 2);
        // Runs last, after every view and listener field is assigned, so the first executeBindings
        // finds them set; it replaces the all-ones initial flags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 alone reaches every branch of executeBindings,
                // because each mask tested there (0x1b, 0x19, 0x1a, 0x14, 0x10) contains it, so
                // all values are recomputed and the click listeners attached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, whether it came from invalidateAll, a setter or a flow
            // change not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than the two handled, so a caller can tell the variable
        // does not belong to this layout.
        if (84 == variableId) {
            setModel((com.car.zofeur.fragment.black.BlackHomeViewModel) variable);
        }
        else if (130 == variableId) {
            setUser((kotlinx.coroutines.flow.StateFlow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.car.zofeur.fragment.black.BlackHomeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 lies inside masks 0x19 and 0x1a but not 0x14, so a new model refreshes the
            // group visibility and the label text but leaves the greeting alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setUser(kotlinx.coroutines.flow.StateFlow User) {
        // Moves the observation of local field 2 to the new flow before storing it, so later
        // emissions of this flow come back through onFieldChange case 2.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateStateFlowRegistration; an id without a case
        // returns false, meaning nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAllTasks((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeModelShowAll((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2 :
                return onChangeUser((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAllTasks(kotlinx.coroutines.flow.StateFlow ModelAllTasks, int fieldId) {
        // Only a whole-value change (BR._all) counts; any other field id returns false and leaves
        // the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowAll(kotlinx.coroutines.flow.StateFlow ModelShowAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(kotlinx.coroutines.flow.StateFlow User, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringHeyUserGetValueUserName = null;
        com.car.zofeur.fragment.black.BlackHomeViewModel model = mModel;
        java.lang.String modelShowAllViewLessViewAll = null;
        LoginUser userGetValue = null;
        java.lang.String userGetValueUserName = null;
        boolean modelAllTasksGetValueSizeInt2 = false;
        java.util.List modelAllTasksGetValue = null;
        int modelAllTasksGetValueSize2 = 0;
        kotlinx.coroutines.flow.StateFlow modelAllTasks = null;
        int modelAllTasksGetValueSizeInt2Int0Int8 = 0;
        kotlinx.coroutines.flow.StateFlow modelShowAll = null;
        java.lang.Boolean modelShowAllGetValue = null;
        boolean safeUnboxModelShowAllGetValue = false;
        kotlinx.coroutines.flow.StateFlow user = mUser;

        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (model != null) {
                    // read model.allTasks
                    modelAllTasks = model.getAllTasks();
                }
                // Re-registers local id 0 on each pass that recomputes allTasks, so swapping the
                // model moves observation to the new model's flow; a null model registers a null
                // flow.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, modelAllTasks);


                if (modelAllTasks != null) {
                    // read model.allTasks.getValue
                    modelAllTasksGetValue = (java.util.List) ((kotlinx.coroutines.flow.MutableStateFlow) modelAllTasks).getValue();
                }


                if (modelAllTasksGetValue != null) {
                    // read model.allTasks.getValue().size()
                    modelAllTasksGetValueSize2 = modelAllTasksGetValue.size();
                }


                // read model.allTasks.getValue().size() > 2
                modelAllTasksGetValueSizeInt2 = (((modelAllTasksGetValueSize2) > (2)));
                // A null model, flow or list leaves the size at 0, so the test is false; with
                // three tasks, 3 > 2 holds.
                if(modelAllTasksGetValueSizeInt2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }


                // read model.allTasks.getValue().size() > 2 ? 0 : 8
                modelAllTasksGetValueSizeInt2Int0Int8 = ((modelAllTasksGetValueSizeInt2) ? (0) : (8));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (model != null) {
                    // read model.showAll
                    modelShowAll = model.getShowAll();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, modelShowAll);


                if (modelShowAll != null) {
                    // read model.showAll.getValue
                    modelShowAllGetValue = (java.lang.Boolean) ((kotlinx.coroutines.flow.MutableStateFlow) modelShowAll).getValue();
                }


                // safeUnbox turns a null Boolean into false, so an unset model or flow shows "View
                // All".
                safeUnboxModelShowAllGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelShowAllGetValue);
                if(safeUnboxModelShowAllGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }


                modelShowAllViewLessViewAll = ((safeUnboxModelShowAllGetValue) ? ("View Less") : ("View All"));
            }
        }

        if ((dirtyFlags & 0x14L) != 0) {



                if (user != null) {
                    // read user.getValue
                    userGetValue = (LoginUser) ((kotlinx.coroutines.flow.MutableStateFlow) user).getValue();
                }


                if (userGetValue != null) {
                    // read user.getValue().userName
                    userGetValueUserName = userGetValue.userName();
                }


                stringHeyUserGetValueUserName = "Hey, " + userGetValueUserName;
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Applied only when allTasks, the model or a full invalidation changed (mask 0x19),
            // using the value computed above.
            this.mboundView3.setVisibility(modelAllTasksGetValueSizeInt2Int0Int8);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, stringHeyUserGetValueUserName);
        }
        // Bit 0x10 is set only by invalidateAll, so listeners are attached at construction and
        // after a full invalidation, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.viewIcon.setOnClickListener(mCallback143);
            this.viewText.setOnClickListener(mCallback142);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewText, modelShowAllViewLessViewAll);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads mModel at click time, so a model set after binding is the one used, and
        // with no model the click does nothing. Case 1 is the label and case 2 the icon; both call
        // updateView.
        switch(sourceId) {
            case 1: {
                com.car.zofeur.fragment.black.BlackHomeViewModel modelUpdateView =mModel;
                // is mModel not null
                if (modelUpdateView != null) {

                    modelUpdateView.updateView();
                }
                break;
            }
            case 2: {
                com.car.zofeur.fragment.black.BlackHomeViewModel modelUpdateView1 =mModel;
                // is mModel not null
                if (modelUpdateView1 != null) {

                    modelUpdateView1.updateView();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.allTasks
        flag 1 (0x2L): model.showAll
        flag 2 (0x4L): user
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): model.allTasks.getValue().size() > 2 ? 0 : 8
        flag 6 (0x40L): model.allTasks.getValue().size() > 2 ? 0 : 8
        flag 7 (0x80L): model.showAll ? "View Less" : "View All"
        flag 8 (0x100L): model.showAll ? "View Less" : "View All"
    flag mapping end*/
}
