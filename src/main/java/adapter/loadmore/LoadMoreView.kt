package adapter.loadmore

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 加载更多布局的抽象类
 */
abstract class LoadMoreView {
    /**
     * Create load more view
     *
     * @param parent the parent of the view
     * @return load more view
     */
    abstract fun createLoadingView(parent: ViewGroup): View

    /**
     * Set load more status
     * @param holder viewHolder
     * @param position index
     * @param loadMoreStatus LoadMoreStatus
     */
    abstract fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus)
}
