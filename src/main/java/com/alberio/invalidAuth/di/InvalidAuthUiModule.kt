/*
 * Koin module of the invalid-auth dialog, loaded by the app's UiModules list: the navigator that
 * UICommonNavigatorImpl hands its invalid-auth calls to, and the dialog displayer it shows with.
 */
package com.alberio.invalidAuth.di

import com.alberio.components.ui.dialogs.ReactiveDialogDisplayer
import com.alberio.invalidAuth.InvalidAuthNavigatorImpl
import com.alberio.navigation.common.InvalidAuthNavigator
import org.koin.core.module.Module
import org.koin.dsl.module

object InvalidAuthUiModule {
    fun get(): Module = module {
        factory { ReactiveDialogDisplayer() }
        factory<InvalidAuthNavigator> { InvalidAuthNavigatorImpl(reactiveDialogDisplayer = get()) }
    }
}
