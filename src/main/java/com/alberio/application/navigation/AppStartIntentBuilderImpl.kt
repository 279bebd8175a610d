/*
 * Internal AppStartIntentBuilder implementation with no body of its own, adding no behaviour.
 */
package com.alberio.application.navigation

import com.alberio.navigation.AppStartIntentBuilder

internal class AppStartIntentBuilderImpl : AppStartIntentBuilder
