/*
 * Binds one video row: a VideoConfigData model, an adapter, a callback and three StateFlows of
 * indices (current, next, previous) drive the player view, progress bar and thumbnail. Each setter
 * stores its value, ORs a bit into mDirtyFlags and requests a rebind; the three flows are watched
 * through local field slots 0, 1 and 2, whose emissions re-set their bits through onFieldChange.
 * executeBindings takes and clears the bits under the lock and runs only the adapters whose mask
 * matches: 0x1 next, 0x2 previous, 0x4 current, 0x8 data model, 0x20 adapter, 0x40 callback and
 * 0x80 full refresh.
 */
package com.car.zofeur.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.car.zofeur.BR;
import kotlinx.coroutines.flow.StateFlow;
import app.video.flow.VideoAdapter;
import app.video.flow.VideoCallback;
import com.car.zofeur.R;

public final class VideoItemBinding extends VideoPlayerItemBinding {

    private static final android.util.SparseIntArray sViewsWithIds;
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    static {
        // mediaContainer and progressBar are found by id rather than by tag and land in slots 3
        // and 4 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mediaContainer, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x80.
     */
    private long mDirtyFlags = -1L;

    public VideoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots: 0 root LinearLayout, 1 player view, 2 thumbnail, 3 media container, 4 progress
        // bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VideoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable local fields, one for each StateFlow slot used by the index setters.
        super(bindingComponent, root, 3
                , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.ImageView) bindings[2]
        );
        // Only the views located by tag are reset here; the media container and progress bar were
        // found by id.
        this.itemVideoExoplayer.setTag(null);
        this.parent.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 lies inside all three masks (0xec, 0xa3, 0x88), so the next pass runs every
            // adapter.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            setDataModel((com.car.zofeur.data.VideoConfigData) variable);
        } else if (86 == variableId) {
            setNextVideoIndex((StateFlow) variable);
        } else if (53 == variableId) {
            // For id 53 a null variable throws NullPointerException when the Integer is unboxed
            // for setIndex.
            setIndex((java.lang.Integer) variable);
        } else if (95 == variableId) {
            setPreviousVideoIndex((StateFlow) variable);
        } else if (2 == variableId) {
            setAdapter((VideoAdapter) variable);
        } else if (23 == variableId) {
            setCurrentIndex((StateFlow) variable);
        } else if (12 == variableId) {
            setCallback((VideoCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDataModel(@Nullable com.car.zofeur.data.VideoConfigData DataModel) {
        this.mDataModel = DataModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setNextVideoIndex(@Nullable StateFlow NextVideoIndex) {
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, NextVideoIndex);
        this.mNextVideoIndex = NextVideoIndex;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setIndex(int Index) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mIndex = Index;
    }

    @Override
    public void setPreviousVideoIndex(@Nullable StateFlow PreviousVideoIndex) {
        // Slot 1 listener follows this flow, so its emissions come back as localFieldId 1.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, PreviousVideoIndex);
        this.mPreviousVideoIndex = PreviousVideoIndex;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable VideoAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setCurrentIndex(@Nullable StateFlow CurrentIndex) {
        // Slot 2 listener follows this flow, so its emissions come back as localFieldId 2.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, CurrentIndex);
        this.mCurrentIndex = CurrentIndex;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable VideoCallback Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    private boolean onChangeNextVideoIndex(StateFlow oldValue, int fieldId) {
        // Only a whole-object change counts; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePreviousVideoIndex(StateFlow oldValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCurrentIndex(StateFlow oldValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler, matching the slots given to
        // updateStateFlowRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeNextVideoIndex((StateFlow) object, fieldId);
            case 1:
                return onChangePreviousVideoIndex((StateFlow) object, fieldId);
            case 2:
                return onChangeCurrentIndex((StateFlow) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change made during binding sets a fresh
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.car.zofeur.data.VideoConfigData dataModel = mDataModel;
        StateFlow nextVideoIndex = mNextVideoIndex;
        StateFlow previousVideoIndex = mPreviousVideoIndex;
        VideoAdapter adapter = mAdapter;
        StateFlow currentIndex = mCurrentIndex;
        VideoCallback callback = mCallback;
        int androidxDatabindingViewDataBindingSafeUnboxCurrentIndex = 0;
        java.lang.String dataModelThumbUrl = null;
        java.lang.Integer nextVideoIndexGet = null;
        java.lang.Integer previousVideoIndexGet = null;

        // 0xec covers full refresh, callback, adapter, data model and current index; a change to
        // next (0x1) alone skips this block.
        if ((dirtyFlags & 0xecL) != 0) {


            // 0x88 is full refresh or data model, so the thumbnail URL is read only when the model
            // may have changed.
            if ((dirtyFlags & 0x88L) != 0) {
                if (dataModel != null) {
                    // read dataModel.thumbUrl
                    dataModelThumbUrl = dataModel.getThumbUrl();
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(currentIndex.getValue())
            androidxDatabindingViewDataBindingSafeUnboxCurrentIndex = androidx.databinding.ViewDataBinding.safeUnbox(currentIndex != null ? (java.lang.Integer) currentIndex.getValue() : null);
        }
        // 0xa3 covers full refresh, adapter, previous and next; the current index (0x4) is not
        // part of it.
        if ((dirtyFlags & 0xa3L) != 0) {

                // read nextVideoIndex.getValue()
                nextVideoIndexGet = (nextVideoIndex != null) ? (java.lang.Integer) nextVideoIndex.getValue() : null;

                // read previousVideoIndex.getValue()
                previousVideoIndexGet = (previousVideoIndex != null) ? (java.lang.Integer) previousVideoIndex.getValue() : null;



        }
        if ((dirtyFlags & 0xecL) != 0) {
            com.car.zofeur.data_binding.VideoUiBinding.loadVideo(this.itemVideoExoplayer, dataModel, callback, this.progressBar, this.thumbnail, false, androidxDatabindingViewDataBindingSafeUnboxCurrentIndex, adapter);
        }
        if ((dirtyFlags & 0xa3L) != 0) {
            // Either index may be null when its flow is null or holds null.
            com.car.zofeur.data_binding.VideoUiBinding.nextVideo(this.itemVideoExoplayer, nextVideoIndexGet, previousVideoIndexGet, adapter);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Runs only when the model or a full refresh is dirty; with a null model the URL stays
            // null.
            com.car.zofeur.data_binding.VideoUiBinding.loadImage(this.thumbnail, dataModelThumbUrl, 0);
        }
    }
}
