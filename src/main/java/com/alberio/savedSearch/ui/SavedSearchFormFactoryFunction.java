/*
 * Defers one of two parameter lookups on a saved-search form presenter factory until invoke() is
 * called, so the lookup runs on each call rather than when the wrapper is created. Selector 0
 * returns the fields-value parameters, and any other selector returns the submit parameters.
 */
package com.alberio.savedSearch.ui;

import kotlin.jvm.functions.Function0;

public final class SavedSearchFormFactoryFunction implements Function0 {
    public final SavedSearchFormBuilderPresenterFactory factory;
    // Selects which factory callback invoke() forwards to.
    public final int classId;

    public SavedSearchFormFactoryFunction(SavedSearchFormBuilderPresenterFactory factory, int i) {
        this.classId = i;
        this.factory = factory;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return SavedSearchFormBuilderPresenterFactory.fieldsValueParameters(this.factory);
            default:
                return SavedSearchFormBuilderPresenterFactory.submitParameters(this.factory);
        }
    }
}
