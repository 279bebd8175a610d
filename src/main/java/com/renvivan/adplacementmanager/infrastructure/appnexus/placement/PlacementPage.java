package com.renvivan.adplacementmanager.infrastructure.appnexus.placement;

/**
 * The section and page type of the page that an AppNexus placement is for; either may be missing.
 */
public class PlacementPage {
    private final String section;
    private final String page;

    public PlacementPage(String section, String page) {
        this.section = section;
        this.page = page;
    }

    public String getSection() {
        return section;
    }

    public String getPage() {
        return page;
    }

    @Override
    public String toString() {
        return "PlacementPage(section=" + section + ", page=" + page + ")";
    }
}
