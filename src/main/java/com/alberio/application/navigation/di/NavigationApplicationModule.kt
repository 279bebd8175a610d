/*
 * Registers the app's navigation implementations with Koin, so callers depend only on the
 * interfaces. get() builds a module that configureModule fills, and it must be loaded before these
 * interfaces are resolved; factory bindings create a new instance per lookup, and single bindings
 * share one.
 */
package com.alberio.application.navigation.di

import com.alberio.application.navigation.AdsNavigatorImpl
import com.alberio.application.navigation.AppInternalNotificationNavigator
import com.alberio.application.navigation.AppStartIntentBuilderImpl
import com.alberio.application.navigation.BottomBarIntentBuilderImpl
import com.alberio.application.navigation.ContactNavigatorImpl
import com.alberio.application.navigation.MAWebNavigatorImpl
import com.alberio.application.navigation.ProductsNavigatorImpl
import com.alberio.navigation.AdsNavigator
import com.alberio.navigation.AppStartIntentBuilder
import com.alberio.navigation.BottomBarIntentBuilder
import com.alberio.navigation.contact.ContactNavigator
import com.alberio.navigation.products.ProductsNavigator
import com.alberio.navigation.webview.MAWebNavigator
import com.alberio.notifications.navigation.InternalNotificationNavigator
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

object NavigationApplicationModule {
    /**
     * Each call returns a new Module object with the same definitions.
     */
    fun get() = module { configureModule(this) }

    private fun configureModule(module: Module) {
        module.apply {
            // factoryOf resolves every constructor parameter from the container, so those types
            // must be registered too.
            factoryOf(::AdsNavigatorImpl) bind AdsNavigator::class

            factoryOf(::ContactNavigatorImpl) bind ContactNavigator::class

            single<BottomBarIntentBuilder> { BottomBarIntentBuilderImpl() }

            single<AppStartIntentBuilder> { AppStartIntentBuilderImpl() }

            // Each get() resolves one constructor argument by its declared parameter type.
            factory<ProductsNavigator> { ProductsNavigatorImpl(get(), get(), get()) }

            single<MAWebNavigator> { MAWebNavigatorImpl(get()) }

            // bind makes the one shared instance resolvable under the interface as well as its own
            // class.
            singleOf(::AppInternalNotificationNavigator) bind InternalNotificationNavigator::class

            factoryOf(::AdsNavigatorImpl) bind AdsNavigator::class
        }
    }
}
