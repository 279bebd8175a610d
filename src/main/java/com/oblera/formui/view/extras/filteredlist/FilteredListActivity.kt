package com.oblera.formui.view.extras.filteredlist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.android.common.lib.frombuilder.formui.databinding.FormbuilderActivityFilteredListBinding
import com.fenlelia.android.common.lib.frombuilder.formui.databinding.FormbuilderFilteredListItemBinding
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.entities.PickerField

/**
 * The options of a picker field in a list that the text box above it filters (by the option's
 * text, ignoring case). Tapping an option returns RESULT_OK with the field id and the option's
 * value.
 */
class FilteredListActivity : AppCompatActivity() {

    private lateinit var binding: FormbuilderActivityFilteredListBinding
    private var items: List<DataItem> = emptyList()
    private val adapter = ItemsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FormbuilderActivityFilteredListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val fieldId = intent.getStringExtra(FIELD_ID_KEY)
        // The field is handed over in memory; after the process died it is gone and the list closes.
        val field = pickerField?.takeIf { it.id == fieldId } ?: return finish()
        items = field.dataItems
        binding.toolbarTitle.text = field.label
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.filteredList.layoutManager = LinearLayoutManager(this)
        binding.filteredList.adapter = adapter
        binding.filterText.doAfterTextChanged { filter(it?.toString().orEmpty()) }
        filter(binding.filterText.text.toString())
    }

    private fun filter(text: String) {
        adapter.submit(items.filter { it.text.contains(text.trim(), ignoreCase = true) })
    }

    private fun onItemSelected(item: DataItem) {
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra(FIELD_ID_KEY, pickerField?.id).putExtra(SELECTED_VALUE_KEY, item.value)
        )
        finish()
    }

    private inner class ItemsAdapter : RecyclerView.Adapter<ItemViewHolder>() {
        private var shown: List<DataItem> = emptyList()

        fun submit(list: List<DataItem>) {
            shown = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ItemViewHolder(FormbuilderFilteredListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = shown[position]
            holder.binding.textView.text = item.text
            holder.binding.root.setOnClickListener { onItemSelected(item) }
        }

        override fun getItemCount() = shown.size
    }

    private class ItemViewHolder(val binding: FormbuilderFilteredListItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val FIELD_ID_KEY = "FIELD"
        const val SELECTED_VALUE_KEY = "RESULT"
        private var pickerField: PickerField? = null

        @JvmStatic
        fun newInstance(context: Context, field: PickerField): Intent {
            pickerField = field
            return Intent(context, FilteredListActivity::class.java).putExtra(FIELD_ID_KEY, field.id)
        }
    }
}
