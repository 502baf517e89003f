/*
 * Binds a withdraw screen's views to the LiveData fields of a WithdrawViewModel and to a
 * WithdrawActivity.ClickEventListener. Setters store the new object, set a bit in mDirtyFlags and
 * request a rebind. LiveData changes reach onFieldChange, which sets the bit for that field.
 * executeBindings later takes and clears the bits under the object lock and updates only the views
 * whose masks match. Bits 0 to 7 stand for the eight LiveData slots, bit 8 for the click listener,
 * bit 10 for the view model and bit 11 for a full refresh; small listener classes forward clicks
 * and are reused across passes.
 */
package com.daldaria.game.withdraw.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.daldaria.game.withdraw.R;
import com.daldaria.game.withdraw.ui.WithdrawActivity;
import com.daldaria.game.withdraw.viewmodel.WithdrawViewModel;
import com.dn.drouter.BR;
import app.withdraw.widget.NumberBindingAdaptersKt;
import app.withdraw.model.WithdrawInfo;
import app.common.binding.adapter.ClickBindingAdapters;

/**
 * In this class's methods, every read or write of mDirtyFlags happens inside synchronized(this),
 * so setters called from other threads and the rebind pass always see a whole set of bits.
 */
public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding  {

    /**
     * Null, so mapBindings maps no included sub-bindings for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 17 to 30 of the bindings array; those views are found by id, while
     * slots 0 to 16 are found through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_content, 17);
        sViewsWithIds.put(R.id.cl_content, 18);
        sViewsWithIds.put(R.id.iv_content_bg, 19);
        sViewsWithIds.put(R.id.iv_icon_red_packet, 20);
        sViewsWithIds.put(R.id.iv_icon_withdraw, 21);
        sViewsWithIds.put(R.id.rv_withdraw, 22);
        sViewsWithIds.put(R.id.iv_title_bg, 23);
        sViewsWithIds.put(R.id.iv_title, 24);
        sViewsWithIds.put(R.id.iv_bg_bottom, 25);
        sViewsWithIds.put(R.id.space_bottom, 26);
        sViewsWithIds.put(R.id.iv_withdraw_condition_1, 27);
        sViewsWithIds.put(R.id.iv_withdraw_condition_2, 28);
        sViewsWithIds.put(R.id.ll_money_progress, 29);
        sViewsWithIds.put(R.id.iv_text_unlock, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private BackClickListener mClickListenerOnBackAndroidViewViewOnClickListener;
    private LoadAdClickListener mClickListenerLoadAdAndroidViewViewOnClickListener;
    private WithdrawRecordClickListener mClickListenerOnWithdrawRecordAndroidViewViewOnClickListener;
    private RedTipsClickListener mClickListenerShowRedTipsDialogAndroidViewViewOnClickListener;
    private WithdrawDialogClickListener mClickListenerShowWithdrawDialogAndroidViewViewOnClickListener;
    private WithdrawViewModelClickListener mViewModelClickWithdrawAndroidViewViewOnClickListener;

    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 31-entry array: index 0 is the root,
        // indexes 1 to 16 are tagged views, and 17 to 30 are the ids listed in sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Hands each slot, cast to its widget type, to the base constructor in the order it expects;
     * the 8 is the number of local LiveData slots (0 to 7) that updateLiveDataRegistration and
     * onFieldChange use.
     */
    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.Space) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[10]
            );
        // Clears the tags of the views in slots 0 to 16, which were only needed to find them;
        // views found by id keep their tags.
        this.clBtnWithdraw.setTag(null);
        this.groupCountdown.setTag(null);
        this.ivBack.setTag(null);
        this.ivBtnWithdraw.setTag(null);
        this.ivGetWithdrawNumber.setTag(null);
        this.ivRedPacketTips.setTag(null);
        this.ivWithdrawConditionNumber.setTag(null);
        this.ivWithdrawRecord.setTag(null);
        this.ivWithdrawTips.setTag(null);
        this.llCountdown.setTag(null);
        this.llMaxProgress.setTag(null);
        this.llMaxWithdrawNumber.setTag(null);
        this.llProgress.setTag(null);
        this.llRedPacketNumber.setTag(null);
        // The root ConstraintLayout is the only bound view kept in a field of this class rather
        // than the base class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRedPacketWithdrawNumber.setTag(null);
        this.withdrawMoneyProgress.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Replaces the initial -1L of mDirtyFlags with only the full-refresh bit and schedules the
        // first pass, so every view is set once before any variable arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x800 instead of OR-ing is enough, because every view mask in executeBindings
        // contains bit 11. With no view model or listener yet, that pass writes null texts, zero
        // progress, the hidden countdown group, the visible button and the red background.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row share
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from a setter call or LiveData change until the next pass copies and zeroes the
        // flags.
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
        if (BR.clickListener == variableId) {
            // A value of the wrong type throws ClassCastException here instead of returning false.
            setClickListener((com.daldaria.game.withdraw.ui.WithdrawActivity.ClickEventListener) variable);
        }
        else if (BR.withdrawInfo == variableId) {
            setWithdrawInfo((WithdrawInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.daldaria.game.withdraw.viewmodel.WithdrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.daldaria.game.withdraw.ui.WithdrawActivity.ClickEventListener ClickListener) {
        // The listener is stored before bit 8 is set, so the pass started by requestRebind reads
        // the new value. Bit 8 is part of mask 0x900, which rebuilds the five click handlers.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Lets observers of this binding learn that the clickListener variable changed.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setWithdrawInfo(@Nullable WithdrawInfo WithdrawInfo) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read mWithdrawInfo.
        this.mWithdrawInfo = WithdrawInfo;
    }
    @Override
    public void setViewModel(@Nullable com.daldaria.game.withdraw.viewmodel.WithdrawViewModel ViewModel) {
        // Bit 10 belongs to every 0xcXX mask, so a new view model makes the next pass re-read and
        // re-register all eight LiveData fields and rebind the withdraw button. The five listener
        // handlers are not rebuilt, because mask 0x900 lacks bit 10.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast matches the type registered in that slot; for example, slot 6 holds
                // the MediatorLiveData from getProgress.
                return onChangeViewModelWithdrawNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRedWithdrawNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNeedWithdrawNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCountDownString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHadWithdrawNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNeedCountDown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelWithdrawProgress((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelRedPacketNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with BR._all, and only then is the slot's single bit set. Here 0x1
     * matches mask 0xc01, which refreshes llMaxWithdrawNumber.
     */
    private boolean onChangeViewModelWithdrawNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWithdrawNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches mask 0xc02, which updates the text of tvRedPacketWithdrawNumber.
     */
    private boolean onChangeViewModelRedWithdrawNumber(androidx.lifecycle.LiveData<java.lang.String> ViewModelRedWithdrawNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches mask 0xc04, which updates both ivWithdrawConditionNumber and llMaxProgress.
     */
    private boolean onChangeViewModelNeedWithdrawNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNeedWithdrawNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches mask 0xc08, which sets the text of llCountdown.
     */
    private boolean onChangeViewModelCountDownString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountDownString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 matches mask 0xc10, which updates llProgress.
     */
    private boolean onChangeViewModelHadWithdrawNumber(androidx.lifecycle.LiveData<java.lang.String> ViewModelHadWithdrawNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 matches mask 0xc20, which changes the button background and the visibility of the
     * countdown group and the withdraw button together.
     */
    private boolean onChangeViewModelNeedCountDown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNeedCountDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 matches mask 0xc40, which sets withdrawMoneyProgress.
     */
    private boolean onChangeViewModelWithdrawProgress(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelWithdrawProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 matches mask 0xc80, which updates llRedPacketNumber.
     */
    private boolean onChangeViewModelRedPacketNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRedPacketNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and zeroed under the lock, a change arriving during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so a setter running at the same time cannot
        // mix an old and a new object within one pass.
        WithdrawActivity.ClickEventListener clickListener = mClickListener;
        WithdrawViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the listener, the view model or a
        // LiveData value is null: null handlers and texts, false for the countdown, and 0
        // progress.
        View.OnClickListener clickListenerShowRedTipsDialogAndroidViewViewOnClickListener = null;
        View.OnClickListener clickListenerLoadAdAndroidViewViewOnClickListener = null;
        View.OnClickListener clickListenerOnWithdrawRecordAndroidViewViewOnClickListener = null;
        View.OnClickListener clickListenerShowWithdrawDialogAndroidViewViewOnClickListener = null;
        View.OnClickListener clickListenerOnBackAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelClickWithdrawAndroidViewViewOnClickListener = null;
        MutableLiveData<String> viewModelWithdrawNumber = null;
        LiveData<String> viewModelRedWithdrawNumber = null;
        MutableLiveData<String> viewModelNeedWithdrawNumber = null;
        MutableLiveData<String> viewModelCountDownString = null;
        LiveData<String> viewModelHadWithdrawNumber = null;
        MutableLiveData<Boolean> viewModelNeedCountDown = null;
        MediatorLiveData<Integer> viewModelWithdrawProgress = null;
        MutableLiveData<String> viewModelRedPacketNumber = null;
        String viewModelWithdrawNumberGetValueYuan = null;
        String viewModelRedWithdrawNumberGetValue = null;
        String viewModelNeedWithdrawNumberGetValue = null;
        String viewModelCountDownStringGetValue = null;
        String viewModelHadWithdrawNumberGetValue = null;
        String viewModelRedPacketNumberGetValue = null;
        boolean viewModelNeedCountDownSafeUnbox = false;
        int groupCountdownVisibility = 0;
        int ivBtnWithdrawVisibility = 0;
        Drawable clBtnWithdrawBackground = null;
        int viewModelWithdrawProgressSafeUnbox = 0;

        // Runs for a new click listener (bit 8) or a full refresh (bit 11). Each stub is created
        // on first use and then repointed with setValue, so later passes allocate no new
        // listeners; with a null clickListener every handler stays null.
        if ((dirtyFlags & 0x900L) != 0) {

                    if (clickListener != null) {
                        // read com.daldaria.game.withdraw.ui.WithdrawActivity.ClickEventListener::onRedDialogClick
                        clickListenerShowRedTipsDialogAndroidViewViewOnClickListener = (((mClickListenerShowRedTipsDialogAndroidViewViewOnClickListener == null) ? (mClickListenerShowRedTipsDialogAndroidViewViewOnClickListener = new RedTipsClickListener()) : mClickListenerShowRedTipsDialogAndroidViewViewOnClickListener).setValue(clickListener));
                    }

                    if (clickListener != null) {
                        // read com.daldaria.game.withdraw.ui.WithdrawActivity.ClickEventListener::onRewardClick
                        clickListenerLoadAdAndroidViewViewOnClickListener = (((mClickListenerLoadAdAndroidViewViewOnClickListener == null) ? (mClickListenerLoadAdAndroidViewViewOnClickListener = new LoadAdClickListener()) : mClickListenerLoadAdAndroidViewViewOnClickListener).setValue(clickListener));
                    }

                    if (clickListener != null) {
                        // read com.daldaria.game.withdraw.ui.WithdrawActivity.ClickEventListener::onRecordClick
                        clickListenerOnWithdrawRecordAndroidViewViewOnClickListener = (((mClickListenerOnWithdrawRecordAndroidViewViewOnClickListener == null) ? (mClickListenerOnWithdrawRecordAndroidViewViewOnClickListener = new WithdrawRecordClickListener()) : mClickListenerOnWithdrawRecordAndroidViewViewOnClickListener).setValue(clickListener));
                    }

                    if (clickListener != null) {
                        // read com.daldaria.game.withdraw.ui.WithdrawActivity.ClickEventListener::onWithdrawClick
                        clickListenerShowWithdrawDialogAndroidViewViewOnClickListener = (((mClickListenerShowWithdrawDialogAndroidViewViewOnClickListener == null) ? (mClickListenerShowWithdrawDialogAndroidViewViewOnClickListener = new WithdrawDialogClickListener()) : mClickListenerShowWithdrawDialogAndroidViewViewOnClickListener).setValue(clickListener));
                    }

                    if (clickListener != null) {
                        // read com.daldaria.game.withdraw.ui.WithdrawActivity.ClickEventListener::onBackClick
                        clickListenerOnBackAndroidViewViewOnClickListener = (((mClickListenerOnBackAndroidViewViewOnClickListener == null) ? (mClickListenerOnBackAndroidViewViewOnClickListener = new BackClickListener()) : mClickListenerOnBackAndroidViewViewOnClickListener).setValue(clickListener));
                    }
        }
        // 0xcff covers bits 0 to 7, 10 and 11, meaning anything that needs view model data. Each
        // inner test adds 0xc00 to its own bit, so a new view model or a full refresh re-reads
        // every field.
        if ((dirtyFlags & 0xcffL) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                if (viewModel != null) {
                    viewModelWithdrawNumber = viewModel.getWithdrawNumber();
                }
                // Moves slot 0's observer to the current LiveData, or drops it when that is null,
                // so a replaced view model no longer drives these views. LiveData is only observed
                // once the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelWithdrawNumber);
                // String concatenation always gives a string: a value of 50 becomes 50 followed by
                // the one-character suffix, and a null LiveData or value becomes the text null
                // followed by the suffix.
                viewModelWithdrawNumberGetValueYuan = (viewModelWithdrawNumber != null ? viewModelWithdrawNumber.getValue() : null) + "\u5143";
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                if (viewModel != null) {
                    // Slot 1 holds the LiveData returned by getRedPacketValue; its value is later
                    // set as plain text with no suffix, and stays null when missing.
                    viewModelRedWithdrawNumber = viewModel.getRedPacketValue();
                }
                updateLiveDataRegistration(1, viewModelRedWithdrawNumber);
                if (viewModelRedWithdrawNumber != null) {
                    viewModelRedWithdrawNumberGetValue = viewModelRedWithdrawNumber.getValue();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                if (viewModel != null) {
                    // This one value later feeds two views, ivWithdrawConditionNumber and
                    // llMaxProgress.
                    viewModelNeedWithdrawNumber = viewModel.getNeedWithdrawNumber();
                }
                updateLiveDataRegistration(2, viewModelNeedWithdrawNumber);
                if (viewModelNeedWithdrawNumber != null) {
                    viewModelNeedWithdrawNumberGetValue = viewModelNeedWithdrawNumber.getValue();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                if (viewModel != null) {
                    viewModelCountDownString = viewModel.getCountdownText();
                }
                updateLiveDataRegistration(3, viewModelCountDownString);
                if (viewModelCountDownString != null) {
                    viewModelCountDownStringGetValue = viewModelCountDownString.getValue();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                if (viewModel != null) {
                    viewModelHadWithdrawNumber = viewModel.getHadWithdrawNumber();
                }
                updateLiveDataRegistration(4, viewModelHadWithdrawNumber);
                if (viewModelHadWithdrawNumber != null) {
                    viewModelHadWithdrawNumberGetValue = viewModelHadWithdrawNumber.getValue();
                }
            }
            // Mask 0xc00 has no LiveData bit, because the withdraw button's handler depends only
            // on which view model is set; the stub forwards to that view model's onWithdrawClick.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read com.daldaria.game.withdraw.viewmodel.WithdrawViewModel::onWithdrawClick
                        viewModelClickWithdrawAndroidViewViewOnClickListener = (((mViewModelClickWithdrawAndroidViewViewOnClickListener == null) ? (mViewModelClickWithdrawAndroidViewViewOnClickListener = new WithdrawViewModelClickListener()) : mViewModelClickWithdrawAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                if (viewModel != null) {
                    viewModelNeedCountDown = viewModel.getCountdownRunning();
                }
                // safeUnbox turns a null LiveData or a null value into false, so a missing view
                // model shows the not-counting-down state.
                updateLiveDataRegistration(5, viewModelNeedCountDown);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.needCountDown.getValue())
                    viewModelNeedCountDownSafeUnbox = ViewDataBinding.safeUnbox(viewModelNeedCountDown != null ? viewModelNeedCountDown.getValue() : null);

                // Records the chosen branch as extra bits in the local copy of the flags only;
                // mDirtyFlags itself is left unchanged.
                if((dirtyFlags & 0xc20L) != 0) {
                    if(viewModelNeedCountDownSafeUnbox) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                    }
                }
                    // while counting down the countdown group is shown and the withdraw button hidden
                    groupCountdownVisibility = viewModelNeedCountDownSafeUnbox ? View.VISIBLE : View.GONE;
                    // The background drawable is looked up again with clBtnWithdraw's context on
                    // every pass where this mask matches; the result is not cached.
                    ivBtnWithdrawVisibility = viewModelNeedCountDownSafeUnbox ? View.GONE : View.VISIBLE;

                    // read safeUnbox(viewModel.needCountDown.getValue()) ? @drawable/withdraw_btn_bg_green : @drawable/withdraw_btn_bg_red
                    clBtnWithdrawBackground = viewModelNeedCountDownSafeUnbox ? AppCompatResources.getDrawable(this.clBtnWithdraw.getContext(), R.drawable.withdraw_btn_bg_green) : AppCompatResources.getDrawable(this.clBtnWithdraw.getContext(), R.drawable.withdraw_btn_bg_red);
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                if (viewModel != null) {
                    // Slot 6 is a MediatorLiveData, observed the same way as the other slots.
                    viewModelWithdrawProgress = viewModel.getProgress();
                }
                updateLiveDataRegistration(6, viewModelWithdrawProgress);
                // A null progress unboxes to 0, which empties the bar; a value of 40 is passed to
                // setProgress as 40 and measured against the bar's own maximum.
                viewModelWithdrawProgressSafeUnbox = ViewDataBinding.safeUnbox(viewModelWithdrawProgress != null ? viewModelWithdrawProgress.getValue() : null);
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                if (viewModel != null) {
                    viewModelRedPacketNumber = viewModel.getRedPacketNumber();
                }
                // Slot 7 holds the red packet number, which is shown without a suffix.
                updateLiveDataRegistration(7, viewModelRedPacketNumber);
                if (viewModelRedPacketNumber != null) {
                    viewModelRedPacketNumberGetValue = viewModelRedPacketNumber.getValue();
                }
            }
        }

        // Handlers are written under the same 0x900 mask that built them, so each view gets a
        // handler from the current listener, or null when there is none.
        if ((dirtyFlags & 0x900L) != 0) {
                ClickBindingAdapters.bindClick(this.ivBack, clickListenerOnBackAndroidViewViewOnClickListener);
                ClickBindingAdapters.bindClick(this.ivGetWithdrawNumber, clickListenerLoadAdAndroidViewViewOnClickListener);
                ClickBindingAdapters.bindClick(this.ivRedPacketTips, clickListenerShowRedTipsDialogAndroidViewViewOnClickListener);
                ClickBindingAdapters.bindClick(this.ivWithdrawRecord, clickListenerOnWithdrawRecordAndroidViewViewOnClickListener);
                ClickBindingAdapters.bindClick(this.ivWithdrawTips, clickListenerShowWithdrawDialogAndroidViewViewOnClickListener);
        }
        // Each write below reuses the mask that computed its value, so a view is only written when
        // its own bit, bit 10 or bit 11 was set.
        if ((dirtyFlags & 0xc08L) != 0) {
                TextViewBindingAdapter.setText(this.llCountdown, viewModelCountDownStringGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
                // Background and both visibilities change together under bit 5, so the button
                // colour always matches which control is shown.
                ViewBindingAdapter.setBackground(this.clBtnWithdraw, clBtnWithdrawBackground);
                this.groupCountdown.setVisibility(groupCountdownVisibility);
                this.ivBtnWithdraw.setVisibility(ivBtnWithdrawVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
                // Receives the suffixed string built from withdrawNumber, which is never null.
                NumberBindingAdaptersKt.setFullNumber(this.llMaxWithdrawNumber, viewModelWithdrawNumberGetValueYuan);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
                // Passes the raw value, which may be null when there is no view model or no value.
                NumberBindingAdaptersKt.setFullNumber(this.llRedPacketNumber, viewModelRedPacketNumberGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
                // llProgress shows the hadWithdrawNumber value through the same number adapter.
                NumberBindingAdaptersKt.setFullNumber(this.llProgress, viewModelHadWithdrawNumberGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
                // One bit drives both views, so they always show the same needed number.
                NumberBindingAdaptersKt.setFullNumber(this.ivWithdrawConditionNumber, viewModelNeedWithdrawNumberGetValue);
                NumberBindingAdaptersKt.setFullNumber(this.llMaxProgress, viewModelNeedWithdrawNumberGetValue);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
                // The handler depends only on which view model is set, hence mask 0xc00; a null
                // view model passes null.
                ClickBindingAdapters.bindClick(this.ivBtnWithdraw, viewModelClickWithdrawAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
                // Null when there is no view model or value.
                TextViewBindingAdapter.setText(this.tvRedPacketWithdrawNumber, viewModelRedWithdrawNumberGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
                // Runs when slot 6, the view model or a full refresh is dirty.
                this.withdrawMoneyProgress.setProgress(viewModelWithdrawProgressSafeUnbox);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        /**
         * Public and mutable, so executeBindings can repoint the same stub at each new listener.
         */
        public com.daldaria.game.withdraw.ui.WithdrawActivity.ClickEventListener value;
        /**
         * Returns the stub so it can be assigned in one expression, or null for a null target so
         * that no handler is bound for it.
         */
        public BackClickListener setValue(com.daldaria.game.withdraw.ui.WithdrawActivity.ClickEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the current target's onBackClick.
            this.value.onBackClick(arg0); 
        }
    }
    public static class LoadAdClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the ClickEventListener that receives the reward click; it is replaced by setValue
         * on each pass where mask 0x900 matches.
         */
        public com.daldaria.game.withdraw.ui.WithdrawActivity.ClickEventListener value;
        public LoadAdClickListener setValue(com.daldaria.game.withdraw.ui.WithdrawActivity.ClickEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onRewardClick; this handler is bound to ivGetWithdrawNumber.
            this.value.onRewardClick(arg0); 
        }
    }
    public static class WithdrawRecordClickListener implements android.view.View.OnClickListener{
        /**
         * Target for the record click; it follows the same setValue rule as the other stubs.
         */
        public com.daldaria.game.withdraw.ui.WithdrawActivity.ClickEventListener value;
        public WithdrawRecordClickListener setValue(com.daldaria.game.withdraw.ui.WithdrawActivity.ClickEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onRecordClick; this handler is bound to ivWithdrawRecord.
            this.value.onRecordClick(arg0); 
        }
    }
    public static class RedTipsClickListener implements android.view.View.OnClickListener{
        /**
         * Target for the red-packet tips click; it is repointed by setValue.
         */
        public com.daldaria.game.withdraw.ui.WithdrawActivity.ClickEventListener value;
        public RedTipsClickListener setValue(com.daldaria.game.withdraw.ui.WithdrawActivity.ClickEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onRedDialogClick; this handler is bound to ivRedPacketTips.
            this.value.onRedDialogClick(arg0); 
        }
    }
    public static class WithdrawDialogClickListener implements android.view.View.OnClickListener{
        /**
         * Target for the withdraw tips click; it is repointed by setValue.
         */
        public com.daldaria.game.withdraw.ui.WithdrawActivity.ClickEventListener value;
        public WithdrawDialogClickListener setValue(com.daldaria.game.withdraw.ui.WithdrawActivity.ClickEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the listener's onWithdrawClick; this handler is bound to ivWithdrawTips,
            // not to the withdraw button.
            this.value.onWithdrawClick(arg0); 
        }
    }
    public static class WithdrawViewModelClickListener implements android.view.View.OnClickListener{
        /**
         * Unlike the other stubs, its target is the view model, so it is repointed only under mask
         * 0xc00.
         */
        public com.daldaria.game.withdraw.viewmodel.WithdrawViewModel value;
        public WithdrawViewModelClickListener setValue(com.daldaria.game.withdraw.viewmodel.WithdrawViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to WithdrawViewModel.onWithdrawClick; this handler is bound to
            // ivBtnWithdraw.
            this.value.onWithdrawClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.withdrawNumber
        flag 1 (0x2L): viewModel.redWithdrawNumber
        flag 2 (0x4L): viewModel.needWithdrawNumber
        flag 3 (0x8L): viewModel.countDownString
        flag 4 (0x10L): viewModel.hadWithdrawNumber
        flag 5 (0x20L): viewModel.needCountDown
        flag 6 (0x40L): viewModel.withdrawProgress
        flag 7 (0x80L): viewModel.redPacketNumber
        flag 8 (0x100L): clickListener
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidateAll
    flag mapping end*/
}
