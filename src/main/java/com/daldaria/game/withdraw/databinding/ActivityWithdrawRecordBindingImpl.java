/*
 * Implements the withdraw-record binding by connecting the back ImageView to the current
 * OnEventListener. The constructor maps the inflated tree into slots, clears the binding tags and
 * forces a first rebind. The setters and executeBindings share the mDirtyFlags bit set, which is
 * read and written under the object's lock. Setting the listener marks bit 0x1 and requests a
 * rebind, and the rebind turns that bit into a click handler through a reused
 * OnEventClickListener.
 */
package com.daldaria.game.withdraw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldaria.game.withdraw.R;

import com.dn.drouter.BR;
import app.common.binding.adapter.ClickBindingAdapters;

public class ActivityWithdrawRecordBindingImpl extends ActivityWithdrawRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 are found by view id; slot 0 (the root) and slot 1 (ivBack) have no entry
        // here and are located through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_window, 2);
        sViewsWithIds.put(R.id.rv_record, 3);
        sViewsWithIds.put(R.id.iv_title_bg, 4);
        sViewsWithIds.put(R.id.iv_title, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView;
    private OnEventClickListener onBackClickListener;

    public ActivityWithdrawRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange returns false. Slot order differs from field order: ivTitle comes from
        // slot 5 and ivWindow from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The tags that located ivBack and the root during mapping are cleared once mapping is
        // done.
        this.ivBack.setTag(null);
        this.boundView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. Bit 0x2 alone is enough, because
                // executeBindings tests the mask 0x3, so the back button is bound even if no
                // listener is ever set.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the onEventListener id is accepted; any other id returns false so callers can tell
        // the variable does not belong to this layout.
        if (BR.onEventListener == variableId) {
            setOnEventListener((com.daldaria.game.withdraw.ui.WithdrawRecordActivity.OnEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnEventListener(@Nullable com.daldaria.game.withdraw.ui.WithdrawRecordActivity.OnEventListener OnEventListener) {
        this.mOnEventListener = OnEventListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onEventListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed together under the lock, so a setter call after this
            // point sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldaria.game.withdraw.ui.WithdrawRecordActivity.OnEventListener onEventListener = this.mOnEventListener;
        OnEventClickListener onEventListenerOnBackClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null listener leaves onEventListenerOnBackClick null, so bindClick gets null
                // for ivBack. A non-null listener reuses one OnEventClickListener instance across
                // rebinds.
                if (onEventListener != null) {
                    onEventListenerOnBackClick = ((onBackClickListener == null) ? (onBackClickListener = new OnEventClickListener()) : onBackClickListener).withListener(onEventListener);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindingAdapters.bindClick(this.ivBack, onEventListenerOnBackClick);
        }
    }
    // Forwards back-button clicks to the bound OnEventListener
    public static class OnEventClickListener implements android.view.View.OnClickListener{
        public com.daldaria.game.withdraw.ui.WithdrawRecordActivity.OnEventListener value;
        public OnEventClickListener withListener(com.daldaria.game.withdraw.ui.WithdrawRecordActivity.OnEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0);
        }
    }
    // bit 0x1: onEventListener changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
