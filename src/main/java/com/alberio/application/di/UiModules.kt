/*
 * Gathers the Koin modules of the UI features into a lazily built sequence. Each module's get()
 * runs only when the sequence is iterated.
 */
package com.alberio.application.di

import com.alberio.bottombar.di.BottomBarUiModule
import com.alberio.components.di.UiCommonModule
import com.alberio.formbuilder.di.FormBuilderUiModule
import com.alberio.invalidAuth.di.InvalidAuthUiModule
import com.alberio.save_search.di.SaveSearchModule
import com.alberio.ui.multioptionfilter.di.MultiOptionFilterModule
import com.alberio.webview.di.WebViewUiModule
import org.koin.core.module.Module

object UiModules {
    /**
     * Modules are produced in the order yielded. A fresh iteration calls every get() again.
     * Nothing here caches the results.
     */
    fun get(): Sequence<Module> = sequence {
        yield(UiCommonModule.get())
        yield(WebViewUiModule.get())
        yield(BottomBarUiModule.get())
        yield(FormBuilderUiModule.get())
        yield(InvalidAuthUiModule.get())
        yield(MultiOptionFilterModule.get())
        yield(SaveSearchModule.get())
    }
}
