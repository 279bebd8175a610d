package com.oblera.ui.gallerypicker;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.oblera.ui.gallerypicker.tracker.TrackEvents;

/**
 * A page of the gallery picker: a grid under a toolbar, limited to the IMAGES_LIMIT argument's number of pictures
 * (0: no limit). Events go to the host when it is a Tracker.
 */
public abstract class BrowserFragment extends Fragment {

    public static final String IMAGES_LIMIT = "IMAGES_LIMIT";

    protected RecyclerView galleryGridView;
    protected Toolbar mainToolbar;
    protected int picturesLimit;
    protected Tracker tracker;

    /**
     * Receives the picker's events; a count goes with those that have one.
     */
    public interface Tracker {
        void onEventTracked(String eventName, int count);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        picturesLimit = getArguments() != null ? getArguments().getInt(IMAGES_LIMIT, 0) : 0;
        if (getActivity() instanceof Tracker) {
            tracker = (Tracker) getActivity();
        }
    }

    /**
     * Reports an event without a count; SELECTION_DONE carries the selection's size, which only the page knows.
     */
    public void track(TrackEvents trackEvent) {
        if (tracker != null && trackEvent != null && trackEvent != TrackEvents.SELECTION_DONE) {
            tracker.onEventTracked(trackEvent.getEventName(), 0);
        }
    }

    public abstract void updateData();

    public abstract void initializeAdapter();

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
