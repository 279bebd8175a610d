/*
 * Keeps one bottom-bar tab's own stack of child fragments in R.id.container, and pushes each one
 * under its class simple name, which serves as both tag and back stack entry name. A back press
 * goes first to the top child if it handles it, and otherwise pops the stack, but never the first
 * entry. resetStack returns to that first entry, or asks a BottomBarTabRoot to scroll to top when
 * it is already showing. replaceFragment resets before pushing a new sequence.
 */
package com.alberio.bottombar.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alberio.bottombar.R
import com.alberio.components.ui.extensions.argument
import com.alberio.core.BackButtonAwareComponent
import com.alberio.navigation.BottomBarTab
import com.alberio.navigation.bottomBar.BottomBarTabRoot

class StackFragment : Fragment(), BackButtonAwareComponent {

    companion object {
        fun newInstance(bottomBarTab: BottomBarTab) =
            StackFragment().apply {
                this.bottomBarTab = bottomBarTab
            }
    }

    var bottomBarTab: BottomBarTab by argument()

    internal val hasNoRoot: Boolean
        get() = childFragmentManager.findFragmentById(R.id.container) == null

    fun addFragment(fragment: Fragment) {
        // Changes are dropped once state is saved, since commit() would throw at that point.
        if (childFragmentManager.isStateSaved) return

        val name = fragment::class.simpleName
        childFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, name)
            .addToBackStack(name)
            .commit()
        // Running the commit now makes the new fragment current at once, so hasNoRoot and
        // onBackButtonPressed see it straight after this call.
        childFragmentManager.executePendingTransactions()
    }

    override fun onBackButtonPressed(): Boolean {
        val currentTopFragment = childFragmentManager.findFragmentById(R.id.container)
        return if (currentTopFragment is BackButtonAwareComponent &&
            (currentTopFragment as BackButtonAwareComponent).onBackButtonPressed()) {
            true
        } else {
            // One entry means only the root is left, so false hands the press back to the caller.
            if (childFragmentManager.backStackEntryCount > 1) {
                childFragmentManager.popBackStack()
                true
            } else {
                false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_bottom_bar_tab, container, false)
    }

    fun replaceFragment(fragments: List<Fragment>) {
        if (childFragmentManager.isStateSaved) return

        resetStack()

        // Children are pushed in list order, so the last one shows and back walks through the
        // earlier ones.
        fragments.forEach {
            val name = it::class.simpleName
            childFragmentManager.beginTransaction()
                .replace(R.id.container, it, name)
                .addToBackStack(name)
                .commitAllowingStateLoss()
        }
    }

    fun resetStack() {
        if (childFragmentManager.backStackEntryCount > 1) {
            val rootStackEntry = childFragmentManager.getBackStackEntryAt(0)
            // Flag 0 keeps the named entry and pops what lies above it; if a later entry shares
            // the root's class name, popping stops at that later one.
            childFragmentManager.popBackStackImmediate(rootStackEntry.name, 0)
        } else {
            val currentFragment = childFragmentManager.findFragmentById(R.id.container)
            (currentFragment as? BottomBarTabRoot)?.scrollToTop()
        }
    }
}
