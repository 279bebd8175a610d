/*
 * Fragment that only inflates the empty-inbox layout, adding no behavior.
 */
package com.fenlelia.messaging.core.inbox.ui

import androidx.fragment.app.Fragment

import com.fenlelia.messaging.core.R

class EmptyInboxFragment : Fragment(R.layout.mc_inbox_empty_fragment)
