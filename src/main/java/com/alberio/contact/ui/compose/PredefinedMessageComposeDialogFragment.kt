/*
 * Shows a bottom sheet of predefined contact phrases, drawn with Compose from the view model's UI
 * state. The arguments written by newInstance (category ids, seller name, filters) drive the
 * phrase loading started in onCreate. Sheet actions go to the view model, which emits a
 * PredefinedPhraseResult on its result flow. handleResult passes that result to the subject from
 * getResult and to the handler, then dismisses. getResult must be called before onCreate, or the
 * dialog closes at once; a cancel emits Cancel instead.
 */
package com.alberio.contact.ui.compose

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.arrayListExtra
import com.alberio.core.android.extensions.nullableSerializableArg
import com.alberio.core.android.extensions.stringExtra
import com.alberio.navigation.contact.PredefinedPhraseResult
import com.alberio.navigation.contact.PredefinedPhraseResultHandler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.SingleSubject
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class PredefinedMessageComposeDialogFragment(
    private var resultHandler: PredefinedPhraseResultHandler? = null
) : BottomSheetDialogFragment() {

    /**
     * Created by getResult and null until then, so the onSuccess calls below do nothing without a
     * caller.
     */
    private var result: SingleSubject<PredefinedPhraseResult>? = null

    private val viewModel by viewModel<PredefinedMessageViewModel>()
    private val categoryIds by arrayListExtra("categoryIds")
    private val sellerName by stringExtra("seller_name")

    /**
     * Read back from the HashMap that newInstance stores; a missing argument yields an empty map.
     */
    @Suppress("UNCHECKED_CAST")
    private val filters: Map<String, String>
        get() = (arguments?.nullableSerializableArg("filters", HashMap::class.java) as Map<String, String>?)
            ?: emptyMap()

    /**
     * Each call replaces the stored subject, so only the Single from the latest call gets the
     * result.
     */
    fun getResult(): Single<PredefinedPhraseResult> {
        val filteredItemResult = SingleSubject.create<PredefinedPhraseResult>()
        result = filteredItemResult
        return filteredItemResult
    }

    override fun onCancel(dialog: DialogInterface) {
        // Runs on back press or outside tap; a SingleSubject keeps only its first success, so a
        // later handleResult cannot override Cancel.
        result?.onSuccess(PredefinedPhraseResult.Cancel)
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No caller is waiting for a result, so the dialog closes itself
        if (result == null) dismiss()
        viewModel.init(categoryIds)
        viewModel.loadPhrases(categoryIds, filters)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                composeContent()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on the next start,
            // so no result is handled while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.result.collect(::handleResult)
            }
        }
    }

    private fun handleResult(phraseResult: PredefinedPhraseResult) {
        result?.onSuccess(phraseResult)
        resultHandler?.let { handler ->
            handler.onDialogResult(phraseResult)
            // Clearing the handler means it is notified at most once, even if the flow emits again
            // before dismissal completes.
            resultHandler = null
        }
        dismiss()
    }

    @Composable
    private fun composeContent() {
        val uiState = viewModel.uiState.collectAsState()

        MATheme {
            composeBottomSheet(uiState = uiState)
        }
    }

    @Composable
    private fun composeBottomSheet(uiState: State<PredefinedMessageUiState>) {
        // The callbacks are passed by position: close, phrase chosen with its id, then write an
        // own message.
        PredefinedMessageBottomSheet(
            sellerName,
            uiState.value,
            { dismissFromSheet() },
            { phrase, phraseId -> selectPhrase(phrase, phraseId) },
            { writeOwnMessage() }
        )
    }

    private fun dismissFromSheet() {
        // The view model hears of the close first; this path emits nothing to the result subject
        // itself.
        viewModel.onDismiss()
        dismiss()
    }

    private fun selectPhrase(phrase: String, phraseId: Int) {
        viewModel.onPhraseSelected(phrase, phraseId)
    }

    private fun writeOwnMessage() {
        viewModel.onWriteOwnMessage()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            adId: String,
            categoryIds: List<String>?,
            sellerName: String,
            filters: Map<String, String>,
            predefinedPhraseResultHandler: PredefinedPhraseResultHandler?
        ): PredefinedMessageComposeDialogFragment {
            val fragment = PredefinedMessageComposeDialogFragment(predefinedPhraseResultHandler)
            val args = Bundle()
            args.putString("adId", adId)
            // With null category ids the key is left out of the arguments.
            categoryIds?.let { args.putStringArrayList("categoryIds", ArrayList(it)) }
            args.putString("seller_name", sellerName)
            // Copied into a HashMap so the Bundle gets a Serializable value.
            args.putSerializable("filters", HashMap(filters))
            fragment.arguments = args
            return fragment
        }
    }
}
