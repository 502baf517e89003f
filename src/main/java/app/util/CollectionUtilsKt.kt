package app.util

/**
 * Whether the collection is neither null nor empty.
 */
val <T : Collection<Any?>?> T.isNotNullOrEmpty: Boolean
    get() = isNullOrEmpty.not()

/**
 * Whether the collection is null or empty.
 */
val <T : Collection<Any?>?> T.isNullOrEmpty: Boolean
    get() = this == null || this.isEmpty()
