package adapter.drag

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import adapter.loadmore.LoadMoreView

/**
 * 加载更多的辅助类
 */
open class LoadMoreHelper {
    /**
     * 设置预加载数量
     */
    fun setPreloadCount(count: Int) {
        throw NullPointerException()
    }

    /**
     * return load more status
     *
     * @see [LoadMoreStatus]
     */
    fun getLoadMoreStatus(): LoadMoreStatus? {
        throw NullPointerException()
    }

    /**
     * Gets the custom load more implements.
     *
     * @return the custom load more implements
     */
    fun getLoadMoreView(): LoadMoreView? {
        throw NullPointerException()
    }

    /**
     * return whether the loading more event is enabled
     */
    fun isLoadMoreEnabled(): Boolean {
        throw NullPointerException()
    }

    /**
     * 绑定加载更多View
     */
    fun bindLoadMore(holder: BaseViewHolder) {
        throw NullPointerException()
    }
}
