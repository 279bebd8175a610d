package com.oblera.ui.gallerypicker.bucket;

import com.oblera.formbuilder.entities.ImageContainer;
import com.oblera.formbuilder.usecases.ImagesUseCases;
import com.oblera.ui.gallerypicker.bucket.entity.BucketsResource;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * An RxJava Consumer that routes by an int type fixed at construction. Types 0, 2, 3 and 4 pass
 * the throwable to the presenter's load, refresh, add-image and submit error handlers, and type 1
 * passes a loaded BucketsResource. Any other type treats the target as an ImageContainer for
 * ImagesUseCases. The target and the emitted item must match the type, or the casts throw
 * ClassCastException.
 */
public final class BucketsErrorConsumer implements Consumer {
  public final int type;
  public final Object target;

  public BucketsErrorConsumer(Object obj, int i) {
    this.type = i;
    this.target = obj;
  }

  @Override
  public final void accept(Object obj) {
    switch (this.type) {
      case 0:
        BucketsPresenter.handleLoadBucketsError((BucketsPresenter) this.target, (Throwable) obj);
        return;
      case 1:
        // This case receives a successful result, not a Throwable.
        BucketsPresenter.handleBucketsLoaded((BucketsPresenter) this.target, (BucketsResource) obj);
        return;
      case 2:
        BucketsPresenter.handleRefreshError((BucketsPresenter) this.target, (Throwable) obj);
        return;
      case 3:
        BucketsPresenter.handleAddImageError((BucketsPresenter) this.target, (Throwable) obj);
        return;
      case 4:
        BucketsPresenter.handleSubmitError((BucketsPresenter) this.target, (Throwable) obj);
        return;
      default:
        // Reached for any type outside 0 to 4, including negatives.
        ImagesUseCases.handleImageError((ImageContainer) this.target, (Throwable) obj);
        return;
    }
  }
}
