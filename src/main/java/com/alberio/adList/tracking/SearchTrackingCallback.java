/*
 * Function1 that hands a tracking payload and the captured SearchAdListTrackingHelper to one of
 * three static tracking methods, picked by kind, and returns their result.
 */
package com.alberio.adList.tracking;

import com.alberio.tracking.events.adList.SearchResultsLoadTrackingData;
import com.alberio.tracking.screens.SearchResultsScreenTrackingData;

import kotlin.jvm.functions.Function1;

public final class SearchTrackingCallback implements Function1 {
    public final SearchAdListTrackingHelper helper;
    /**
     * 0 expects SearchResultsScreenTrackingData for trackScreen. 1 and any other value expect
     * SearchResultsLoadTrackingData, going to trackResultsLoaded and trackResultsLoadEvent
     * respectively. A wrong payload type fails at the cast.
     */
    public final int kind;

    public SearchTrackingCallback(SearchAdListTrackingHelper searchAdListTrackingHelper, int i) {
        this.kind = i;
        this.helper = searchAdListTrackingHelper;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return SearchAdListTrackingHelper.trackScreen(this.helper, (SearchResultsScreenTrackingData) obj);
            case 1:
                return SearchAdListTrackingHelper.trackResultsLoaded(this.helper, (SearchResultsLoadTrackingData) obj);
            default:
                return SearchAdListTrackingHelper.trackResultsLoadEvent(this.helper, (SearchResultsLoadTrackingData) obj);
        }
    }
}
