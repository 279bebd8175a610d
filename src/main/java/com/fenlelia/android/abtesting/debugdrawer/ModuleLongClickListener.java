/*
 * Sends a long click to one of two static handlers, chosen by the kind fixed at construction;
 * module and target are cast to the types that handler expects. A kind that doesn't match the
 * runtime types of module or target fails with ClassCastException.
 */
package com.fenlelia.android.abtesting.debugdrawer;

import android.view.View;

import com.fenlelia.android.debugdrawer.base.BadgeDebugModule;

public final class ModuleLongClickListener implements View.OnLongClickListener {

    public final BadgeDebugModule module;
    public final Object target;
    /**
     * The view captured when the row was built, which is separate from the view the click event
     * passes in.
     */
    public final View view;
    public final int kind;

    public ModuleLongClickListener(BadgeDebugModule module, Object target, View view, int kind) {
        this.kind = kind;
        this.module = module;
        this.target = target;
        this.view = view;
    }

    @Override
    public final boolean onLongClick(View view) {
        // kind 0 handles an experiment row, any other kind a feature flag row
        switch (kind) {
            case 0:
                // The experiments handler takes the stored view before the target, while the flag
                // handler takes the target first; both receive the clicked view last.
                return ExperimentsDebugModule.onExperimentLongClick((ExperimentsDebugModule)module, this.view, (ExperimentsDebugModule.ExperimentViewModel)target, view);
            default:
                return FeatureFlagsDebugModule.onItemLongClick((FeatureFlagsDebugModule)module, (FeatureFlagsDebugModule.FlagState)target, this.view, view);
        }
    }
}
