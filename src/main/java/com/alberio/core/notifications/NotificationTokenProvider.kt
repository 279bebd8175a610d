/*
 * Declares an empty interface with no members for implementations to fill.
 */
package com.alberio.core.notifications

interface NotificationTokenProvider
