package adapter.diff

/**
 * 持有ItemCallback提供者的容器
 *
 * @property provider DiffUtil的ItemCallback的提供者
 */
class DiffHolder {
    /**
     * The star projection lets one holder keep a provider for any item type. The callback's
     * element type is unknown here.
     */
    private var provider: ItemCallbackProvider<*>? = null
}
