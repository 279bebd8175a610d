/*
 * Stores a map location and exposes it as a JSON string value through the shared Gson instance. A
 * missing location, or one at exactly 0.0 latitude and longitude, reads as an empty value, so
 * hasValue and the required checks treat it as unset.
 */
package com.oblera.formbuilder.entities;

import com.google.gson.JsonSyntaxException;
import com.oblera.formbuilder.di.FormBuilderObjectLocator;
import com.oblera.formbuilder.entities.constraint.Constraint;

import java.util.ArrayList;
import java.util.List;

public class MapField extends Field
{
    private static final double INVALID_COORDINATE = 0.0;

    private LocationMap location;

    public MapField(String id, String display, String label, LocationMap location, String hint,
                    List<Constraint> constraints, Tooltip tooltip, boolean hidden, boolean disabled, boolean required)
    {
        super(id, display, label, hint, "", new ArrayList<DataItem>(), constraints, tooltip, hidden, disabled, required);
        this.location = location;
    }

    private boolean hasInvalidLocation()
    {
        return null == location || (INVALID_COORDINATE == location.getLatitude() && INVALID_COORDINATE == location.getLongitude());
    }

    /**
     * Empty or malformed JSON yields a new default LocationMap instead of throwing.
     */
    private LocationMap provideLocation(final String json)
    {
        // A null string throws NullPointerException here.
        if (json.isEmpty()) {
            return new LocationMap();
        }

        try {
            return FormBuilderObjectLocator.getGson().fromJson(json, LocationMap.class);
        } catch (JsonSyntaxException exception) {
            return new LocationMap();
        }
    }

    public LocationMap getLocation()
    {
        return location;
    }

    @Override
    public FieldType getType()
    {
        return FieldType.MAP;
    }

    @Override
    public String getValue()
    {
        // For example, latitude 0.0 with longitude 0.0 gives "", but 0.0 with 1.5 is serialized
        // normally.
        return hasInvalidLocation() ? "" : FormBuilderObjectLocator.getGson().toJson(location);
    }

    public void setLocation(final LocationMap location)
    {
        // Clears error messages, which setValue does not do.
        this.location = location;
        cleanErrorMessages();
    }

    @Override
    public void setValue(final String value)
    {
        // Replaces the location even when the input is empty or malformed.
        this.location = provideLocation(value);
    }
}
