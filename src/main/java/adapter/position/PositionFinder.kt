/*
 * Abstract base whose subclasses map an index to a position in a list of nullable T items.
 */
package adapter.position

/**
 * 位置查找器抽象。
 */
abstract class PositionFinder<T : Any> {
    /**
     * 根据传入的索引找到当前列表中的位置。
     */
    abstract fun findPosition(list: List<T?>, index: Int): Int

    /**
     * 获取数据偏移量
     */
    fun getPositionOffset(index: Int): Int {
        throw NullPointerException()
    }
}
