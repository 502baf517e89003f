/*
 * Holds the process-wide Application that the other helpers read; setApplication must run before
 * any getApplication call, which otherwise throws IllegalArgumentException.
 */
package app.core

import android.app.Application

public object ApplicationInject {
    private var application: Application? = null

    public fun getApplication(): Application {
        return application ?: throw IllegalArgumentException("application is null,please call init() method")
    }

    public fun setApplication(application: Application) {
        this.application = application
    }
}
