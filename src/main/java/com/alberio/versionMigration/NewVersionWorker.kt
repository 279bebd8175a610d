/*
 * Callback each registered worker receives with the previous and current version numbers.
 */
package com.alberio.versionMigration

interface NewVersionWorker {
    fun doWorkOnUpdate(oldVersion: Int, newVersion: Int)
}
