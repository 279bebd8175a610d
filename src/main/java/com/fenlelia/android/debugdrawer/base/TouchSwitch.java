/*
 * Routes touch events for several unrelated views and screens through one listener class: the
 * constructor stores a target object and a selector, and onTouch casts the target to the type that
 * selector expects and calls a matching static method, passing the view and event through. The
 * boolean that method returns becomes onTouch's result, which tells Android whether the event was
 * consumed.
 */
package com.fenlelia.android.debugdrawer.base;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.fenlelia.messaging.core.location.ui.LocationActivity;
import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.aps.ads.util.adview.ApsAdViewImpl;
import com.braze.ui.BrazeFeedFragment;
import com.braze.ui.BrazeXamarinFormsFeedFragment;
import com.alberio.formbuilder.fields.v3.MAPriceHistogramFieldView;
import com.oblera.formui.view.range.RangeFieldView;

// Shared touch listener that forwards each event to the handler chosen by selector.
public final class TouchSwitch implements View.OnTouchListener  {
   public TouchSwitch(Object target, int selector) {
      this.selector = selector;
      // item must be an instance of the type its selector casts to, or onTouch throws
      // ClassCastException on the first event.
      this.item = target;
   }

   public final int selector;
   public final Object item;

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
   switch (this.selector) {
   case 0:
      return SeekBarExtensionsKt.onSeekBarTouch((SeekBar)this.item, view, event);
   case 1:
      return LocationActivity.onAutocompleteTouch((LocationActivity)this.item, view, event);
   case 2:
      return ApsInterstitialActivity.a((ApsInterstitialActivity)this.item, view, event);
   case 3:
      return ApsAdViewImpl.e((ApsAdViewImpl)this.item, view, event);
   case 4:
      return BrazeFeedFragment.g((BrazeFeedFragment)this.item, view, event);
   case 5:
      return BrazeXamarinFormsFeedFragment.b((BrazeXamarinFormsFeedFragment)this.item, view, event);
   case 6:
      return MAPriceHistogramFieldView.onRangeSliderTouch((MAPriceHistogramFieldView)this.item, view, event);
   default:
      return RangeFieldView.onRangeTouch((RangeFieldView)this.item, view, event);
   }
   }
}
