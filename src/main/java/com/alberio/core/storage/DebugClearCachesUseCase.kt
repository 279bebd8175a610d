/*
 * Declares a use case type for clearing caches, with no members.
 */
package com.alberio.core.storage

interface DebugClearCachesUseCase
