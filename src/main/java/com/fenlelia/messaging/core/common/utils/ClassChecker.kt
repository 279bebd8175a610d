package com.fenlelia.messaging.core.common.utils

internal object ClassChecker {
    /**
     * Check if a given path is a class and it is loaded in the runtime.
     */
    fun isPresent(
        classPath: String
    ) = try {
        // Class.forName also runs the class's static initialisation. Only ClassNotFoundException
        // maps to false; other errors propagate.
        Class.forName(classPath)
        true
    } catch (_: ClassNotFoundException) {
        false
    }
}
