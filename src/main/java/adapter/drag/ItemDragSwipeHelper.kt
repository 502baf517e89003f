package adapter.drag

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Item拖动和滑动的辅助类
 */
open class ItemDragSwipeHelper {
    /**
     * 依附到给定的view
     *
     * @param view 依附到的view
     */
    fun attachToRecyclerView(view: RecyclerView?) {
        throw NullPointerException()
    }

    /**
     * 是否启用了长按item进行拖动
     */
    open fun isLongPressDragEnabled(): Boolean {
        throw NullPointerException()
    }

    /**
     * 手动开启拖动
     *
     * @param holder 要拖的holder
     */
    fun startDrag(holder: BaseViewHolder) {
        throw NullPointerException()
    }

    /**
     * item是否允许拖动
     *
     * @return 是否允许拖动
     */
    fun isItemDragEnabled(): Boolean {
        throw NullPointerException()
    }

    /**
     * item是否允许滑动
     *
     * @return 是否允许滑动
     */
    fun isSwipeEnabled(): Boolean {
        throw NullPointerException()
    }

    /**
     * Called when an item is selected.
     */
    open fun onItemSelected(holder: RecyclerView.ViewHolder?) {
        throw NullPointerException()
    }

    /**
     * Called when an item is moved.
     */
    open fun onItemMoved(holder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder?) {
        throw NullPointerException()
    }

    /**
     * Called when an item is cleared.
     */
    open fun onItemCleared(holder: RecyclerView.ViewHolder) {
        throw NullPointerException()
    }

    /**
     * Called when an item is swiped.
     */
    open fun onItemSwiped(holder: RecyclerView.ViewHolder) {
        throw NullPointerException()
    }

    /**
     * Called when an item swipe start.
     */
    open fun onItemSwipeStart(holder: RecyclerView.ViewHolder) {
        throw NullPointerException()
    }

    /**
     * Called when an item swipe end.
     */
    open fun onItemSwipeEnd(holder: RecyclerView.ViewHolder) {
        throw NullPointerException()
    }

    /**
     * Called when an item is drawing.
     */
    open fun onItemDraw(c: Canvas, holder: RecyclerView.ViewHolder, dX: Float, dY: Float, isCurrentlyActive: Boolean) {
        throw NullPointerException()
    }
}
