/*
 * Maps the seller-nationality form's prohibited-country event to a Segment FormError event tagged
 * with the Kyc form name, the Misc vertical and a fixed error text.
 */
package com.alberio.segment.internal.sellerNationality

import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.formError
import com.alberio.segment.internal.ad.formName
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerFormName
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.sellerNationality.SellerNationalityFormEvents

object SellerNationalityFormEventTransformer {
  fun transform(
    event: SellerNationalityFormEvents,
  ): SegmentEvent = when (event) {
    // The when is an expression with no else branch, so any new SellerNationalityFormEvents case
    // needs its own branch here before this compiles.
    SellerNationalityFormEvents.ProhibitedCountry -> SegmentEvent(
      SegmentEventId.FormError,
      dataLayer()
        .formName(SegmentDataLayerFormName.Kyc)
        .vertical(Vertical.Misc)
        .formError("KYC not allowed country"),
    )
  }
}
