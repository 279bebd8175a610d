/*
 * Builds the textlinks page URL. The segmentation is turned into a query string, which is appended
 * URL-encoded to a template page together with the site code, device make, model, Android release
 * and API level. The template's mediator is "pro" in production mode and "dev" otherwise. create
 * is lazy: nothing runs until the Single is subscribed, and encoding or factory failures arrive as
 * errors.
 */
package com.renvivan.adplacementmanager.infrastructure.textlinks.product;

import com.renvivan.adplacementmanager.client.ProductionMode;
import com.renvivan.adplacementmanager.domain.Site;
import com.renvivan.adplacementmanager.domain.segmentation.Segmentation;
import com.renvivan.adplacementmanager.infrastructure.textlinks.segmentation.QueryStringSegmentationFactory;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class TextlinksUrlFactory {

    private static final String PRO_MEDIATOR = "pro";
    private static final String DEV_MEDIATOR = "dev";

    private final QueryStringSegmentationFactory queryStringSegmentationFactory;
    private final String buildManufacturer;
    private final String buildModel;
    private final String buildRelease;
    private final Integer buildSDK;
    private final Site site;
    private final String mediator;

    private static final String URL_TEMPLATE = "https://static.example/marketplace/sdk/android/v2/textlinks.%s.html";
    /**
     * The base URL fills the first placeholder and the remaining six become query parameters, in
     * this order.
     */
    private static final String URL_QUERY_TEMPLATE = "%s?site=%s&make=%s&model=%s&androidver=%s&androidapi=%s&query=%s";
    private static final String CHARSET_UTF8 = "UTF-8";

    public TextlinksUrlFactory(QueryStringSegmentationFactory factory, String buildManufacturer, String buildModel, String buildRelease, Integer buildSDK, Site site, final ProductionMode productionMode) {
        this.queryStringSegmentationFactory = factory;
        this.buildManufacturer = buildManufacturer;
        this.buildModel = buildModel;
        this.buildRelease = buildRelease;
        this.buildSDK = buildSDK;
        this.site = site;
        // Any mode other than PRODUCTION, including null, selects the dev page.
        this.mediator = productionMode == ProductionMode.PRODUCTION ? PRO_MEDIATOR : DEV_MEDIATOR;
    }

    public Single<String> create(final Segmentation segmentation) {
        // The segmentation is converted only on subscription, and its string is then handed to URL
        // formatting.
        return Single.fromCallable(() -> queryString(segmentation))
                .flatMap(this::createQuerySource);
    }

    private String queryString(Segmentation segmentation) {
        return this.queryStringSegmentationFactory.create(segmentation);
    }

    private SingleSource<String> createQuerySource(String querystring) {
        return createUrlFromQueryString(querystring);
    }

    private Single<String> createUrlFromQueryString(String queryString) {
        return Single.fromCallable( () -> templateUrl())
                .map(url -> formatQueryUrl(queryString, url));
    }

    /**
     * The whole segmentation query is encoded as a single parameter value, so "a=1&b=2" becomes
     * query=a%3D1%26b%3D2 rather than extra parameters. The site code and API level are inserted
     * without encoding.
     */
    private String formatQueryUrl(final String queryString, final String url) throws UnsupportedEncodingException {
        return String.format( URL_QUERY_TEMPLATE,
                url,
                site.code(),
                URLEncoder.encode(buildManufacturer, CHARSET_UTF8),
                URLEncoder.encode(buildModel, CHARSET_UTF8),
                URLEncoder.encode(buildRelease, CHARSET_UTF8),
                buildSDK,
                URLEncoder.encode(queryString, CHARSET_UTF8) );
    }

    private String templateUrl() {
        // In production mode this yields the template ending in "textlinks.pro.html"; otherwise it
        // ends in "textlinks.dev.html".
        return String.format(URL_TEMPLATE , mediator);
    }

}
