/*
 * Routes a compound button's checked-state changes to one of two static handlers on a stored
 * module, passing the button and new state through.
 */
package com.fenlelia.android.debugdrawer.logs;

import android.widget.CompoundButton;

// Shared checked-change listener that forwards to the module handler chosen by selector.
public final class CheckedChangeSwitch implements CompoundButton.OnCheckedChangeListener  {
   public CheckedChangeSwitch(TaggingViewerModule module, int selector) {
      this.selector = selector;
      this.module = module;
   }

   public final int selector;
   public final TaggingViewerModule module;

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
   switch (this.selector) {
   case 0:
      TaggingViewerModule.onPrimarySwitchChanged(this.module, button, isChecked);
      break;
   // Any selector other than 0, not just 1, goes to the secondary handler.
   default:
      TaggingViewerModule.onSecondarySwitchChanged(this.module, button, isChecked);
   }

   }
}
