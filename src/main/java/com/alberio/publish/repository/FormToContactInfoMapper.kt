/*
 * Copies phone and secondary phone straight from form values into PublishContactInfo; only the
 * seller type is translated.
 */
package com.alberio.publish.repository

import com.alberio.ad.SellerType
import com.alberio.domain.contact.data.PublishContactInfo
import com.alberio.domain.pta.entities.NewPublishFormField
import com.alberio.domain.pta.extensions.getValue
import com.oblera.formbuilder.entities.Form

class FormToContactInfoMapper {

    /**
     * Only the exact label "Profesional" yields PROFESSIONAL. Null, "Particular" and any other
     * value, including different casing, map to PARTICULAR.
     */
    private fun getSellerType(form: Form) =
        when (form.getValue(NewPublishFormField.SellerType)) {
            "Particular" -> SellerType.PARTICULAR
            "Profesional" -> SellerType.PROFESSIONAL
            null -> SellerType.PARTICULAR
            else -> SellerType.PARTICULAR
        }

    fun mapV2(form: Form): PublishContactInfo {

        return PublishContactInfo(
            mainPhone = form.getValue(NewPublishFormField.Phone),
            secondPhone = form.getValue(NewPublishFormField.SecondaryPhone),
            sellerType = getSellerType(form)
        )
    }
}
