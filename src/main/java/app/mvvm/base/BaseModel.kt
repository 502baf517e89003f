package app.mvvm.base

/**
 * Base model.
 */
open class BaseModel
