/*
 * Fragment base that inflates its data-binding layout once and reuses that root view when the view
 * is recreated. Once the view exists it creates the ViewModel named by its generic type and an
 * optional presenter, and it runs lazyLoad the first time it resumes while not hidden. The
 * presenter is destroyed together with the view, so each view creation gets a new one.
 */
package com.obvadex.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.kit.base.utils.GenericUtil;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;

import app.kit.base.presenter.Presenter;

import lib.core.util.Utils;

/**
 * 使用 DataBinding 与 LiveData ViewModel 的懒加载 Fragment 基类.
 * 首次在 onResume 中可见时调用 {@link #lazyLoad()}.
 */
public abstract class MvvmLazyLiveDataFragment<V extends ViewDataBinding, VM extends BaseLiveDataViewModel> extends Fragment {

    public View rootView = null;
    public V binding;
    private Presenter presenter;

    public MvvmLazyLiveDataFragment() {
        Utils.init();
    }

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 仅仅在需要的时候才会调用
     */
    public void lazyLoad() {
    }


    /**
     * 是否还需要执行延迟加载
     */
    public boolean needsLazyLoad = true;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is kept after onDestroyView, so a returning fragment gets back the same view
        // and binding instead of inflating again.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            binding.setLifecycleOwner(this);
            rootView = binding.getRoot();
        }
        return rootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModel();
        // Runs on every onViewCreated; because destroyPresenter clears the field in onDestroyView,
        // each new view gets a newly created presenter.
        presenter = createPresenter();
    }

    /**
     * 子类可以重写该方法, 返回一个Presenter
     * 如果返回了值, 在 {@link #destroyPresenter()} 中将会被销毁.
     *
     * @return Presenter
     */
    public Presenter createPresenter() {
        return null;
    }


    public final void destroyPresenter() {
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    public <T extends ViewModel> T createViewModel(@NonNull Class<T> model) {
        // Scoped to the fragment itself, so the ViewModel is not shared with the host activity or
        // with sibling fragments.
        return new ViewModelProvider(this).get(model);
    }


    /**
     * 创建ViewModel.
     */
    public void initViewModel() {
        Class clazz = GenericUtil.getGenericClass(this);
        if (clazz == null) {
            return;
        }
        createViewModel(clazz);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment skips the load until a later resume while visible; once the load runs,
        // the flag stays false, so it runs at most once per instance unless a subclass resets the
        // flag.
        if (needsLazyLoad && !isHidden()) {
            lazyLoad();
            needsLazyLoad = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroyPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
