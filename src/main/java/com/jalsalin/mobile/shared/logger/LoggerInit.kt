/*
 * Gives Napier, which FuseLogger writes to, its Android log output.
 */
package com.jalsalin.mobile.shared.logger

import io.github.aakira.napier.DebugAntilog
import io.github.aakira.napier.Napier

internal fun initLogger() {
    Napier.base(DebugAntilog())
}
