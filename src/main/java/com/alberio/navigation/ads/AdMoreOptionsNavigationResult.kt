/*
 * The option picked in an own ad's "more options" sheet.
 */
package com.alberio.navigation.ads

enum class AdMoreOptionsNavigationResult {
    STATISTICS,
    SHARE,
    DELETE,
    RESERVE,
    EDIT
}
