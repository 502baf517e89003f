/*
 * Generated implementation of the update dialog binding. Each setter stores its value, sets a
 * dirty bit and requests a rebind. executeBindings later reads and clears the bits under the
 * object's lock and updates only the views whose inputs changed. The listener bit reattaches the
 * cancel and update click handlers. The bean bit sets the upgrade text and hides cancel on a
 * forced upgrade.
 */
package com.obvadex.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dn.drouter.BR;
import com.obvadex.common.contract.ApplyUpdateBean;
import com.obvadex.common.updatedialog.UpdateSkipDialog;

import app.common.binding.adapter.ClickBindingAdapters;

public class CommonUpdateSkipDialogBindingImpl extends CommonUpdateSkipDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public CommonUpdateSkipDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots are mapped: index 0 is the root, 1 to 3 are the tagged text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private CommonUpdateSkipDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable fields to track, so the local field count is 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // The binding tags are cleared from the views once they are bound; the root then carries
        // this binding through setRootTag.
        this.tvCancel.setTag(null);
        this.tvUpdate.setTag(null);
        this.tvUpgradeInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside both masks in executeBindings (0x5 and 0x6), so both view groups are
            // rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout doesn't declare, which tells the caller the variable
        // was not applied.
        if (BR.eventListener == variableId) {
            setEventListener((UpdateSkipDialog.EventListener) variable);
        } else if (BR.updataBean == variableId) {
            setUpdataBean((ApplyUpdateBean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setEventListener(@Nullable UpdateSkipDialog.EventListener eventListener) {
        this.mEventListener = eventListener;
        synchronized(this) {
            // Bit 0x1 marks the listener and 0x2 marks the bean; both are set under the lock that
            // executeBindings uses to read and clear them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eventListener);
        super.requestRebind();
    }

    @Override
    public void setUpdataBean(@Nullable ApplyUpdateBean updataBean) {
        this.mUpdataBean = updataBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.updataBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setter called during binding from being
            // lost: it sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpdateSkipDialog.EventListener eventListener = mEventListener;
        ApplyUpdateBean updataBean = mUpdataBean;
        // Example: after only setEventListener the flags are 0x1. 0x1 & 0x5 is nonzero, so the
        // clicks are rebound; 0x1 & 0x6 is 0, so the text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            ClickBindingAdapters.bindClick(this.tvCancel, eventListener == null ? null : eventListener::onCancelClick);
            ClickBindingAdapters.bindClick(this.tvUpdate, eventListener == null ? null : eventListener::onUpdateClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null bean counts as not forced, so cancel stays visible and the text is set to
            // null.
            boolean forceUpgrade = updataBean != null && updataBean.getForce_upgrade();
            TextViewBindingAdapter.setText(this.tvUpgradeInfo, updataBean == null ? null : updataBean.getUpgrade_info());
            this.tvCancel.setVisibility(forceUpgrade ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
