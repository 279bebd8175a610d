// Stand-in for the Segment Marketing Cloud visitor-id middleware (com.segment.analytics.android.middlewares.mcvid),
// which no registry serves. It fetches no visitor id and keeps nothing: each event passes on unchanged.
package com.segment.analytics.android.middlewares.mcvid;

import android.content.Context;

import com.segment.analytics.Middleware;

public final class MarketingCloudMiddleware implements Middleware {
    public MarketingCloudMiddleware(Context context, String organizationId, int region) {}

    @Override
    public void intercept(Chain chain) {
        chain.proceed(chain.payload());
    }
}
