package com.oblera.ui.gallerypicker.bucket;

import android.net.Uri;

import com.oblera.ui.gallerypicker.bucket.entity.BucketsResource;

import java.util.List;

/**
 * Callbacks a screen implements to follow the bucket flow. Loading, refreshing, adding an image
 * and submitting each have a start call, an error call and a result call, plus onOpenBucket for a
 * chosen bucket. NullView implements all of them as no-ops, so it can stand in wherever no screen
 * should receive calls.
 */
public interface BucketsView {
  void onLoadBuckets();

  void onErrorLoadingBuckets(Throwable error);

  void onBucketsLoaded(BucketsResource resource);

  void onOpenBucket(String bucketName);

  void onRefreshBuckets();

  void onErrorRefreshingBuckets(Throwable error);

  void onBucketsRefreshed(BucketsResource resource);

  void onAddImage();

  void onErrorAddingImage(Throwable error);

  void onImageAdded(BucketsResource resource);

  void onSubmit();

  /**
   * Receives the final list of image URIs produced by submitting.
   */
  void onSubmitted(List<Uri> imageUris);

  void onErrorSubmitting(Throwable error);

  /**
   * Nested in an interface, this class is implicitly public and static, so new
   * BucketsView.NullView() needs no outer instance.
   */
  class NullView implements BucketsView {
    @Override
    public void onLoadBuckets() {

    }

    @Override
    public void onErrorLoadingBuckets(Throwable error) {

    }

    @Override
    public void onBucketsLoaded(BucketsResource resource) {

    }

    @Override
    public void onOpenBucket(String bucketName) {

    }

    @Override
    public void onRefreshBuckets() {

    }

    @Override
    public void onErrorRefreshingBuckets(Throwable error) {

    }

    @Override
    public void onBucketsRefreshed(BucketsResource resource) {

    }

    @Override
    public void onAddImage() {

    }

    @Override
    public void onErrorAddingImage(Throwable error) {

    }

    @Override
    public void onImageAdded(BucketsResource resource) {

    }

    @Override
    public void onSubmit() {

    }

    @Override
    public void onSubmitted(List<Uri> imageUris) {

    }

    @Override
    public void onErrorSubmitting(Throwable error) {

    }
  }
}
