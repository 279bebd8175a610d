/*
 * The UI kit's Koin module, loaded by the app's UiModules list: the navigator that opens the kit's
 * option sheets, and the string lookups over the app's resources.
 */
package com.alberio.components.di

import com.alberio.components.ui.navigation.UICommonNavigatorImpl
import com.alberio.core.localization.AndroidStringResourcesRepository
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.navigation.common.UICommonNavigator
import org.koin.core.module.Module
import org.koin.dsl.module

object UiCommonModule {
    fun get(): Module = module {
        factory<UICommonNavigator> { UICommonNavigatorImpl(invalidAuthNavigator = get()) }
        factory<StringResourcesRepository> { AndroidStringResourcesRepository(get()) }
    }
}
