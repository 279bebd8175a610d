package com.oblera.formui.adapter;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.FieldType;
import com.oblera.formui.base.adapter.FieldViewSelector;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The form builder's own row layouts by field type. The given layouts (type, then display; the
 * empty display is the type's fallback) come first; a field neither they nor the defaults cover is
 * asked of the delegates in order, and with no answer it gets the hidden row.
 */
public class DefaultFieldViewSelector implements FieldViewSelector {

    private static final String DEFAULT = "";
    private static final int HIDDEN_LAYOUT = R_2.layout.formbuilder_field_hidden_view_holder;

    private final Map<FieldType, Map<String, Integer>> fieldViews = new EnumMap<>(FieldType.class);
    private final List<FieldViewSelector> delegates = new ArrayList<>();

    public DefaultFieldViewSelector() {
        putDefault(FieldType.TEXT, R_2.layout.formbuilder_field_text_view_holder);
        putDefault(FieldType.NUMERIC, R_2.layout.formbuilder_field_numeric_view_holder);
        putDefault(FieldType.PICKER, R_2.layout.formbuilder_field_picker_view_holder);
        putDefault(FieldType.RANGE, R_2.layout.formbuilder_field_range_view_holder);
        putDefault(FieldType.SWITCH, R_2.layout.formbuilder_field_switch_view_holder);
        putDefault(FieldType.MULTIPICKER, R_2.layout.formbuilder_field_multipicker_view_holder);
        putDefault(FieldType.IMAGE, R_2.layout.formbuilder_field_image_gallery_view_holder);
        putDefault(FieldType.IMAGES, R_2.layout.formbuilder_field_image_gallery_view_holder);
        putDefault(FieldType.FIELDSET, R_2.layout.formbuilder_field_set_view_holder);
    }

    public DefaultFieldViewSelector(Map<FieldType, Map<String, Integer>> customFieldViews) {
        this();
        if (customFieldViews != null) {
            for (Map.Entry<FieldType, Map<String, Integer>> entry : customFieldViews.entrySet()) {
                Map<String, Integer> views = fieldViews.get(entry.getKey());
                if (views == null) {
                    views = new HashMap<>();
                    fieldViews.put(entry.getKey(), views);
                }
                views.putAll(entry.getValue());
            }
        }
    }

    private void putDefault(FieldType type, int layout) {
        Map<String, Integer> views = new HashMap<>();
        views.put(DEFAULT, layout);
        fieldViews.put(type, views);
    }

    @Override
    public void addFieldViewSelectorDelegate(FieldViewSelector fieldViewSelector) {
        delegates.add(fieldViewSelector);
    }

    @Override
    public int get(Field field) {
        Map<String, Integer> views = fieldViews.get(field.getType());
        if (views != null) {
            Integer layout = views.containsKey(field.getDisplay()) ? views.get(field.getDisplay()) : views.get(DEFAULT);
            if (layout != null) {
                return layout;
            }
        }
        for (FieldViewSelector delegate : delegates) {
            int layout = delegate.get(field);
            if (layout != HIDDEN_LAYOUT) {
                return layout;
            }
        }
        return HIDDEN_LAYOUT;
    }
}
