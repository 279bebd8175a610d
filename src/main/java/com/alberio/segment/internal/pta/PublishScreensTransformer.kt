/*
 * Maps screens of the ad publishing flow to PageViewed Segment events. transform checks the
 * runtime type of the incoming screen and hands it to a private overload written for that screen
 * type. Every overload builds a data layer with the publish-ad channel and page type, plus a page
 * name and usually an event name specific to that screen. Only the new-publish and
 * update-profile-location screens also add the screen's category tree. Screens matching none of
 * the listed types produce null, so callers must handle the case where no event is sent.
 */
package com.alberio.segment.internal.pta

import com.alberio.segment.internal.ad.addCategories
import com.alberio.segment.internal.ad.channel
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.eventName
import com.alberio.segment.internal.ad.pageName
import com.alberio.segment.internal.ad.pageType
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerChannel
import com.alberio.segment.internal.data.values.SegmentDataLayerEventName
import com.alberio.segment.internal.data.values.SegmentDataLayerPageName
import com.alberio.segment.internal.data.values.SegmentDataLayerPageType
import com.alberio.tracking.events.categoryPicker.IconCategoryPickerForPublishScreen
import com.alberio.tracking.screens.AdPhotosScreen
import com.alberio.tracking.screens.AdPublishCurriculumScreen
import com.alberio.tracking.screens.AdRepeatedScreen
import com.alberio.tracking.screens.AdVerificationScreen
import com.alberio.tracking.screens.EditAdScreen
import com.alberio.tracking.screens.NewPublishScreen
import com.alberio.tracking.screens.PublishAdScreen
import com.alberio.tracking.screens.UpdateProfileLocationScreen

internal object PublishScreensTransformer {

    /**
     * Each branch smart-casts publishScreen, so the compiler picks the matching transformInternal
     * overload by static type. The first matching is check wins, so order matters if a screen
     * belongs to more than one listed type. Any other PublishAdScreen falls to else and returns
     * null.
     */
    fun transform(publishScreen: PublishAdScreen): SegmentEvent? {
        return when (publishScreen) {
            is EditAdScreen -> transformInternal(publishScreen)
            is IconCategoryPickerForPublishScreen -> transformInternal(publishScreen)
            is NewPublishScreen -> transformInternal(publishScreen)
            is AdPhotosScreen -> transformInternal(publishScreen)
            is AdVerificationScreen -> transformInternal(publishScreen)
            is AdRepeatedScreen -> transformInternal(publishScreen)
            is AdPublishCurriculumScreen -> transformInternal(publishScreen)
            is UpdateProfileLocationScreen -> transformInternal(publishScreen)
            else -> null
        }
    }

    /**
     * Curriculum screens are reported under the AdCVScreen page and event names.
     */
    private fun transformInternal(trackingScreen: AdPublishCurriculumScreen): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.PageViewed,
            values = dataLayer()
                .pageName(SegmentDataLayerPageName.AdCVScreen)
                .eventName(SegmentDataLayerEventName.AdCVScreen)
                .channel(SegmentDataLayerChannel.PublishAd)
                .pageType(SegmentDataLayerPageType.PublishAd),
        )
    }

    /**
     * Repeated-ad screens use AdRepeatedScreen for both the page name and the event name.
     */
    private fun transformInternal(trackingScreen: AdRepeatedScreen): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.PageViewed,
            values = dataLayer()
                .pageName(SegmentDataLayerPageName.AdRepeatedScreen)
                .eventName(SegmentDataLayerEventName.AdRepeatedScreen)
                .channel(SegmentDataLayerChannel.PublishAd)
                .pageType(SegmentDataLayerPageType.PublishAd),
        )
    }

    /**
     * Verification screens use AdVerificationScreen for both the page name and the event name.
     */
    private fun transformInternal(trackingScreen: AdVerificationScreen): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.PageViewed,
            values = dataLayer()
                .pageName(SegmentDataLayerPageName.AdVerificationScreen)
                .eventName(SegmentDataLayerEventName.AdVerificationScreen)
                .channel(SegmentDataLayerChannel.PublishAd)
                .pageType(SegmentDataLayerPageType.PublishAd),
        )
    }

    /**
     * The photos screen is reported as AdPhotosInsertionScreen for both the page name and the
     * event name.
     */
    private fun transformInternal(trackingScreen: AdPhotosScreen): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.PageViewed,
            values = dataLayer()
                .pageName(SegmentDataLayerPageName.AdPhotosInsertionScreen)
                .eventName(SegmentDataLayerEventName.AdPhotosInsertionScreen)
                .channel(SegmentDataLayerChannel.PublishAd)
                .pageType(SegmentDataLayerPageType.PublishAd),
        )
    }

    /**
     * The main publish screen is reported as PublishScreen. After the fixed fields, it appends
     * categories from the screen's trackingEventCategoryTree, so this event carries the category
     * chosen so far.
     */
    private fun transformInternal(trackingScreen: NewPublishScreen): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.PageViewed,
            values = dataLayer()
                .pageName(SegmentDataLayerPageName.PublishScreen)
                .eventName(SegmentDataLayerEventName.PublishScreen)
                .channel(SegmentDataLayerChannel.PublishAd)
                .pageType(SegmentDataLayerPageType.PublishAd)
                .addCategories(trackingScreen.trackingEventCategoryTree),
        )
    }

    /**
     * The category picker uses PublishCategorySelection for both names. Its builder sets the
     * channel first, and it adds no categories.
     */
    private fun transformInternal(trackingScreen: IconCategoryPickerForPublishScreen): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.PageViewed,
            values = dataLayer()
                .channel(SegmentDataLayerChannel.PublishAd)
                .eventName(SegmentDataLayerEventName.PublishCategorySelection)
                .pageName(SegmentDataLayerPageName.PublishCategorySelection)
                .pageType(SegmentDataLayerPageType.PublishAd),
        )
    }

    /**
     * Edit screens pair the EditAdForm event name with the EditAdScreen page name, so the two
     * names differ here, unlike most overloads.
     */
    private fun transformInternal(trackingScreen: EditAdScreen): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.PageViewed,
            values = dataLayer()
                .channel(SegmentDataLayerChannel.PublishAd)
                .eventName(SegmentDataLayerEventName.EditAdForm)
                .pageName(SegmentDataLayerPageName.EditAdScreen)
                .pageType(SegmentDataLayerPageType.PublishAd),
        )
    }

    /**
     * This overload sets no event name, unlike the others. Like the new-publish screen, it appends
     * categories from the screen's trackingEventCategoryTree.
     */
    private fun transformInternal(trackingScreen: UpdateProfileLocationScreen): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.PageViewed,
            values = dataLayer()
                .pageName(SegmentDataLayerPageName.UpdateProfileLocationScreen)
                .channel(SegmentDataLayerChannel.PublishAd)
                .pageType(SegmentDataLayerPageType.PublishAd)
                .addCategories(trackingScreen.trackingEventCategoryTree),
        )
    }

}
