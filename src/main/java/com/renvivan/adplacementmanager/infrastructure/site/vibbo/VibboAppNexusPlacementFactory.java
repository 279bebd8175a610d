/*
 * Turns a page's property map into an AppNexus placement page for the Vibbo site, passing the
 * publisher id and Site.VIBBO to the parent factory. Only list pages with a recognized category id
 * produce a PlacementPage, which pairs a section name with the list page name. Values are read
 * through nvl, so absent or null properties fall into default branches and give an empty Maybe
 * instead of an error.
 */
package com.renvivan.adplacementmanager.infrastructure.site.vibbo;

import com.renvivan.adplacementmanager.domain.Site;
import com.renvivan.adplacementmanager.infrastructure.appnexus.placement.AppNexusPlacementFactory;
import com.renvivan.adplacementmanager.infrastructure.appnexus.placement.PlacementPage;

import io.reactivex.rxjava3.core.Maybe;

import java.util.Map;

public class VibboAppNexusPlacementFactory extends AppNexusPlacementFactory {
    /**
     * Property values are matched as exact strings, so "101" matches but " 101" or "0101" do not.
     */
    public static final String PAGE_NAME_KEY = "page_type";
    public static final String CATEGORY_ID_KEY = "category_id";
    public static final String SUBCATEGORY1_ID_KEY = "subcategory1_id";

    /**
     * Only this page_type value leads to a placement, and it is also the page name in every
     * PlacementPage built by listing.
     */
    public static final String PAGE_NAME_LIST = "list";

    public static final String SECTION_NAME_AUTO = "auto";
    public static final String SECTION_NAME_MARKETPLACE = "marketplace";
    public static final String SECTION_NAME_HOME = "home";
    public static final String SECTION_NAME_LIFESTYLE = "lifestyle";
    public static final String SECTION_NAME_BUSINESS = "business";
    public static final String SECTION_NAME_REALESTATE = "realestate";
    public static final String SECTION_NAME_TRAVEL = "travel";
    public static final String SECTION_NAME_JOBS = "jobs";

    private static final String NVL = "";


    public VibboAppNexusPlacementFactory(Integer publisherId) {
        super(publisherId, Site.VIBBO);
    }


    /**
     * Never empty, so an empty result comes only from the default branches of
     * extractPlacementPage.
     */
    private Maybe<PlacementPage> listing(String sectionName) {
        return Maybe.just(new PlacementPage(sectionName, PAGE_NAME_LIST));
    }


    /**
     * Maps listing pages to an AppNexus section by category id (and subcategory for category 107);
     * any other page or unknown category yields an empty result.
     */
    @Override
    public Maybe<PlacementPage> extractPlacementPage(final Map<String, String> properties) {
        final String pagetype = nvl(properties, PAGE_NAME_KEY);
        switch (pagetype) {
            case PAGE_NAME_LIST:
                // A missing category reaches the default branch below and yields Maybe.empty().
                final String category = nvl(properties, CATEGORY_ID_KEY);
                switch (category) {
                    case "101":
                        return listing("auto");
                    // Several ids share a section: 102, 105, 211 and 212 give marketplace, and 104
                    // and 109 give lifestyle.
                    case "102":
                        return listing("marketplace");
                    case "103":
                        return listing("home");
                    case "104":
                        return listing("lifestyle");
                    case "105":
                        return listing("marketplace");
                    case "106":
                        return listing("business");
                    case "107":
                        // Subcategory 63 gives travel, and any other or missing value gives
                        // realestate, so category 107 always yields a placement.
                        final String subcategory1 = nvl(properties, SUBCATEGORY1_ID_KEY);
                        switch (subcategory1) {
                            case "63":
                                return listing("travel");
                            default:
                                return listing("realestate");
                        }
                    case "108":
                        return listing("jobs");
                    case "109":
                        return listing("lifestyle");
                    case "211":
                        return listing("marketplace");
                    case "212":
                        return listing("marketplace");
                    default:
                        return Maybe.empty();
                }
            default:
                return Maybe.empty();
        }
    }

    private String nvl(Map<String, String> properties, String key) {
        if (key == null && !properties.containsKey(key)) {
            return NVL;
        }
        // A key mapped to null is treated like an absent one, which keeps the string switches from
        // throwing NullPointerException.
        final String value = properties.get(key);
        return (value != null) ? value : NVL;
    }

}
