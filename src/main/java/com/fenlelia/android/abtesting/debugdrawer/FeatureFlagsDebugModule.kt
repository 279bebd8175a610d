/*
 * Shows every feature flag in the debug drawer, split into a local-only group titled "Debug
 * Feature Flags" and a group of the rest titled "Production Feature Flags", each row holding a
 * switch bound to the debug runner's value. onCreateView inflates the container and keeps it;
 * onOpened then rebuilds the rows into it, so it relies on onCreateView having run first. Tapping
 * a row or its switch writes an override, and long-pressing removes it. Each of these re-queries
 * that flag, rebinds the row and refreshes the badge, which counts overridden flags and is also
 * refreshed on resume.
 */
package com.fenlelia.android.abtesting.debugdrawer

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.fenlelia.android.abtesting.debug.DebugFeatureFlagRunner
import com.fenlelia.android.abtesting.debug.ui.FeatureFlagsScreen
import com.fenlelia.android.debugdrawer.base.BadgeDebugModule

class FeatureFlagsDebugModule(
    private val featureFlagRunner: DebugFeatureFlagRunner,
    private val featureFlags: List<FeatureFlag>,
    private val comparator: Comparator<FeatureFlag> = compareBy { it.name },
    private val nameMapper: (FeatureFlag) -> String = { it.name.removePrefix("ff_android_") }
) : BadgeDebugModule() {

    // The debug runner's default runner supplies the remote value that is printed beside each
    // non-local flag.
    private val productionFeatureFlagRunner: FeatureFlagRunner = featureFlagRunner.defaultFeatureFlagRunner

    override val iconRes: Int = R.drawable.ic_flag_black_24dp

    override val title: String = "Feature flags"

    // Assigned only in onCreateView; touching it in onOpened before then throws
    // UninitializedPropertyAccessException.
    private lateinit var featureFlagsListView: ViewGroup

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): View {
        val view = inflater.inflate(R.layout.dd_module_feature_flags, parent, false)
        featureFlagsListView = view.findViewById(R.id.feature_flags_group)

        // The edit button stays at its layout default unless the full-screen activity class can be
        // loaded.
        if (isFullScreenModulePresent()){
            with(view.findViewById<View>(R.id.feature_flags_edit)){
                visibility = View.VISIBLE
                setOnClickListener { startFeatureFlagsScreen(parent) }
            }
        }
        return view
    }

    private fun startFeatureFlagsScreen(parent: ViewGroup) {
        parent.context.startActivity(FeatureFlagsScreen.buildIntent(parent.context))
    }

    // The full-screen editor is optional; only offer it when its activity is on the classpath
    private fun isFullScreenModulePresent(): Boolean =
        runCatching {
            Class.forName("com.fenlelia.android.abtesting.debug.ui.FeatureFlagsActivity")
        }.isSuccess

    override fun onOpened() {
        super.onOpened()
        // Cleared on every open so rows are rebuilt with current state instead of being appended
        // again.
        featureFlagsListView.removeAllViews()

        // The group view is added even when the filter leaves nothing, giving a titled header with
        // no rows.
        featureFlags
            .filter { it.localOnly }.sortedWith(comparator).let {
                featureFlagsListView.addView(createFeatureGroupView(featureFlagsListView, true, it))
            }

        featureFlags
            .filter { !it.localOnly }.sortedWith(comparator).let {
                featureFlagsListView.addView(createFeatureGroupView(featureFlagsListView, false, it))
            }
    }

    override fun onResume() {
        updateBadge()
    }

    private fun createFeatureGroupView(
        parent: ViewGroup,
        localOnly: Boolean,
        features: List<FeatureFlag>
    ): View {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.dd_module_feature_flags_group, parent, false)
        view.findViewById<TextView>(R.id.feature_flags_group_title)
            .text = if (localOnly) "Debug Feature Flags" else "Production Feature Flags"

        val listLayout: LinearLayout = view.findViewById(R.id.feature_flags_switch_group)
        // Features arrive already sorted with the comparator, so their order is kept as given.
        features.forEach {
            listLayout.addView(createFeatureView(
                LayoutInflater.from(listLayout.context), parent, it))
        }
        return view
    }

    @SuppressLint("SetTextI18n")
    private fun createFeatureView(
        inflater: LayoutInflater,
        parent: ViewGroup,
        featureFlag: FeatureFlag
    ): View {
        val view = inflater.inflate(R.layout.dd_module_feature_flags_item, parent, false)
        updateItemView(view, queryFlagState(featureFlag))
        return view
    }

    // Takes a snapshot: the prod value comes from the default runner, while the debug value and
    // override status come from the debug runner.
    private fun queryFlagState(featureFlag: FeatureFlag) =
        FlagState(
            featureFlag, productionFeatureFlagRunner.isFlagEnabled(featureFlag),
            featureFlagRunner.isFlagEnabled(featureFlag),
            featureFlagRunner.isFeatureFlagOverridden(featureFlag))

    data class FlagState(
        val featureFlag: FeatureFlag,
        val isEnabledInProd: Boolean,
        val isEnabledInDebug: Boolean,
        val isOverridden: Boolean
    ) {
        // For example, prod off and overridden gives "remote: OFF  [overridden]", and prod on and
        // not overridden gives "remote: ON".
        val infoText = "remote: ${
            if (isEnabledInProd) "ON" else "OFF"
        }${if (isOverridden) "  [overridden]" else ""}"
    }

    private fun updateBadge() {
        // Queries every flag on each call; with 3 overrides this calls showBadge(true, 3), and
        // with none it calls showBadge(false, 0).
        val size = featureFlags.count { featureFlagRunner.isFeatureFlagOverridden(it) }
        showBadge(size > 0, size)
    }

    private fun updateItemView(itemView: View, state: FlagState) {
        itemView.findViewById<TextView>(R.id.feature_flags_item_name)
            .text = nameMapper.invoke(state.featureFlag)

        if (state.featureFlag.localOnly) {
            // Local-only flags hide the remote line entirely.
            itemView.findViewById<TextView>(R.id.feature_flags_item_prod).visibility = View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.feature_flags_item_prod).apply {
                visibility = View.VISIBLE
                text = state.infoText
            }
        }
        // Bind switch for feature
        with(itemView.findViewById<Switch>(R.id.feature_flags_item_switch)) {
            // Every row's switch shares one view id, so saved-state restore could push one row's
            // checked value onto the others; disabling it keeps the bound value.
            isSaveEnabled = false
            // The listener is detached before isChecked is set, so binding a state does not itself
            // fire the listener and write an override.
            setOnCheckedChangeListener(null)
            isChecked = state.isEnabledInDebug
            setOnCheckedChangeListener { _, isChecked: Boolean ->
                featureFlagRunner.overrideFeatureFlag(state.featureFlag, isChecked)
                // Rebinding from inside the listener is possible because updateItemView detaches
                // the listener again before changing isChecked.
                updateItemView(itemView, queryFlagState(state.featureFlag))
                updateBadge()
            }
        }
        itemView.setOnClickListener {
            // toggle() fires the checked-change listener, so a row tap goes through the same
            // override path as touching the switch.
            itemView.findViewById<Switch>(R.id.feature_flags_item_switch).toggle()
        }
        itemView.setOnLongClickListener {
            // Removes the override so the debug runner's value no longer comes from this module,
            // then rebinds so the switch and the "[overridden]" tag reflect that.
            featureFlagRunner.deleteOverriddenFeatureFlag(state
                .featureFlag)
            updateItemView(itemView, queryFlagState(state
                .featureFlag))
            updateBadge()
            // Returning true consumes the long press so the row's click listener does not also
            // toggle the switch.
            true
        }
    }

}
