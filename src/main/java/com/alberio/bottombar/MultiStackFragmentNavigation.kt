/*
 * Keeps one StackFragment per bottom-bar tab and shows only the selected one in a single
 * container, so each tab keeps its own stack of fragments. configure must run first, because it
 * sets the manager, container id and presenter that every other method reads, and it takes over
 * any stacks the manager restored. changeTab attaches the chosen stack and detaches the others in
 * one transaction. Adds, resets and back presses go to whichever stack is currently in the
 * container. A lifecycle callback seeds empty stacks with a root and reports resumed tabs to the
 * presenter.
 */
package com.alberio.bottombar

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alberio.bottombar.ui.StackFragment
import com.alberio.bottombar.ui.StackFragment.Companion.newInstance
import com.alberio.core.BackButtonAwareComponent
import com.alberio.navigation.BottomBarTab
import com.alberio.navigation.BottomBarTab.Messages
import com.alberio.navigation.BottomBarTab.MySearches
import com.alberio.navigation.BottomBarTab.Search
import com.alberio.navigation.BottomBarTab.Settings
import com.alberio.navigation.bottomBar.BottomBarNavigationAwareComponent

class MultiStackFragmentNavigation : BottomBarNavigationAwareComponent, BackButtonAwareComponent {

    /**
     * One instance is created for each of the four tabs. configure swaps in restored instances, so
     * the map holds the fragments the manager really knows.
     */
    private val stackFragments: MutableMap<BottomBarTab, StackFragment> = mutableMapOf(
        Search to newInstance(Search),
        MySearches to newInstance(MySearches),
        Messages to newInstance(
            Messages
        ),
        Settings to newInstance(
            Settings
        )
    )

    private lateinit var fragmentManager: FragmentManager
    /**
     * This is zero until configure runs, and every lookup and callback id check compares against
     * it.
     */
    private var containerId: Int = 0
    private lateinit var bottomBarPresenter: BottomBarPresenter

    /**
     * Pushes the root fragment that the presenter supplies for this stack's tab.
     */
    private fun showRoot(stackFragment: StackFragment) {
        stackFragment.addFragment(bottomBarPresenter.onRootFragmentRequested(stackFragment.bottomBarTab))
    }

    /**
     * This targets the stack now in the container, not a tab the caller picks. The cast throws if
     * the container is empty or holds anything else.
     */
    override fun addFragment(fragment: Fragment) {
        fragmentManager.findFragmentById(containerId).let {
            val view = it as StackFragment
            view.addFragment(fragment)
        }
    }

    override fun replaceFragment(
        bottomBarTab: BottomBarTab,
        fragments: List<Fragment>
    ) {
        // The tab switch is committed synchronously first, so the stack is added before its
        // contents are replaced.
        changeTab(bottomBarTab)
        stackFragments[bottomBarTab]?.replaceFragment(fragments)
    }

    override fun changeTab(bottomBarTab: BottomBarTab) {
        // commitNow makes the switch visible to findFragmentById before this method returns.
        fragmentManager.run {
            beginTransaction().apply {
                stackFragments.forEach { stackFragment ->
                    if (stackFragment.key == bottomBarTab) {
                        // A stack is added with its tab name as tag only the first time it is
                        // shown. Later switches just re-attach it.
                        if (!stackFragment.value.isAdded) {
                            add(containerId, stackFragment.value, stackFragment.key.name)
                        }
                        attach(stackFragment.value)
                    } else {
                        // Every other stack is detached, which removes its view but keeps the
                        // fragment and its state in the manager.
                        detach(stackFragment.value)
                    }
                }
            }.commitNow()
        }
    }

    override fun resetCurrentTab() {
        // Which stack is cleared depends on the tab last shown through changeTab.
        fragmentManager.findFragmentById(containerId).let {
            val view = it as StackFragment
            view.resetStack()
        }
    }

    override fun onBackButtonPressed(): Boolean {
        // Hands the press to the stack in the container and returns its result unchanged.
        return (fragmentManager.findFragmentById(containerId) as BackButtonAwareComponent).onBackButtonPressed()
    }

    fun configure(fragmentManager: FragmentManager, containerId: Int, bottomBarPresenter: BottomBarPresenter) {
        this.fragmentManager = fragmentManager
        this.containerId = containerId
        this.bottomBarPresenter = bottomBarPresenter
        // Registered non-recursively, so only fragments of this manager reach the callback, not
        // their children.
        fragmentManager.registerFragmentLifecycleCallbacks(StackFragmentLifecycleCallback(), false)
        val fragment = fragmentManager.findFragmentById(containerId)
        // Keeps the restored stacks, attached or detached, so no tab is shadowed by a fresh
        // instance, which would be added twice.
        if (fragment is StackFragment) {
            stackFragments[fragment.bottomBarTab] = fragment
        }
        // The tag lookup also finds restored stacks that are detached, which findFragmentById
        // cannot see.
        stackFragments.keys.toList().forEach { tab ->
            (fragmentManager.findFragmentByTag(tab.name) as? StackFragment)?.let { stackFragments[tab] = it }
        }
    }

    inner class StackFragmentLifecycleCallback : FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentAttached(fm: FragmentManager, fragment: Fragment, context: Context) {
            // Only fragments placed in this container are checked; everything else passes through.
            if (fragment.id != containerId) {
                return
            }

            if (fragment !is StackFragment) {
                throw IllegalStateException(
                    "Only StackFragment may be added to BottomBarView: ${fragment::class.java.simpleName} " +
                        "is not a StackFragment"
                )
            } else if (fragment.hasNoRoot) {
                showRoot(fragment)
            }
        }

        override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
            if (fragment.id != containerId) {
                return
            }

            if (fragment is StackFragment) {
                // Each time a stack resumes, the presenter is told which tab is now shown.
                bottomBarPresenter.onBottomBarTabChildChanged(fragment.bottomBarTab)
            } else {
                throw IllegalStateException(
                    "Only StackFragment may be added to BottomBarView: ${fragment::class.java.simpleName} " +
                        "is not a StackFragment"
                )
            }
        }
    }
}
