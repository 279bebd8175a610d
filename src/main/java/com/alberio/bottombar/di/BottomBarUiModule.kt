/*
 * Koin definitions of the bottom bar screen: its presenter, built fresh for each activity that
 * injects it.
 */
package com.alberio.bottombar.di

import com.alberio.bottombar.BottomBarPresenter
import org.koin.dsl.module

object BottomBarUiModule {

    fun get() = module {
        factory {
            BottomBarPresenter(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
        }
    }
}
