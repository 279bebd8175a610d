/*
 * Empty marker interface with no members, for tagging types as tracking screens.
 */
package com.alberio.tracking

interface TrackingScreen
