package com.oblera.ui.gallerypicker.tracker;

/**
 * What the gallery picker reports of the user's choices.
 */
public enum TrackEvents {
    SELECT_PICTURE("gallery_picker_select_picture"),
    SELECTION_DONE("gallery_picker_selection_done");

    private final String eventName;

    TrackEvents(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
