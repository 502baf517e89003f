package adapter.diff

/**
 * 持有新老数据和DiffHolder的Runnable
 *
 * @property oldList 老数据
 * @property newList 新数据
 * @property diffHolder 对应的DiffHolder
 */
class DiffRunnable : Runnable {
    private var oldList: List<Any?>? = null
    private var newList: List<Any?>? = null
    private var diffHolder: DiffHolder? = null

    override fun run() {
        TODO()
    }
}
