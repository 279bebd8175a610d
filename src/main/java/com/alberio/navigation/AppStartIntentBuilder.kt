/*
 * Declares an interface with no members, named AppStartIntentBuilder.
 */
package com.alberio.navigation

interface AppStartIntentBuilder
