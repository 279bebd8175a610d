/*
 * Turns four auction presenter handlers into single-argument Kotlin functions, so the same class
 * serves as error and success callbacks both for loading auction info and for posting a bid.
 * classId picks which handler gets value, cast to Throwable for failures or GetAuctionResponse for
 * successes.
 */
package com.alberio.features.auctiondetail;

import com.alberio.auctions.responses.GetAuctionResponse;

import kotlin.jvm.functions.Function1;

public final class AuctionDetailResultHandler implements Function1 {
    // Selects which callback body invoke() runs.
    public final int classId;
    public final AuctionDetailPresenter presenter;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.classId) {
            case 0:
                return AuctionDetailPresenter.onAuctionInfoError(this.presenter, (Throwable) value);
            case 1:
                return AuctionDetailPresenter.onAuctionInfoSuccess(this.presenter, (GetAuctionResponse) value);
            case 2:
                return AuctionDetailPresenter.onPostBidFailure(this.presenter, (Throwable) value);
            // Any classId other than 0, 1 or 2 is treated as a bid success, so value must be a
            // GetAuctionResponse.
            default:
                return AuctionDetailPresenter.onPostBidSuccess(this.presenter, (GetAuctionResponse) value);
        }
    }

    public AuctionDetailResultHandler(AuctionDetailPresenter auctionDetailPresenter, int i) {
        this.classId = i;
        this.presenter = auctionDetailPresenter;
    }
}
