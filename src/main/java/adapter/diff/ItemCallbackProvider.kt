/*
 * Generic class whose getItemCallback is typed to return a DiffUtil.ItemCallback for items of type
 * T.
 */
package adapter.diff

import androidx.recyclerview.widget.DiffUtil

/**
 * 给DiffHolder用来返回Callback
 */
class ItemCallbackProvider<T> {
    /**
     * 获取DiffUtil需要的ItemCallback
     * @return DiffUtil需要的ItemCallback
     */
    fun getItemCallback(): DiffUtil.ItemCallback<T> {
        throw NullPointerException()
    }
}
