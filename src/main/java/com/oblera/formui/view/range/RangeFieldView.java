/*
 * Shows a range field as a two-thumb seek bar over the indexes of the field's data items. The
 * texts of the chosen start and end items are shown beside the bar. bindField stores the field and
 * presenter, shows the label and errors, and builds a new seek bar only when there are more than
 * two items; otherwise the bar container is emptied and disabled. Moving a thumb updates
 * minPosition and maxPosition and the texts through the change listener. Lifting the finger sends
 * the values at those positions to the presenter through the touch listener.
 */
package com.oblera.formui.view.range;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;
import com.oblera.formbuilder.entities.DataItem;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.RangeField;
import com.oblera.formbuilder.presenters.FieldActions;
import com.oblera.formui.base.view.BaseFieldHook;
import com.oblera.formui.base.view.FieldView;
import com.oblera.formui.rangeseekbar.RangeSeekBar;
import com.oblera.formui.utils.ThemeUtils;

import java.util.List;

public class RangeFieldView extends FrameLayout implements FieldView {

    /**
     * The bar is shown only when the item count is above this, so at least three items.
     */
    private final static int RANGE_DATA_LIST_MIN = 2;

    private TextView errors;

    private RangeField rangeField;

    private FieldActions fieldActions;

    private LinearLayout rangeBar;

    private TextView startRangeText;

    private TextView endRangeText;

    private TextView label;

    private View.OnTouchListener touchListener;

    private RangeSeekBar.OnRangeSeekBarChangeListener changeListener;

    /**
     * Inclusive indexes of the selected thumbs. They are set from the field value on bind, updated
     * by the change listener and read on touch-up.
     */
    private int minPosition;
    private int maxPosition;

    public RangeFieldView(Context context) {
        super(context);
        init(context);
    }

    public RangeFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RangeFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View fieldView = inflater.inflate(R_2.layout.formbuilder_field_range, this, true);
        //field views
        label = fieldView.findViewById(R_2.id.label_range);
        errors = fieldView.findViewById(R_2.id.errors_text);
        rangeBar = fieldView.findViewById(R_2.id.range_bar);
        startRangeText = fieldView.findViewById(R_2.id.startRange);
        endRangeText = fieldView.findViewById(R_2.id.endRange);
        //events
        changeListener = provideOnRangeSeekBarChangeListener();
        touchListener = provideOnTouchListener();
    }

    @Override
    public void bindField(final Field field, FieldActions presenter)  {
        // Throws ClassCastException if the field is not a RangeField.
        this.rangeField = (RangeField) field;
        this.fieldActions = presenter;
        initFieldView();
        BaseFieldHook.onBind(field, this);
    }

    private void initFieldView() {
        label.setText(rangeField.getLabel());
        showExceptions(rangeField.getErrorMessages());
        // For example, 3 items give a bar over indexes 0 to 2, while 2 items leave it empty and
        // disabled.
        if(rangeField.getDataItems().size() > RANGE_DATA_LIST_MIN) {
            enableFieldView();
        } else {
            disableFieldView();
        }
    }

    private void enableFieldView() {
        initMinAndMaxValues();
        // Clears any earlier seek bar so rebinding does not stack bars.
        rangeBar.removeAllViews();
        rangeBar.addView(provideRangeSeekBar());
        setRangeText(minPosition, maxPosition);
        rangeBar.setEnabled(true);
    }

    private void disableFieldView() {
        rangeBar.removeAllViews();
        rangeBar.setEnabled(false);
    }

    private void initMinAndMaxValues() {
        minPosition = 0;
        maxPosition = rangeField.getDataItems().size() - 1;
        // Limit -1 keeps trailing empty parts, so "a," yields two parts. Each part is matched on
        // its own, and the last matching index wins. With item values a,b,c,d and "b,d", the
        // positions become 1 and 3. Any other part count keeps the full range.
        String[] value = rangeField.getValue().split(",", -1);
        if (value.length == 2) {
            int index = 0;
            for (DataItem data : rangeField.getDataItems()) {
                if (value[0].equals(data.getValue())) {
                    minPosition = index;
                }
                if (value[1].equals(data.getValue())) {
                    maxPosition = index;
                }
                index++;
            }
        }
    }

    private View.OnTouchListener provideOnTouchListener() {
        return this::handleRangeTouch;
    }

    /**
     * Returns false so the event is not consumed and still reaches the seek bar.
     */
    private boolean handleRangeTouch(View view, MotionEvent event) {
        String valueSelected = "";
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // There is no comparison with the stored value, so every lift sends. For example,
            // positions 1 and 3 over a,b,c,d send "b,d".
            valueSelected = rangeField.getDataItems().get(minPosition).getValue() + "," + rangeField.getDataItems().get(maxPosition).getValue();
            hideException();
            fieldActions.setValueField(rangeField, valueSelected);
        }
        return false;
    }

    private RangeSeekBar provideRangeSeekBar() {
        // The bounds are indexes, so thumb values map straight to data item positions.
        RangeSeekBar<Integer> rangeSeekBar = new RangeSeekBar<>(0, rangeField.getDataItems().size() - 1, label.getContext());
        rangeSeekBar.setSelectedMinValue(minPosition);
        rangeSeekBar.setSelectedMaxValue(maxPosition);
        rangeSeekBar.setOnRangeSeekBarChangeListener(changeListener);
        rangeSeekBar.setOnTouchListener(touchListener);
        // The seek bar follows the field's enabled flag, while the container is always enabled
        // here.
        rangeSeekBar.setEnabled(rangeField.isEnabled());
        rangeSeekBar.setBarColor(ThemeUtils.getPrimaryColor(rangeBar.getContext()));
        return rangeSeekBar;
    }

    private RangeSeekBar.OnRangeSeekBarChangeListener<Integer>  provideOnRangeSeekBarChangeListener() {
        return (rangeSeekBar, minValue, maxValue) ->  {
           handleRangeSeekBarChanged(rangeSeekBar, minValue, maxValue);
        };
    }

    private void handleRangeSeekBarChanged(RangeSeekBar rangeSeekBar, Integer minValue, Integer maxValue) {
        // The texts are refreshed only when a thumb's index actually changed; Integer values are
        // unboxed for the comparison.
        if (minPosition !=  minValue || maxPosition != maxValue) {
            minPosition = minValue;
            maxPosition = maxValue;
            setRangeText(minValue, maxValue);
        }
    }

    private void setRangeText(int minValue, int maxValue) {
        // Shows each item's display text, while the sent value uses getValue.
        startRangeText.setText(rangeField.getDataItems().get(minValue).getText());
        endRangeText.setText(rangeField.getDataItems().get(maxValue).getText());
    }

    private void showExceptions(List<String> errorMessages) {
        if (!errorMessages.isEmpty()) {
            errors.setText(getErrorText(errorMessages));
            errors.setVisibility(VISIBLE);
        } else {
            errors.setVisibility(GONE);
        }
    }

    private String getErrorText(List<String> errorMessages) {
        StringBuilder sb = new StringBuilder();
        for (String errorMessage : errorMessages) {
            sb.append(errorMessage);
            sb.append("\n");
        }
        // Drops the trailing newline. It is called only for non-empty lists, so ["a","b"] gives
        // "a\nb".
        return sb.substring(0, sb.length() - 1);
    }

    private void hideException() {
        errors.setVisibility(GONE);
    }

}
