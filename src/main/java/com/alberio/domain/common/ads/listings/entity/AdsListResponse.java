/*
 * Listing response that Gson reads from JSON, with annotated fields for the ad count, timestamp,
 * ads, pagination and top ads. The alternative search is set only through the full constructor.
 * The ad list is held twice: the parent receives it when the object is built, and this class keeps
 * its own reference, which getAdList exposes read-only and setAds replaces. Total hits come from
 * pagination rather than from a field of their own.
 */
package com.alberio.domain.common.ads.listings.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.alberio.ad.Ad;
import com.alberio.ad.dto.AdDefinition;
import com.alberio.ad.dto.AdListDto;
import com.alberio.ad.dto.AlternativeSearch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdsListResponse extends AdListDto {

    @SerializedName("totalAnuncios")
    private String adCount;

    @SerializedName("timestamp")
    private String timestamp;

    @SerializedName("anuncios")
    private List<Ad> ads = new ArrayList<>();

    private boolean hasFilteredAds;

    @SerializedName("pagination")
    private Pagination pagination;

    @SerializedName("topAds")
    private List<Ad> topAds = new ArrayList<>();

    private AlternativeSearch<Ad> alternativeSearch;

    public AdsListResponse() {
        // Gson can build the object through this constructor. The parent gets an empty list, and
        // the ads field holds its own empty list until Gson fills it.
        super(new ArrayList<AdDefinition>());
    }

    public AdsListResponse(final String adCount,
                           final String timestamp,
                           final List<Ad> ads,
                           final Pagination pagination,
                           final List<Ad> topAds,
                           final AlternativeSearch<Ad> alternativeSearch) {
        // The parent and this class start with the same list reference. A later setAds reassigns
        // only this class's field.
        super(ads);

        this.adCount = adCount;
        this.timestamp = timestamp;
        this.ads = ads;
        this.pagination = pagination;
        this.topAds = topAds;
        this.alternativeSearch = alternativeSearch;
    }

    @Nullable
    @Override
    public String getAdCount() {
        return adCount;
    }

    @Nullable
    public String getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean getHasFilteredAds() {
        return hasFilteredAds;
    }

    @Nullable
    public Pagination getPagination() {
        return pagination;
    }

    @Nullable
    @Override
    public TotalHits getTotalHits() {
        // Null when there is no pagination, for example when the response has no pagination key.
        return (pagination == null) ? null : pagination.getTotalHits();
    }

    public List<Ad> getTopAds() {
        return topAds;
    }

    @Nullable
    public AlternativeSearch<Ad> getAlternativeSearch() {
        return alternativeSearch;
    }

    public void setFilteredAds(boolean hasFilteredAds) {
        this.hasFilteredAds = hasFilteredAds;
    }

    /**
     * Returns the same flag as getHasFilteredAds.
     */
    public boolean hasFilteredAds() {
        return hasFilteredAds;
    }

    @NonNull
    @Override
    public List<AdDefinition> getAdList() {
        // A read-only view typed as AdDefinition, backed by the current ads list. Changes made
        // through getAds still show through, and a later setAds is not reflected.
        return Collections.unmodifiableList(ads);
    }

    public List<Ad> getAds() {
        return ads;
    }

    public void setAds(List<Ad> ads) {
        this.ads = ads;
    }
}
