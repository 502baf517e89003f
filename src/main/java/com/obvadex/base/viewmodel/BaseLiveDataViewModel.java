/*
 * Base ViewModel that builds its model once through createModel at construction and releases it
 * when cleared; createModel runs before subclass field initializers, so it cannot rely on them.
 */
package com.obvadex.base.viewmodel;

import androidx.lifecycle.ViewModel;

import app.kit.base.model.BaseModel;

/**
 * 使用LiveData的ViewModel基类.
 */
public abstract class BaseLiveDataViewModel<Model extends BaseModel> extends ViewModel {
    public Model model;

    public BaseLiveDataViewModel() {
        model = createModel();
    }

    /**
     * 实现该方法创建一个实现BaseModel的 Model 层.
     *
     * @return {@link Model}
     */
    public abstract Model createModel();

    @Override
    public void onCleared() {
        super.onCleared();
        if (model != null) {
            model.release();
        }
    }

}
