/*
 * Static helpers that register inspectable property names with an Android PropertyMapper, plus one
 * window tweak and a factory for the exception that signals unmapped properties. Each mapping
 * helper returns the int property ID the mapper assigns. The caller keeps those IDs and uses them
 * later when reading values, so mapping must happen before any read.
 */
package app.inspector.properties;

import android.view.Window;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

/**
 * Static helpers that map inspectable view properties and adjust window flags.
 */
public final class InspectorPropertyMappers {

    /**
     * attributeInt is the attribute resource ID and is passed through unchanged. The string is the
     * property's name, so editing it renames the property.
     */
    public static int mapAutoSizeMaxTextSize(PropertyMapper propertyMapper, int attributeInt) {
        return propertyMapper.mapInt("autoSizeMaxTextSize", attributeInt);
    }

    public static int mapAutoSizeMinTextSize(PropertyMapper propertyMapper, int attributeInt) {
        return propertyMapper.mapInt("autoSizeMinTextSize", attributeInt);
    }

    public static int mapAutoSizeStepGranularity(PropertyMapper propertyMapper, int attributeInt) {
        return propertyMapper.mapInt("autoSizeStepGranularity", attributeInt);
    }

    /**
     * enumMapping converts the property's stored int value into the name reported for it.
     */
    public static int mapAutoSizeTextType(PropertyMapper propertyMapper, int attributeInt, IntFunction<String> enumMapping) {
        return propertyMapper.mapIntEnum("autoSizeTextType", attributeInt, enumMapping);
    }

    /**
     * The tint and tint mode helpers use mapObject because their values are read as objects rather
     * than primitives.
     */
    public static int mapBackgroundTint(PropertyMapper propertyMapper, int attributeInt) {
        return propertyMapper.mapObject("backgroundTint", attributeInt);
    }

    public static int mapBackgroundTintMode(PropertyMapper propertyMapper, int attributeInt) {
        return propertyMapper.mapObject("backgroundTintMode", attributeInt);
    }

    public static int mapButtonTint(PropertyMapper propertyMapper, int attributeInt) {
        return propertyMapper.mapObject("buttonTint", attributeInt);
    }

    public static int mapButtonTintMode(PropertyMapper propertyMapper, int attributeInt) {
        return propertyMapper.mapObject("buttonTintMode", attributeInt);
    }

    public static int mapCheckMarkTint(PropertyMapper propertyMapper, int attributeInt) {
        return propertyMapper.mapObject("checkMarkTint", attributeInt);
    }

    public static int mapCheckMarkTintMode(PropertyMapper propertyMapper, int attributeInt) {
        return propertyMapper.mapObject("checkMarkTintMode", attributeInt);
    }
    /**
     * Window.setStatusBarContrastEnforced exists only from API level 29. Calling this helper on an
     * older platform fails with NoSuchMethodError.
     */
    public static void disableStatusBarContrastEnforced(Window window) {
        window.setStatusBarContrastEnforced(false);
    }
    public static int mapTint(PropertyMapper propertyMapper, int attributeInt) {
        return propertyMapper.mapObject("tint", attributeInt);
    }

    public static int mapTintMode(PropertyMapper propertyMapper, int attributeInt) {
        return propertyMapper.mapObject("tintMode", attributeInt);
    }

    public static int mapDrawableTint(PropertyMapper propertyMapper, int attributeInt) {
        return propertyMapper.mapObject("drawableTint", attributeInt);
    }

    public static int mapDrawableTintMode(PropertyMapper propertyMapper, int attributeInt) {
        return propertyMapper.mapObject("drawableTintMode", attributeInt);
    }


    /**
     * Only creates the exception, without throwing it. An InspectionCompanion throws this
     * exception when properties are read before its IDs were mapped.
     */
    public static InspectionCompanion.UninitializedPropertyMapException createUninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }
}
