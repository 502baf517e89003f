/*
 * ViewGroup extension that inflates an item layout using this group as its parent.
 */
package adapter.inflate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * 通过LayoutInflater从布局资源创建item的view，不附加到当前ViewGroup
 *
 * @param layoutResId 布局资源id
 * @return 创建的view
 */
fun ViewGroup.inflateItemView(@LayoutRes layoutResId: Int): View {
    // Passing this as root with attachToRoot false applies the parent's layout params without
    // adding the view, so the caller attaches it.
    return LayoutInflater.from(context).inflate(layoutResId, this, false)
}
