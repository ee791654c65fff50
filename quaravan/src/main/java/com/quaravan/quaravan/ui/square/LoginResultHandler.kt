/*
 * Opens a single-choice list for a drop-down parameter of the details screen. The list is built
 * from the Dropdown's own data, and the choice is written straight into those option objects. The
 * details adapter then redraws that row, and the dialog closes.
 */
package com.quaravan.quaravan.ui.square

import androidx.recyclerview.widget.LinearLayoutManager
import com.quaravan.quaravan.base.BaseAdapter
import com.quaravan.quaravan.bean.AiSquareParamsBean
import com.quaravan.quaravan.databinding.DialogAiSquareParamsCheckListBinding
import dialog.BaseDialog

/**
 * A tap on a drop-down parameter lists its options; picking one checks it alone and closes the list.
 */
class LoginResultHandler(private val activity: AiSquareDetailsActivity) : AiSquareParamsAdapter.OnItemSelectListener {
    override fun onItemSelected(position: Int) {
        // An index out of range, or a row that is not a Dropdown, returns without showing
        // anything.
        val dropdown = activity.paramsAdapter.items.getOrNull(position) as? AiSquareParamsBean.Dropdown ?: return
        val dialog = BaseDialog(activity)
        val binding = DialogAiSquareParamsCheckListBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        binding.tvTitle.text = dropdown.name
        val adapter = AiSquareParamsCheckListAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        adapter.setItems(dropdown.data)
        adapter.itemClickListener = BaseAdapter.OnItemClickListener { index ->
            dropdown.data.forEachIndexed { i, data -> data.isChecked = i == index }
            // Only the tapped parameter's row is rebound, so it shows the new choice.
            activity.paramsAdapter.notifyItemChanged(position)
            dialog.dismiss()
        }
        dialog.show()
    }
}
