/*
 * Shows a store's description in a fragment. newInstance hands the text to the argument-backed
 * property, and onViewCreated copies it into the bound text view once the layout exists.
 */
package com.alberio.publicProfile.storeInfo

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlelia.android.extensions.fragment.bindView
import com.alberio.components.ui.extensions.argument
import com.alberio.publicProfile.R

class StoreInfoFragment : Fragment(R.layout.fragment_store_info) {

    private var description: String by argument()

    private val storeDescriptionTextView: TextView by bindView(R.id.storeDescriptionTextView)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        storeDescriptionTextView.text = description
    }

    companion object {
        /**
         * The description must be set here, before the fragment's view is created, because
         * onViewCreated reads it.
         */
        fun newInstance(description: String) = StoreInfoFragment().apply {
            this.description = description
        }
    }
}
