/*
 * RecyclerView adapter that renders each data item of a PickerField as a colored circle with a
 * label and reports taps through OnColorsEventsListener. onBindViewHolder compares the field's
 * current value with each item's value to choose the selected style. Each holder keeps the
 * listener and item from its latest bind, so a tap reports the item currently shown. Items are
 * read straight from the field on every call, so the count and contents always follow the field's
 * list.
 */
package com.oblera.formui.view.picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlelia.android.common.lib.frombuilder.formui.R;
import com.oblera.formbuilder.entities.DataItem;
import com.oblera.formbuilder.entities.PickerField;

class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorView> {

    private OnColorsEventsListener listener;
    private PickerField pickerField;

    public ColorAdapter(OnColorsEventsListener listener, PickerField pickerField) {
        this.listener = listener;
        this.pickerField = pickerField;
    }

    /**
     * Selection is by value, so every item whose value equals the field's value is drawn as
     * selected.
     */
    private boolean isSelectedItem(int position) {
        return pickerField.getValue().equals(pickerField.getDataItems().get(position).getValue());
    }

    @Override public int getItemCount() {
        return pickerField.getDataItems().size();
    }

    /**
     * Ids come from the hash of the value string, so items with equal values get the same id.
     */
    @Override public long getItemId(int position) {
        return pickerField.getDataItems().get(position).getValue().hashCode();
    }

    @Override public void onBindViewHolder(ColorView holder, int position) {
        holder.bindImage(listener, pickerField.getDataItems().get(position), isSelectedItem(position));
    }

    @Override public ColorView onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ColorView(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.formbuilder_field_picker_color_item, viewGroup, false));
    }

    public class ColorView extends RecyclerView.ViewHolder {

        private OnColorsEventsListener listener;
        private DataItem data;
        private FrameLayout shape;
        private TextView text;
        private LinearLayout item;

        public ColorView(View colorView) {
            super(colorView);
            item = colorView.findViewById(R.id.item);
            shape = colorView.findViewById(R.id.shape);
            text = colorView.findViewById(R.id.color_text);

            // The click listener is set once per holder. It reads listener and data at tap time,
            // and bindImage refreshes both on each bind.
            item.setOnClickListener(v -> onItemClicked(v));
        }

        public void bindImage(OnColorsEventsListener listener, DataItem data, boolean isSelectedItem) {
            this.listener = listener;
            this.data = data;

            text.setText(data.getText());
            Drawable background = shape.getBackground();

            // Only a GradientDrawable background is tinted; any other background keeps its own
            // color.
            if (background instanceof GradientDrawable) {
                // Item values are hex color codes without the leading '#', such as "FF5722".
                // Color.parseColor throws IllegalArgumentException for anything it cannot parse.
                int color = Color.parseColor("#" + data.getValue());
                ((GradientDrawable)background).setColor(color);
            }

            // Both branches set the foreground and the text color, so a recycled holder never
            // keeps the previous item's selection style.
            if (isSelectedItem) {
                text.setTextColor(getAccentColor(shape.getContext()));
                shape.setForeground(getHighlightDrawable(R.drawable.formbuilder_picker_color_circle_selected));
            } else {
                shape.setForeground(null);
                text.setTextColor(ContextCompat.getColor(text.getContext(), R.color.formbuilder_field_card_label));
            }
        }

        private int getAccentColor(Context context) {
            TypedValue typedValue = new TypedValue();

            TypedArray a = context.obtainStyledAttributes(typedValue.data, new int[] { R.attr.formbuilder_colorAccent });
            // Falls back to 0, a fully transparent color, when the attribute holds no color.
            int color = a.getColor(0, 0);
            a.recycle();

            return color;
        }

        private Drawable getHighlightDrawable(int drawable) {
            return ResourcesCompat.getDrawable(shape.getContext().getResources(), drawable, null);
        }

        private void onItemClicked(View view) {
            onItemSelected();
        }

        private void onItemSelected() {
            // Guards against taps that arrive before the first bind, while listener and data are
            // still null.
            if (listener != null && data != null) {
                this.listener.onColorSelected(data);
            }
        }

    }
}
