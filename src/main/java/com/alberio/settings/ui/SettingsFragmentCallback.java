/*
 * Bridges SettingsFragment's option-selection and item-click handlers to a one-argument Function1,
 * with the case id choosing which handler receives the argument.
 */
package com.alberio.settings.ui;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class SettingsFragmentCallback implements Function1 {
    public final /* synthetic */ int caseId;
    public final /* synthetic */ SettingsFragment fragment;

    public /* synthetic */ SettingsFragmentCallback(SettingsFragment settingsFragment, int i) {
        this.caseId = i;
        this.fragment = settingsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                // The argument arrives boxed and is unboxed to int, so a null argument throws
                // NullPointerException before the handler runs.
                return SettingsFragment.onOptionSelected(this.fragment, ((Integer) obj).intValue());
            default:
                return SettingsFragment.onSettingItemClick(this.fragment, (SettingItemViewModel) obj);
        }
    }
}
