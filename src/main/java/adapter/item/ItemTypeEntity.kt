package adapter.item

/**
 * 带item类型的数据实体
 */
interface ItemTypeEntity : ItemTypeProvider
