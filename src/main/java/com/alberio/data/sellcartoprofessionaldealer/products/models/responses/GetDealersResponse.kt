/*
 * Lets Gson parse a top-level JSON array of GetDealerDTO entries.
 */
package com.alberio.data.sellcartoprofessionaldealer.products.models.responses

class GetDealersResponse : ArrayList<GetDealerDTO>()
