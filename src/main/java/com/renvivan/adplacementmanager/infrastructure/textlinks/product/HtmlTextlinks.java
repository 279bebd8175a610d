/*
 * A WebView that shows textlinks. On show it installs a web client built from the configuration
 * and applies the view settings on the main thread. It then asks the URL factory for a URL from
 * the segmentation on a computation thread and logs it. Finally it loads the URL back on the main
 * thread. Any failure raised inside the chain becomes an error response through onErrorReturn, so
 * callers receive a show response either way.
 */
package com.renvivan.adplacementmanager.infrastructure.textlinks.product;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.renvivan.adplacementmanager.domain.AdvertisingProductShowResponse;
import com.renvivan.adplacementmanager.domain.segmentation.Segmentation;
import com.renvivan.adplacementmanager.domain.textlinks.Textlinks;
import com.renvivan.adplacementmanager.domain.textlinks.TextlinksConfiguration;
import com.renvivan.adplacementmanager.infrastructure.textlinks.webview.TextlinksWebViewConfigurer;
import com.renvivan.adplacementmanager.infrastructure.textlinks.webview.WebViewClientFactory;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.logging.Logger;

public class HtmlTextlinks extends WebView implements Textlinks {

    public WebViewClientFactory webViewClientFactory;
    public TextlinksUrlFactory textlinksUrlFactory;

    private static final Logger LOG = Logger.getLogger(HtmlTextlinks.class.getName());

    public HtmlTextlinks(Context context) {
        super(context);
    }


    /**
     * Sets both factories after construction and returns this, so it can be chained onto the
     * constructor. show dereferences both factories, so skipping this call leads to an error
     * response.
     */
    public HtmlTextlinks init(final WebViewClientFactory webViewClientFactory, final TextlinksUrlFactory textlinksUrlFactory) {
        this.webViewClientFactory = webViewClientFactory;
        this.textlinksUrlFactory = textlinksUrlFactory;
        return this;
    }


    @Override
    public Single<AdvertisingProductShowResponse> show(final TextlinksConfiguration configuration, final Segmentation segmentation) {
        // A response object is created once per call and used by both the URL-filling step and the
        // error fallback.
        final HtmlTextlinksShowResponse response = new HtmlTextlinksShowResponse();
        return Single
                .fromCallable(() -> applyWithConfiguration(configuration))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.computation())
                .flatMap(config -> createSource(segmentation, config))
                .doOnSuccess(HtmlTextlinks::logTextlinksUrl)
                .map(response::withUrl)
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::loadUrl)
                .map(HtmlTextlinksShowResponse::success)
                .onErrorReturn(response::error);
    }

    @Override
    public View view() {
        return this;
    }


    private TextlinksConfiguration applyWithConfiguration(TextlinksConfiguration configuration) {
        setWebViewClient(webViewClientFactory.createExternalActivityWebClient(configuration));
        new TextlinksWebViewConfigurer().applyTo(this);
        return configuration;
    }

    private SingleSource<String> createSource(Segmentation segmentationData, TextlinksConfiguration configuration) {
        return textlinksUrlFactory.create(segmentationData);
    }

    private HtmlTextlinksShowResponse loadUrl(final HtmlTextlinksShowResponse response) {
        // Calls the WebView's own loadUrl(String) rather than this private overload, then passes
        // the same response on to be marked as a success.
        loadUrl(response.getUrl());
        return response;
    }

    private static void logTextlinksUrl(final String url) {
        LOG.info("Textlinks URL: " + url);
    }

}
