package com.oblera.formui.map.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.fenlelia.android.common.lib.frombuilder.formui.map.databinding.FormbuilderFieldMapBinding;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.LocationMap;
import com.oblera.formbuilder.entities.MapField;
import com.oblera.formbuilder.presenters.FieldActions;
import com.oblera.formui.base.view.BaseFieldHook;
import com.oblera.formui.base.view.FieldView;

import java.util.List;

/**
 * The form's map row: its label, the picked address on a small map with a marker, and its first error. Tapping the
 * row opens the field's location picker. A subclass with a layout of its own returns null from getView and binds
 * its own views.
 */
public class MapFieldView extends FrameLayout implements FieldView {

    private static final float ZOOM = 15f;

    protected FormbuilderFieldMapBinding binding;

    public MapFieldView(Context context) {
        this(context, null);
    }

    public MapFieldView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = getView(context);
        if (view != null) binding = FormbuilderFieldMapBinding.bind(view);
    }

    public View getView(Context context) {
        return FormbuilderFieldMapBinding.inflate(LayoutInflater.from(context), this, true).getRoot();
    }

    @Override
    public void bindField(Field field, FieldActions fieldActions) {
        MapField mapField = (MapField) field;
        LocationMap location = mapField.getLocation();
        binding.labelText.setText(mapField.getLabel());
        binding.addressText.setText(location == null ? mapField.getHint() : location.getFormattedAddress());
        List<String> errors = mapField.getErrorMessages();
        binding.errorsText.setText(errors == null || errors.isEmpty() ? null : errors.get(0));
        binding.errorsText.setVisibility(errors == null || errors.isEmpty() ? GONE : VISIBLE);
        binding.disabled.setVisibility(mapField.isDisabled() ? VISIBLE : GONE);
        binding.fieldRow.setOnClickListener(view -> fieldActions.onOpenActivity(mapField));
        binding.addressText.setOnClickListener(view -> fieldActions.onOpenActivity(mapField));
        binding.mapLocationView.onCreate(null);
        binding.mapLocationView.getMapAsync(map -> {
            map.clear();
            if (location == null) return;
            LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
            map.addMarker(new MarkerOptions().position(point));
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(point, ZOOM));
        });
        BaseFieldHook.onBind(field, this);
    }
}
