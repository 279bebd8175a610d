/*
 * Turns a segmentation into a placement page made of its primary advertising section and page
 * type. The page is emitted only when the page type is one of the accepted names and both values
 * are non-null and non-empty; otherwise the Maybe completes empty. notFoundReason rebuilds the
 * same page, so the message shows exactly what was looked up.
 */
package com.renvivan.adplacementmanager.infrastructure.site;

import com.renvivan.adplacementmanager.domain.Site;
import com.renvivan.adplacementmanager.domain.segmentation.Segmentation;
import com.renvivan.adplacementmanager.infrastructure.appnexus.placement.AppNexusPlacementFactory;
import com.renvivan.adplacementmanager.infrastructure.appnexus.placement.PlacementPage;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class DefaultVerticalAppNexusPlacementFactory extends AppNexusPlacementFactory {

    public static final String SECTION_NAME_KEY = "advertising_section";
    public static final String PAGE_NAME_KEY = "page_type";

    /**
     * Matching is exact and case-sensitive, so "List" or "search" is rejected.
     */
    public static final Set<String> ACCEPTED_PAGE_NAMES = new HashSet<>(Arrays.asList("list","detail", "home"));

    public DefaultVerticalAppNexusPlacementFactory(Integer memberId, Site site) {
        super(memberId, site);
    }

    @Override
    public Maybe<PlacementPage> extractPlacementPage(final Segmentation segmentation) {
        // The page is built lazily on subscription. For example, section "cars" with page "list"
        // is emitted; page "search" is dropped by the filter before validation; and an empty
        // section with page "home" passes the filter but ends empty.
        return Maybe.fromCallable(() -> buildPlacementPage(segmentation))
                .filter(DefaultVerticalAppNexusPlacementFactory::acceptsPage)
                .flatMap(this::validateOrEmptyPage);
    }

    @Override
    public String notFoundReason(final String suffix, final Segmentation segmentation) {
        // The page is built eagerly here, so an exception from the segmentation is thrown to the
        // caller instead of being signalled as in extractPlacementPage.
        return suffix + ", "+ buildPlacementPage(segmentation).toString();
    }

    private PlacementPage buildPlacementPage(final Segmentation segmentation) {
        final String section = segmentation.getPrimary(SECTION_NAME_KEY);
        final String page = segmentation.getPrimary(PAGE_NAME_KEY);
        return new PlacementPage(section, page);
    }

    private static boolean acceptsPage(final PlacementPage placementPage) {
        // A null page name is not in the set, so it yields false.
        return ACCEPTED_PAGE_NAMES.contains(placementPage.getPage());
    }

    private MaybeSource<PlacementPage> validateOrEmptyPage(final PlacementPage placementPage) {
        return validate(placementPage) ?  Maybe.just(placementPage) : Maybe.empty();
    }

    private boolean validate(final PlacementPage placementPage) {
        return isValid(placementPage.getSection())
                && isValid(placementPage.getPage());
    }

    private boolean isValid(String section) {
        return section != null && !section.isEmpty();
    }


}
