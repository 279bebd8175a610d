/*
 * Wraps one Function0 callback with a numeric classId and, when invoked with no arguments, hands
 * that callback to one of nine static handlers chosen by the id. Ids 0 to 7 each select a specific
 * handler. Any other value, negative ones included, falls through to the list refresh handler. The
 * handler's return value is passed back as is.
 */
package com.alberio.components.ui.composables;

import kotlin.jvm.functions.Function0;

public final class CallbackSupplier implements Function0 {
    public final int classId;
    public final Function0 callback;

    @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            switch (classId) {
                case 0:
                    return FakeSearchTextFieldKt$FakeSearchTextField$1.onSearchBoxClicked(callback);
                case 1:
                    return FakeSearchTextFieldKt$FakeSearchTextField$1.onClearIconClicked(callback);
                case 2:
                    return SearchTextFieldKt$StatelessSearchTextField$trailingIcon$1.onClearClick(callback);
                case 3:
                    return SuggestedSearchItemsKt$SuggestedRecentSearchItem$1.runOnClick(callback);
                case 4:
                    return SuggestedSearchItemsKt$SuggestedRecentSearchItem$1.runOnCloseClick(callback);
                case 5:
                    return SuggestedSearchItemsKt$SuggestedSearchItem$1.runOnClick(callback);
                case 6:
                    return SuggestedSearchItemsKt$SuggestedSearchItem$1.runOnCloseClick(callback);
                case 7:
                    return BannerImageKt.passFunction(callback);
                default:
                    return MAListKt.invokeRefreshHandler(callback);
            }
        }

    /**
     * Whichever handler classId selects receives this same callback object. Nothing in this class
     * calls the callback directly.
     */
    public CallbackSupplier(Function0 function0, int i) {
        this.classId = i;
        this.callback = function0;
    }
}
