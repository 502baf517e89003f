/*
 * Binds one selectable withdraw-amount row: a check box shows a Boolean selection, and a text view
 * shows the amount from a WithdrawInfo. Each setter stores its value, sets a dirty bit under the
 * instance lock and requests a rebind. executeBindings later takes and clears those bits and
 * writes only the affected values into the views. Bit 0x1 is the selection, 0x2 the info object
 * and 0x4 a full refresh, so masks 0x5 and 0x6 each pair one variable with the full-refresh bit.
 */
package com.daldaria.game.withdraw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldaria.game.withdraw.R;

import com.dn.drouter.BR;
import app.withdraw.model.WithdrawInfo;

public class WithdrawItemWithdrawBindingImpl extends WithdrawItemWithdrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by resource id, and each number is a slot in the bindings array:
     * tv_time goes to slot 3 and tv_unit to slot 4, matching the casts in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_unit, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WithdrawItemWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: the root in slot 0, the check box and amount text in slots 1
        // and 2, and the two id-only views in slots 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WithdrawItemWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.cbNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        // Sets every output as dirty, so the first pass writes both the check state and the amount
        // before any setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending single-variable bits with the full-refresh
                // bit, which both masks in executeBindings already include.
                mDirtyFlags = 0x4L;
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
        // Returns false for an id this layout does not declare, so a caller that sets variables by
        // id learns the value was ignored.
        boolean variableSet = true;
        if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.withdrawInfo == variableId) {
            setWithdrawInfo((WithdrawInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setWithdrawInfo(@Nullable WithdrawInfo WithdrawInfo) {
        this.mWithdrawInfo = WithdrawInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.withdrawInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a setter that runs during
        // this pass marks its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        WithdrawInfo withdrawInfo = mWithdrawInfo;
        java.lang.String tvNumberJavaLangStringMWithdrawInfoMoney = null;
        boolean selectedBoolean = false;

        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns a null selection into false, so the box stays unchecked when the
                // variable is unset.
                selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read String.valueOf(withdrawInfo.money + "")
                tvNumberJavaLangStringMWithdrawInfoMoney = java.lang.String.valueOf(((withdrawInfo != null) ? (withdrawInfo.getMoney()) : (0.0)) + "");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNumber, selectedBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, tvNumberJavaLangStringMWithdrawInfoMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): withdrawInfo
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
