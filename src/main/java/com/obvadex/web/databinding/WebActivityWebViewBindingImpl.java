/*
 * Data-binding implementation for the web view screen's layout. The constructor has mapBindings
 * find the title bar, web view, progress bar, error view and loading view under the root, and
 * passes them to the base binding's fields. The layout binds no variables and observes no fields,
 * so setVariable and onFieldChange always return false, and executeBindings only clears the dirty
 * flags. invalidateAll sets a single dirty bit and asks for a rebind; hasPendingBindings reports
 * whether any bit is still set.
 */
package com.obvadex.web.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.web.R;

public class WebActivityWebViewBindingImpl extends WebActivityWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the
        // root, so the five ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.error_view, 4);
        sViewsWithIds.put(R.id.loading_view, 5);
    }

    public WebActivityWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WebActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observed local fields, since the layout observes none; the slots are
        // cast in the order the base constructor takes them: error, loading, progress, title bar,
        // web view.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (View) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (com.obvadex.web.widget.TitleBar) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // setRootTag stores this binding on root, so DataBindingUtil can find it from the view;
        // invalidateAll then schedules the first, empty, executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1L is the one invalidate-all bit; with no variables, no other bit is ever used.
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * This initializer runs after the base constructor but before the rest of this class's
     * constructor, and invalidateAll there replaces the all-ones value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
