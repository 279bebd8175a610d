/*
 * Exposes thirty AdvertisingSegmentationDataMapper pair builders as Kotlin Function1 callbacks
 * bound to one AdvertisingData. Each instance fixes the data and a caseId at construction. invoke
 * then takes a Map and passes both to the builder that caseId selects, returning that builder's
 * result unchanged. Several instances that differ only in caseId can share the same data object,
 * one per builder. Thirteen further builders are reached through
 * AdvertisingSegmentationSecondaryMapFunction, whose caseId numbers are counted separately.
 */
package com.alberio.searchTracking.data;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class AdvertisingSegmentationMapFunction implements Function1 {
    // Selects which segmentation pair this instance builds.
    public final int caseId;
    /**
     * Every branch passes this object as the first argument to its builder, together with the Map
     * given to invoke.
     */
    public final AdvertisingData data;

    public AdvertisingSegmentationMapFunction(AdvertisingData advertisingData, int i) {
        this.caseId = i;
        this.data = advertisingData;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each caseId from 0 to 28 selects a distinct builder. The numbering does not follow the
        // builder names. For example, 21 is roomsMaxPair, placed between regionLevel2Pair at 20
        // and regionLevel2IdPair at 22. Always look up the number here rather than inferring it
        // from its neighbours.
        switch (this.caseId) {
            case 0:
                // The Map cast runs before the builder is called, so a non-Map input throws
                // ClassCastException whichever case is chosen.
                return AdvertisingSegmentationDataMapper.powerMinPair(this.data, (Map) obj);
            case 1:
                return AdvertisingSegmentationDataMapper.powerMaxPair(this.data, (Map) obj);
            case 2:
                return AdvertisingSegmentationDataMapper.sitePair(this.data, (Map) obj);
            case 3:
                return AdvertisingSegmentationDataMapper.fuelIdPair(this.data, (Map) obj);
            case 4:
                return AdvertisingSegmentationDataMapper.categoryIdPair(this.data, (Map) obj);
            case 5:
                return AdvertisingSegmentationDataMapper.subcategory1IdPair(this.data, (Map) obj);
            case 6:
                return AdvertisingSegmentationDataMapper.subcategory2IdPair(this.data, (Map) obj);
            case 7:
                return AdvertisingSegmentationDataMapper.subcategory3IdPair(this.data, (Map) obj);
            case 8:
                return AdvertisingSegmentationDataMapper.pageCategoryLevel1Pair(this.data, (Map) obj);
            case 9:
                return AdvertisingSegmentationDataMapper.pageCategoryLevel2Pair(this.data, (Map) obj);
            case 10:
                return AdvertisingSegmentationDataMapper.pageTypePair(this.data, (Map) obj);
            case 11:
                return AdvertisingSegmentationDataMapper.pageCategoryLevel3Pair(this.data, (Map) obj);
            case 12:
                return AdvertisingSegmentationDataMapper.pageCategoryLevel4Pair(this.data, (Map) obj);
            case 13:
                return AdvertisingSegmentationDataMapper.brandPair(this.data, (Map) obj);
            case 14:
                return AdvertisingSegmentationDataMapper.searchTermsPair(this.data, (Map) obj);
            case 15:
                return AdvertisingSegmentationDataMapper.brandIdPair(this.data, (Map) obj);
            case 16:
                return AdvertisingSegmentationDataMapper.modelPair(this.data, (Map) obj);
            case 17:
                return AdvertisingSegmentationDataMapper.modelIdPair(this.data, (Map) obj);
            case 18:
                return AdvertisingSegmentationDataMapper.regionLevel1Pair(this.data, (Map) obj);
            case 19:
                return AdvertisingSegmentationDataMapper.regionLevel1IdPair(this.data, (Map) obj);
            case 20:
                return AdvertisingSegmentationDataMapper.regionLevel2Pair(this.data, (Map) obj);
            case 21:
                return AdvertisingSegmentationDataMapper.roomsMaxPair(this.data, (Map) obj);
            case 22:
                return AdvertisingSegmentationDataMapper.regionLevel2IdPair(this.data, (Map) obj);
            case 23:
                return AdvertisingSegmentationDataMapper.transmissionIdPair(this.data, (Map) obj);
            case 24:
                return AdvertisingSegmentationDataMapper.transactionIdPair(this.data, (Map) obj);
            case 25:
                return AdvertisingSegmentationDataMapper.propertyPair(this.data, (Map) obj);
            case 26:
                return AdvertisingSegmentationDataMapper.adPublisherTypePair(this.data, (Map) obj);
            case 27:
                return AdvertisingSegmentationDataMapper.propertyIdPair(this.data, (Map) obj);
            case 28:
                return AdvertisingSegmentationDataMapper.propertySubPair(this.data, (Map) obj);
            // Every caseId outside 0 to 28, such as 29 or -1, builds the propertySubId pair. An
            // out-of-range id therefore returns this pair and does not throw.
            default:
                return AdvertisingSegmentationDataMapper.propertySubIdPair(this.data, (Map) obj);
        }
    }
}
