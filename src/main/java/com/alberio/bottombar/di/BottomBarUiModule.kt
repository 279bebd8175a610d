/*
 * Koin definitions of the bottom bar screen: its presenter, built fresh for each activity that
 * injects it.
 */
package com.alberio.bottombar.di

import com.alberio.bottombar.BottomBarPresenter
import com.alberio.bottombar.navigator.TabTargetNavigatorImpl
import com.alberio.navigation.TabTargetNavigator
import org.koin.dsl.module

object BottomBarUiModule {

    fun get() = module {
        factory {
            BottomBarPresenter(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
        }
        factory<TabTargetNavigator> { TabTargetNavigatorImpl() }
    }
}
