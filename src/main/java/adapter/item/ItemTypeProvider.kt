package adapter.item

/**
 * item类型
 */
fun interface ItemTypeProvider {
    /**
     * 得到类型
     * @return 标识item类型的值
     */
    fun getItemType(): Int
}
