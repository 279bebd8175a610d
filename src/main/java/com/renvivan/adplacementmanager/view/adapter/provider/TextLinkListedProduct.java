/*
 * Creates a text-link ad for a list slot and later shows it with the configuration registered for
 * a position. createAdvertisingProductWith asks the manager for a Textlinks instance and keeps it
 * in the advertisingProduct field, which show and getView then read. That field is the shared
 * state: show and getView depend on an earlier creation having succeeded, or they dereference
 * null. show looks up the position's configuration eagerly, then builds the text-link
 * configuration and delegates display to the stored product.
 */
package com.renvivan.adplacementmanager.view.adapter.provider;

import android.content.Context;
import android.view.View;

import com.renvivan.adplacementmanager.client.AdvertisingProductManager;
import com.renvivan.adplacementmanager.client.recyclerview.ProductRecyclerViewConfiguration;
import com.renvivan.adplacementmanager.domain.AdvertisingProduct;
import com.renvivan.adplacementmanager.domain.AdvertisingProductShowResponse;
import com.renvivan.adplacementmanager.domain.segmentation.Segmentation;
import com.renvivan.adplacementmanager.domain.textlinks.Textlinks;
import com.renvivan.adplacementmanager.domain.textlinks.TextlinksConfiguration;
import com.renvivan.adplacementmanager.domain.textlinks.TextlinksConfigurationBuilder;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public class TextLinkListedProduct implements ListedProduct {

    private ProductAdapterHelper helper;
    private AdvertisingProductManager advertisingProductManager;
    private AdvertisingProduct advertisingProduct;

    public TextLinkListedProduct(final ProductAdapterHelper helper, final AdvertisingProductManager advertisingProductManager) {
        this.helper = helper;
        this.advertisingProductManager = advertisingProductManager;
    }

    @Override
    public Single<AdvertisingProduct> createAdvertisingProductWith(
            final Context context, final int position) {
        Single<Textlinks> textLinksSingle =
                advertisingProductManager.createTextlinks(context);
        // doOnSuccess stores the product before downstream subscribers receive it, so getView
        // works once the Single has emitted; cast cannot fail because a Textlinks is assigned to
        // an AdvertisingProduct field.
        return textLinksSingle.doOnSuccess(textlinks -> setAdvertisingProduct(textlinks))
                .cast(AdvertisingProduct.class);
    }

    @Override
    public Single<AdvertisingProductShowResponse> show(
            final int position, final Segmentation segmentation) {
        ProductRecyclerViewConfiguration configuration =
                helper.findConfigurationBuilderByPosition(position);
        // fromCallable defers the builder cast and build until subscription, so a wrong builder
        // type reaches the subscriber as an error instead of being thrown from show.
        return Single.fromCallable(() -> buildConfiguration(configuration))
                .flatMap(textlinksConfiguration ->
                        showAdvertisingProduct(segmentation, textlinksConfiguration));
    }

    @Override
    public View getView() {
        // Throws NullPointerException if no creation has completed yet.
        return advertisingProduct.view();
    }

    private void setAdvertisingProduct(Textlinks textlinks) {
        advertisingProduct = textlinks;
    }

    private SingleSource showAdvertisingProduct(
            Segmentation segmentation, TextlinksConfiguration textlinksConfiguration) {
        // Reads the field when flatMap runs, so it uses whichever product was stored most
        // recently.
        return advertisingProduct.show(textlinksConfiguration, segmentation);
    }

    private static TextlinksConfiguration buildConfiguration(ProductRecyclerViewConfiguration configuration) {
        // The position's configuration must hold a TextlinksConfigurationBuilder, otherwise this
        // throws ClassCastException.
        TextlinksConfigurationBuilder configurationBuilder = (TextlinksConfigurationBuilder)
                configuration.getConfigurationBuilder();
        return configurationBuilder.and().build();
    }
}
