/*
 * Builds the Koin module for the permissions feature: it binds the navigator interface to its
 * implementation and registers both pop-up displayers.
 */
package com.alberio.feature.permissions.di

import com.alberio.feature.permissions.PermissionsNavigatorImpl
import com.alberio.feature.permissions.location.LocationPermissionPopUpDisplayer
import com.alberio.feature.permissions.notification.PushNotificationPermissionPopUpDisplayer
import com.alberio.navigation.permissions.PermissionsNavigator
import org.koin.core.module.Module
import org.koin.dsl.module

object PermissionsModule {

    fun get(): Module =
        module {
            // The navigator holds no state, so a new instance on each lookup changes nothing.
            factory<PermissionsNavigator> { PermissionsNavigatorImpl() }
            // Each get() resolves one constructor argument by its type from the graph.
            factory {
                LocationPermissionPopUpDisplayer(
                    get(),
                    get(),
                    get(),
                )
            }
            factory {
                PushNotificationPermissionPopUpDisplayer(
                    get(),
                    get(),
                )
            }
        }
}
