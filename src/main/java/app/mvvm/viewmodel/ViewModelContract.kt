package app.mvvm.viewmodel

import androidx.lifecycle.ViewModel

/**
 * ViewModel Contract.
 */
interface ViewModelContract<VM : ViewModel> {

    /**
     * Get the ViewModel which the View holds.
     *
     * @return The [VM] instance or null.
     */
    fun getViewModel(): VM?

    /**
     * Is loaded.
     */
    fun isLoaded(): Boolean

    /**
     * Removes all weak reference.
     */
    fun removeAllWeakRef()

    /**
     * Load finish.
     */
    fun loadFinish()
}
