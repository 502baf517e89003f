/*
 * Fills a withdraw-record row: the record supplies a date text and an amount text with a fixed
 * suffix. A Boolean bottom flag switches between two views: when true it hides a Group and shows
 * an image, and when false it does the reverse. As in the selectable row, each setter stores its
 * value, sets a dirty bit under the lock and requests a rebind, and executeBindings consumes the
 * bits. Bit 0x1 is the bottom flag, 0x2 the record and 0x4 a full refresh; mask 0x5 drives
 * visibility and mask 0x6 drives the two texts.
 */
package com.daldaria.game.withdraw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldaria.game.withdraw.R;

import com.dn.drouter.BR;
import app.withdraw.model.WithdrawRecord;

public class WithdrawItemWithdrawRecordBindingImpl extends WithdrawItemWithdrawRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_status goes to slot 5 and iv_divider to slot 6, the slots the constructor casts into
     * tvStatus and ivDivider.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.iv_divider, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public WithdrawItemWithdrawRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: root 0, tvMoney 1, tvDate 2, the Group 3, the plain ImageView
        // 4, then the two id-only views in 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WithdrawItemWithdrawRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The Group and the image in slots 3 and 4 have no public field; they are kept privately
        // because only their visibility is bound.
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDate.setTag(null);
        this.tvMoney.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit set, so the first pass applies visibility and both
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for an unknown id, so a caller that sets variables by id learns the value
        // was not used.
        boolean variableSet = true;
        if (BR.bottom == variableId) {
            setBottom((java.lang.Boolean) variable);
        }
        else if (BR.withdrawRecord == variableId) {
            setWithdrawRecord((WithdrawRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottom(@Nullable java.lang.Boolean Bottom) {
        this.mBottom = Bottom;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bottom);
        super.requestRebind();
    }
    @Override
    public void setWithdrawRecord(@Nullable WithdrawRecord WithdrawRecord) {
        this.mWithdrawRecord = WithdrawRecord;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.withdrawRecord);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags together under the lock keeps any setter call made
            // during this pass for the next pass.
            mDirtyFlags = 0;
        }
        int mboundView4MboundView4AndroidVisibilityGoneInt = 0;
        java.lang.String tvDateJavaLangStringMWithdrawRecordDataIme = null;
        java.lang.Boolean bottom = mBottom;
        java.lang.String withdrawRecordMoney = null;
        java.lang.String stringValueOfMWithdrawRecordMoney = null;
        WithdrawRecord withdrawRecord = mWithdrawRecord;
        boolean bottomBoolean = false;
        int mboundView3MboundView3AndroidVisibilityGoneInt = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null flag unboxes to false, so an unset bottom shows the Group and hides the
                // image.
                bottomBoolean = androidx.databinding.ViewDataBinding.safeUnbox(bottom);
            if((dirtyFlags & 0x5L) != 0) {
                if(bottomBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read bottom ? View.GONE : View.VISIBLE
                mboundView3MboundView3AndroidVisibilityGoneInt = ((bottomBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read bottom ? View.VISIBLE : View.GONE
                mboundView4MboundView4AndroidVisibilityGoneInt = ((bottomBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // The getters are called only on a non-null record, so both values read from it
                // stay null when no record is set.
                if (withdrawRecord != null) {
                    // read withdrawRecord::dataIme
                    tvDateJavaLangStringMWithdrawRecordDataIme = withdrawRecord.getDataIme();
                    withdrawRecordMoney = withdrawRecord.getMoney();
                }
                // read (withdrawRecord.money) + ("元")
                stringValueOfMWithdrawRecordMoney = (withdrawRecordMoney) + ("元");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: with bottom true the Group becomes GONE and the image VISIBLE, and with
            // false the reverse, so exactly one of the two is shown.
            this.mboundView3.setVisibility(mboundView3MboundView3AndroidVisibilityGoneInt);
            this.mboundView4.setVisibility(mboundView4MboundView4AndroidVisibilityGoneInt);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The date is passed through unchanged, while the amount uses the string built with
            // the suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, tvDateJavaLangStringMWithdrawRecordDataIme);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, stringValueOfMWithdrawRecordMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottom
        flag 1 (0x2L): withdrawRecord
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): bottom ? View.GONE : View.VISIBLE
        flag 4 (0x10L): bottom ? View.GONE : View.VISIBLE
        flag 5 (0x20L): bottom ? View.VISIBLE : View.GONE
        flag 6 (0x40L): bottom ? View.VISIBLE : View.GONE
    flag mapping end*/
}
