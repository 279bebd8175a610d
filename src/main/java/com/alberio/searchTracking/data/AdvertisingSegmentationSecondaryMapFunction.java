/*
 * Dispatches to thirteen more AdvertisingSegmentationDataMapper pair builders. It uses the same
 * binding as AdvertisingSegmentationMapFunction: one AdvertisingData is fixed at construction, and
 * a Map arrives through invoke. Its caseId numbering is separate from that class. caseId 0 here
 * builds adPublisherTypeIdPair, while 0 there builds powerMinPair, so an id is only meaningful
 * together with its class.
 */
package com.alberio.searchTracking.data;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class AdvertisingSegmentationSecondaryMapFunction implements Function1 {
    // Selects which segmentation pair this instance builds.
    public final int caseId;
    /**
     * Passed unchanged as the first argument to whichever builder caseId selects.
     */
    public final AdvertisingData data;

    public AdvertisingSegmentationSecondaryMapFunction(AdvertisingData advertisingData, int i) {
        this.caseId = i;
        this.data = advertisingData;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each caseId from 0 to 11 selects one builder. The min and max of one range can be split
        // across classes: roomsMinPair is case 6 here, while roomsMaxPair is case 21 in
        // AdvertisingSegmentationMapFunction.
        switch (this.caseId) {
            case 0:
                return AdvertisingSegmentationDataMapper.adPublisherTypeIdPair(this.data, (Map) obj);
            case 1:
                return AdvertisingSegmentationDataMapper.priceMinPair(this.data, (Map) obj);
            case 2:
                return AdvertisingSegmentationDataMapper.numCarDoorsPair(this.data, (Map) obj);
            case 3:
                return AdvertisingSegmentationDataMapper.priceMaxPair(this.data, (Map) obj);
            case 4:
                return AdvertisingSegmentationDataMapper.bathroomsMinPair(this.data, (Map) obj);
            case 5:
                return AdvertisingSegmentationDataMapper.bathroomsMaxPair(this.data, (Map) obj);
            case 6:
                return AdvertisingSegmentationDataMapper.roomsMinPair(this.data, (Map) obj);
            case 7:
                return AdvertisingSegmentationDataMapper.mts2MinPair(this.data, (Map) obj);
            case 8:
                return AdvertisingSegmentationDataMapper.mts2MaxPair(this.data, (Map) obj);
            case 9:
                return AdvertisingSegmentationDataMapper.kmMinPair(this.data, (Map) obj);
            case 10:
                return AdvertisingSegmentationDataMapper.kmMaxPair(this.data, (Map) obj);
            case 11:
                return AdvertisingSegmentationDataMapper.yearMinPair(this.data, (Map) obj);
            // Any caseId outside 0 to 11, such as 12 or -1, builds the yearMax pair.
            default:
                return AdvertisingSegmentationDataMapper.yearMaxPair(this.data, (Map) obj);
        }
    }
}
