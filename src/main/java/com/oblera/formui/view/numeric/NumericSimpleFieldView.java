/*
 * Numeric field that reports the raw typed text instead of formatting it into grouped digits.
 */
package com.oblera.formui.view.numeric;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NumericSimpleFieldView extends NumericFieldView {


    public NumericSimpleFieldView(Context context) {
        super(context);
    }

    public NumericSimpleFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumericSimpleFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override public void init(View view, AttributeSet attrs) {
        // Must be set before super.init, because init installs the text watcher and reads this
        // flag at that moment.
        splitted = false;
        super.init(view, attrs);
    }
}
