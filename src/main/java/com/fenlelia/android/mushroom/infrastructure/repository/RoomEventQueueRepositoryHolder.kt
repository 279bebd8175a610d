/*
 * Keeps the one built database so later lookups reuse it.
 */
package com.fenlelia.android.mushroom.infrastructure.repository

internal object RoomEventQueueRepositoryHolder {
    internal var database: RoomEventQueueRepository? = null
}
