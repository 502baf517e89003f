/*
 * Activity base whose onCreate first creates the ViewModel named by the subclass's generic type,
 * then inflates the data-binding layout, then runs initData. Back-key releases go to the
 * registered BackHandler overlays, last added first, and an optional presenter is destroyed in
 * onDestroy.
 */
package com.obvadex.common.base;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.kit.base.utils.GenericUtil;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;

import app.kit.base.presenter.Presenter;
import app.kit.common.widget.back.BackHandler;

import java.util.ArrayList;

/**
 * 使用 DataBinding 与 LiveData ViewModel 的 Activity 基类.
 *
 * @param <V>  布局对应的 ViewDataBinding
 * @param <VM> 页面使用的 ViewModel
 */
public abstract class MvvmBaseLiveDataActivity<V extends ViewDataBinding, VM extends BaseLiveDataViewModel> extends AppCompatActivity {

    public V binding;
    private Presenter presenter;
    public ArrayList<BackHandler> backHandlers = new ArrayList<>();

    public abstract int getLayoutId();

    public abstract void initData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
        initBinding();
        initData();
    }


    /**
     * Walks backHandlers from the last added to the first and dismisses the first one that is both
     * showing and cancelable, consuming the key; a showing handler that is not cancelable is
     * skipped, so an earlier one may close instead.
     */
    public boolean dispatchBackKey(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            for (int i = backHandlers.size() - 1; i >= 0; --i) {
                BackHandler backHandler = backHandlers.get(i);
                if (backHandler.isShowing()) {
                    if (backHandler.isBackCancelable()) {
                        backHandler.dismiss();
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * 子类可以重写该方法, 返回一个Presenter
     * 如果返回了值, 在 {@link #onDestroy()} 中将会被销毁.
     *
     * @return Presenter
     */
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        for (int i = backHandlers.size() - 1; i >= 0; i--) {
            backHandlers.get(i).onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, @NonNull KeyEvent event) {
        if (dispatchBackKey(keyCode, event)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * 用于打开Activity的时候. 创建ViewModel.
     */
    public final void initViewModel() {
        // If the generic ViewModel class cannot be resolved, no ViewModel is created and the
        // activity continues without one.
        Class clazz = GenericUtil.getGenericClass(this);
        if (clazz == null) {
            return;
        }
        createViewModel(clazz);
    }

    public <T extends ViewModel> T createViewModel(@NonNull Class<T> model) {
        // A ViewModelProvider scoped to this activity returns the same instance across
        // configuration changes, so a BaseLiveDataViewModel's createModel runs once per scope.
        return new ViewModelProvider(this).get(model);
    }


    public final void initBinding() {
        // setLifecycleOwner lets LiveData bound in the layout update only while the activity is
        // active; the presenter is created after the binding is set.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        presenter = createPresenter();
    }

}
