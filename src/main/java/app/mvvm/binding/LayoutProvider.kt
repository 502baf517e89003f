package app.mvvm.binding

import androidx.databinding.ViewDataBinding

/**
 * Layout provider.
 */
interface LayoutProvider<VDB : ViewDataBinding> {

    /**
     * Get the layout resource ID.
     *
     * @return A layout ID.
     */
    fun layoutId(): Int
}
