/*
 * Routes a click to one of three fragment handlers, chosen by clickType: 0 for next page, 1 for
 * previous page, any other value for starting the form. FormBuilderFragment gives its error view
 * type 2, so tapping it starts the form.
 */
package com.oblera.formui.fragment;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final int clickType;
    public final FormBuilderFragment fragment;

    public ButtonClickListener(FormBuilderFragment formBuilderFragment, int clickType) {
        this.clickType = clickType;
        this.fragment = formBuilderFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                FormBuilderFragment.handleNextPageClick(this.fragment, view);
                return;
            case 1:
                FormBuilderFragment.handlePreviousPageClick(this.fragment, view);
                return;
            // Any value other than 0 or 1 ends up here.
            default:
                FormBuilderFragment.handleStartFormClick(this.fragment, view);
                return;
        }
    }
}
