package adapter.item.expandable

/**
 * 可展开item的数据类需要继承该类
 *
 * @property expanded 是否展开，默认展开
 */
abstract class ExpandableItemEntity : BaseItem() {
    /**
     * Defaults to true, so new entities count as expanded until set to false.
     */
    var expanded: Boolean = true
}
