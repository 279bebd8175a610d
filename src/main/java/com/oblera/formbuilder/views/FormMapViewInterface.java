/*
 * Declares one callback asking a view to open a map for an address and coordinates, plus an empty
 * NullMapView.
 */
package com.oblera.formbuilder.views;

public interface FormMapViewInterface {
    void onOpenMap(String address, double latitude, double longitude);

    class NullMapView implements FormMapViewInterface{

        @Override
        public void onOpenMap(String address, double latitude, double longitude) {

        }

    }
}
