/*
 * Koin module of the invalid-auth dialog, loaded by the app's UiModules list: the navigator that
 * UICommonNavigatorImpl hands its invalid-auth calls to, the dialog displayer it shows with, and the
 * error handler that GlobalErrorHandlersFactoryImpl lists.
 */
package com.alberio.invalidAuth.di

import com.alberio.components.ui.dialogs.ReactiveDialogDisplayer
import com.alberio.invalidAuth.AuthRequiredErrorHandler
import com.alberio.invalidAuth.InvalidAuthNavigatorImpl
import com.alberio.invalidAuth.InvalidAuthTokenDialog
import com.alberio.navigation.common.InvalidAuthNavigator
import org.koin.core.module.Module
import org.koin.dsl.module

object InvalidAuthUiModule {
    fun get(): Module = module {
        factory { ReactiveDialogDisplayer() }
        factory<InvalidAuthNavigator> { InvalidAuthNavigatorImpl(reactiveDialogDisplayer = get()) }
        factory { AuthRequiredErrorHandler(get(), InvalidAuthTokenDialog) }
    }
}
