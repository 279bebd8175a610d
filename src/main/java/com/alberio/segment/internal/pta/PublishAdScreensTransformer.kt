/*
 * Turns screen views from the ad-publishing flow into Segment PageViewed events. The public
 * transform sends each known screen type to its own private overload. Each overload builds a fresh
 * data layer by chaining setters, and every call's result feeds the next. Some overloads also run
 * the result through SegmentCommonDataLayerValues.add. Only the constants chosen, the category
 * tree on some screens and that wrapping step differ between screens.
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
import com.alberio.segment.internal.data.values.SegmentCommonDataLayerValues
import com.alberio.segment.internal.data.values.SegmentDataLayerChannel
import com.alberio.segment.internal.data.values.SegmentDataLayerEventName
import com.alberio.segment.internal.data.values.SegmentDataLayerPageName
import com.alberio.segment.internal.data.values.SegmentDataLayerPageType
import com.alberio.tracking.events.categoryPicker.IconCategoryPickerForPublishScreen
import com.alberio.tracking.screens.AdPhotosScreen
import com.alberio.tracking.screens.AdPostCreatedScreen
import com.alberio.tracking.screens.AdPublishCurriculumScreen
import com.alberio.tracking.screens.AdRepeatedScreen
import com.alberio.tracking.screens.AdVerificationScreen
import com.alberio.tracking.screens.EditAdScreen
import com.alberio.tracking.screens.NewPublishScreen
import com.alberio.tracking.screens.PhotoTipsScreen
import com.alberio.tracking.screens.PublishAdScreen
import com.alberio.tracking.screens.UpdateProfileLocationScreen

internal object PublishAdScreensTransformer {
    /**
     * The branches are tested in order, so a screen that matches more than one listed type takes
     * the first match. Any PublishAdScreen not listed falls to else and yields null, which means
     * no Segment event is sent for it.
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
            is AdPostCreatedScreen -> transformInternal(publishScreen)
            is PhotoTipsScreen -> transformInternal(publishScreen)
            else -> null
        }
    }

    /**
     * The result depends only on the screen's type: every curriculum-screen view produces the same
     * page name, event name, channel and page type.
     */
    private fun transformInternal(trackingScreen: AdPublishCurriculumScreen): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.PageViewed,
            values =
            dataLayer()
                .pageName(SegmentDataLayerPageName.AdCVScreen)
                .eventName(SegmentDataLayerEventName.AdCVScreen)
                .channel(SegmentDataLayerChannel.PublishAd)
                .pageType(SegmentDataLayerPageType.PublishAd)
        )
    }

    /**
     * Builds the same four-field layer as the curriculum screen, but with the repeated-ad page and
     * event names. It is not passed through SegmentCommonDataLayerValues.add.
     */
    private fun transformInternal(trackingScreen: AdRepeatedScreen): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.PageViewed,
            values =
            dataLayer()
                .pageName(SegmentDataLayerPageName.AdRepeatedScreen)
                .eventName(SegmentDataLayerEventName.AdRepeatedScreen)
                .channel(SegmentDataLayerChannel.PublishAd)
                .pageType(SegmentDataLayerPageType.PublishAd)
        )
    }

    /**
     * Builds a constant four-field layer with the verification screen's names. Like the curriculum
     * and repeated-ad screens, it carries no category data.
     */
    private fun transformInternal(trackingScreen: AdVerificationScreen): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.PageViewed,
            values = dataLayer()
                .pageName(SegmentDataLayerPageName.AdVerificationScreen)
                .eventName(SegmentDataLayerEventName.AdVerificationScreen)
                .channel(SegmentDataLayerChannel.PublishAd)
                .pageType(SegmentDataLayerPageType.PublishAd)
        )
    }

    /**
     * Builds a constant four-field layer with the photos-insertion names. Nothing from the screen
     * instance goes into the result.
     */
    private fun transformInternal(trackingScreen: AdPhotosScreen): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.PageViewed,
            values = dataLayer()
                .pageName(SegmentDataLayerPageName.AdPhotosInsertionScreen)
                .eventName(SegmentDataLayerEventName.AdPhotosInsertionScreen)
                .channel(SegmentDataLayerChannel.PublishAd)
                .pageType(SegmentDataLayerPageType.PublishAd)
        )
    }

    /**
     * This is one of the screens whose layer carries the screen's category tree. The built layer
     * is then passed through SegmentCommonDataLayerValues.add, unlike the curriculum, repeated-ad,
     * verification, photos, edit and location screens.
     */
    private fun transformInternal(trackingScreen: NewPublishScreen): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.PageViewed,
            values = SegmentCommonDataLayerValues.add(
                dataLayer()
                    .addCategories(trackingScreen.trackingEventCategoryTree)
                    .channel(SegmentDataLayerChannel.PublishAd)
                    .eventName(SegmentDataLayerEventName.PublishScreen)
                    .pageName(SegmentDataLayerPageName.PublishScreen)
                    .pageType(SegmentDataLayerPageType.PublishAd)
            )
        )
    }

    /**
     * Builds the same channel, event name, page name and page type as the other screens, but with
     * no category fields. The result is then passed through SegmentCommonDataLayerValues.add.
     */
    private fun transformInternal(trackingScreen: IconCategoryPickerForPublishScreen): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.PageViewed,
            values = SegmentCommonDataLayerValues.add(
                dataLayer()
                    .channel(SegmentDataLayerChannel.PublishAd)
                    .eventName(SegmentDataLayerEventName.PublishCategorySelection)
                    .pageName(SegmentDataLayerPageName.PublishCategorySelection)
                    .pageType(SegmentDataLayerPageType.PublishAd)
            )
        )
    }

    /**
     * Uses the PublishAd channel and page type, so edit views share those values with new
     * publishes. The event name EditAdForm and the page name EditAdScreen tell them apart. The
     * layer is not passed through SegmentCommonDataLayerValues.add.
     */
    private fun transformInternal(trackingScreen: EditAdScreen): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.PageViewed,
            values = dataLayer()
                .channel(SegmentDataLayerChannel.PublishAd)
                .eventName(SegmentDataLayerEventName.EditAdForm)
                .pageName(SegmentDataLayerPageName.EditAdScreen)
                .pageType(SegmentDataLayerPageType.PublishAd)
        )
    }

    /**
     * This layer sets no event name. The screen's category tree is added after the page fields,
     * and the result is not passed through SegmentCommonDataLayerValues.add.
     */
    private fun transformInternal(trackingScreen: UpdateProfileLocationScreen): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.PageViewed,
            values = dataLayer()
                .pageName(SegmentDataLayerPageName.UpdateProfileLocationScreen)
                .channel(SegmentDataLayerChannel.PublishAd)
                .pageType(SegmentDataLayerPageType.PublishAd)
                .addCategories(trackingScreen.trackingEventCategoryTree)
        )
    }

    /**
     * Carries the category tree and is passed through SegmentCommonDataLayerValues.add, like the
     * new-publish screen, but it sets no event name.
     */
    private fun transformInternal(trackingScreen: AdPostCreatedScreen): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.PageViewed,
            values = SegmentCommonDataLayerValues.add(
                dataLayer()
                    .addCategories(trackingScreen.trackingEventCategoryTree)
                    .channel(SegmentDataLayerChannel.PublishAd)
                    .pageName(SegmentDataLayerPageName.AdPostCreatedScreen)
                    .pageType(SegmentDataLayerPageType.PublishAd)
            )
        )
    }

    /**
     * Sets only a page name before SegmentCommonDataLayerValues.add. Unlike every other publish
     * screen here, it sets no channel and no page type.
     */
    private fun transformInternal(trackingScreen: PhotoTipsScreen): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.PageViewed,
            values = SegmentCommonDataLayerValues.add(
                dataLayer()
                    .pageName(SegmentDataLayerPageName.PTAPhotoTipsViewed)
            )
        )
    }
}
