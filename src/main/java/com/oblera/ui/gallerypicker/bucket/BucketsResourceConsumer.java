package com.oblera.ui.gallerypicker.bucket;

import androidx.core.util.Pair;

import com.oblera.ui.gallerypicker.bucket.entity.BucketsResource;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * An RxJava Consumer for BucketsResource emissions. It forwards each one, with the presenter and
 * Pair captured at construction, to the refresh handler when type is 0 and to the image-added
 * handler otherwise. The Pair is a raw type, so its contents are not checked here.
 */
public final class BucketsResourceConsumer implements Consumer {
  public final int type;
  public final BucketsPresenter presenter;
  public final Pair pair;

  public BucketsResourceConsumer(BucketsPresenter bucketsPresenter, Pair pair, int i) {
    this.type = i;
    this.presenter = bucketsPresenter;
    this.pair = pair;
  }

  @Override
  public final void accept(Object obj) {
    switch (this.type) {
      case 0:
        BucketsPresenter.handleBucketsRefreshed(this.presenter, this.pair, (BucketsResource) obj);
        return;
      // Any non-zero type, e.g. 1 or -1, lands here.
      default:
        BucketsPresenter.handleImageAdded(this.presenter, this.pair, (BucketsResource) obj);
        return;
    }
  }
}
