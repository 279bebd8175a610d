package com.alberio.domain.search

import com.alberio.currentSearch.Search

/** The search a user starts from: no category, no text and no filters. */
class GetDefaultSearchUseCase {
    operator fun invoke(): Search = Search()
}
