/*
 * Shows a list of parameter beans as five kinds of rows (free text, number, group number, a row of
 * check buttons, and a dropdown) and keeps user edits in those beans. Text and number rows attach
 * one TextWatcher when the holder is created; on each change it finds the bean at the holder's
 * current position and copies the field text into its input, so the items list always holds what
 * was typed. Button rows rebuild their child views on every bind and tag each child with its
 * CheckData, and updateCheckStates then draws names and checked states from those tags. Dropdown
 * rows only render the checked option and hand clicks to ItemClickListener.
 */
package com.quaravan.quaravan.ui.square

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.milevio.norberen.R
import com.quaravan.quaravan.base.BaseAdapter
import com.quaravan.quaravan.bean.AiSquareParamsBean
import com.quaravan.quaravan.databinding.ItemAiSquareParamsButtonsBinding
import com.quaravan.quaravan.databinding.ItemAiSquareParamsCheckItemBinding
import com.quaravan.quaravan.databinding.ItemAiSquareParamsDropdownBinding
import com.quaravan.quaravan.databinding.ItemAiSquareParamsNumberBinding
import com.quaravan.quaravan.databinding.ItemAiSquareParamsTextBinding
import com.quaravan.quaravan.widget.ActivityClickListener
import listener.CheckItemClickListener
import action.ItemClickListener
import utils.DimenUtils

class AiSquareParamsAdapter : BaseAdapter<AiSquareParamsBean, RecyclerView.ViewHolder>() {

    ///////////////////////////////////////////////////////////////////////////
    // ViewHolder
    ///////////////////////////////////////////////////////////////////////////

    inner class TextViewHolder(val binding: ItemAiSquareParamsTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Added once per holder in init, not in onBindViewHolder, so rebinding a reused holder
         * never stacks several watchers on the same field.
         */
        inner class TextChangeWatcher(
            private val adapter: AiSquareParamsAdapter,
            private val holder: TextViewHolder
        ) : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // bindingAdapterPosition is -1 while the holder is detached or an update is
                // pending; getOrNull then yields null and the type check below skips the write.
                val text = adapter.items.getOrNull(holder.bindingAdapterPosition)
                if (text is AiSquareParamsBean.Text) {
                    text.input = holder.binding.input.text.toString()
                }
            }
        }

        init {
            binding.input.addTextChangedListener(TextChangeWatcher(this@AiSquareParamsAdapter, this))
        }
    }

    inner class NumberViewHolder(val binding: ItemAiSquareParamsNumberBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    val numberText = binding.input.text.toString()
                    // Any text that parses to exactly 0, such as "0", "00" or "-0", is cleared.
                    // setText re-enters this method, which stores "" in the bean, and the outer
                    // call then reads the already empty field. Text too large for Int, like
                    // "99999999999", gives null and is kept.
                    numberText.toIntOrNull()?.takeIf { it == 0 }?.let {
                        binding.input.setText("")
                    }

                    val adapterPosition = bindingAdapterPosition

                    val number = items.getOrNull(adapterPosition)
                    if (number is AiSquareParamsBean.Number) {
                        number.input = binding.input.text.toString()
                    }
                }
            })
        }
    }

    /**
     * Uses the same layout as NumberViewHolder but writes only into GroupNumber beans, so the two
     * bean types can bind to separate view types.
     */
    inner class GroupNumberViewHolder(val binding: ItemAiSquareParamsNumberBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    val numberText = binding.input.text.toString()
                    numberText.toIntOrNull()?.takeIf { it == 0 }?.let {
                        binding.input.setText("")
                    }

                    val adapterPosition = bindingAdapterPosition

                    val number = items.getOrNull(adapterPosition)
                    if (number is AiSquareParamsBean.GroupNumber) {
                        number.input = binding.input.text.toString()
                    }
                }
            })
        }
    }

    /**
     * Not inner and has no listeners of its own; its child views and their click handlers are all
     * created in onBindViewHolder.
     */
    class ButtonsViewHolder(val binding: ItemAiSquareParamsButtonsBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class DropdownViewHolder(val binding: ItemAiSquareParamsDropdownBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The click goes first to ActivityClickListener, which wraps an ItemClickListener
            // built with this adapter and this holder.
            binding.params.setOnClickListener(
                ActivityClickListener(
                    ItemClickListener(this@AiSquareParamsAdapter, this, 3)
                )
            )
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Adapter
    ///////////////////////////////////////////////////////////////////////////

    companion object {
        /**
         * getItemViewType and onCreateViewHolder must use the same values, because the holder
         * class chosen here decides which branch of onBindViewHolder runs.
         */
        const val TEXT = 1
        const val NUMBER = 2
        const val GROUP_NUMBER = 3
        const val BUTTONS = 4
        const val DROPDOWN = 5
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so it only compiles while it covers every
        // AiSquareParamsBean subtype, and a new subtype needs a branch here.
        return when (items[position]) {
            is AiSquareParamsBean.Text -> TEXT
            is AiSquareParamsBean.Number -> NUMBER
            is AiSquareParamsBean.GroupNumber -> GROUP_NUMBER
            is AiSquareParamsBean.Buttons -> BUTTONS
            is AiSquareParamsBean.Dropdown -> DROPDOWN
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Any unlisted viewType falls through to a Dropdown row.
        val holder = when (viewType) {
            TEXT -> TextViewHolder(
                ItemAiSquareParamsTextBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
            )

            NUMBER -> NumberViewHolder(
                ItemAiSquareParamsNumberBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
            )

            GROUP_NUMBER -> GroupNumberViewHolder(
                ItemAiSquareParamsNumberBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
            )

            BUTTONS -> ButtonsViewHolder(
                ItemAiSquareParamsButtonsBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
            )

            else -> DropdownViewHolder(
                ItemAiSquareParamsDropdownBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
            )
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TextViewHolder -> {
                val binding = holder.binding
                // The cast holds because the view type came from this same item in
                // getItemViewType.
                val text = items[position] as AiSquareParamsBean.Text

                binding.paramsName.text = text.name
                binding.input.hint =
                    context.getString(R.string.ai_square_params_text_hint).format(text.maxLength)

                // TextView applies filters to setText, and a reused holder still has the previous
                // row's LengthFilter. For example, with an old limit of 10, a stored 30-character
                // input for a row allowing 50 would be cut to 10 unless the filters are cleared
                // first.
                binding.input.filters = arrayOf()
                binding.input.setText(text.input)
                binding.input.filters = arrayOf(InputFilter.LengthFilter(text.maxLength))
            }

            is NumberViewHolder -> {
                val binding = holder.binding
                val number = items[position] as AiSquareParamsBean.Number

                binding.paramsName.text = number.name
                // Number rows get no length filter; maxLength only appears in the hint. setText
                // also runs the watcher, so a stored "0" shows as an empty field.
                binding.input.setText(number.input)
                binding.input.hint =
                    context.getString(R.string.ai_square_params_number_hint).format(number.maxLength)
            }

            is GroupNumberViewHolder -> {
                val binding = holder.binding
                val number = items[position] as AiSquareParamsBean.GroupNumber

                binding.paramsName.text = number.name
                binding.input.setText(number.input)
                binding.input.hint = context.getString(R.string.ai_square_params_group_number_hint)
                    .format(number.maxLength)
            }

            is ButtonsViewHolder -> {
                val binding = holder.binding
                val buttons = items[position] as AiSquareParamsBean.Buttons

                binding.tvParamsName.text = buttons.name

                // Without this, rebinding a reused holder would add this row's buttons after the
                // previous row's buttons.
                binding.layoutCheck.removeAllViews()

                buttons.data.forEachIndexed { index, data ->
                    val buttonBinding = ItemAiSquareParamsCheckItemBinding.inflate(
                        LayoutInflater.from(context), binding.layoutCheck, false
                    )
                    // The first button keeps the params from its inflated layout. Each later one
                    // gets new MarginLayoutParams with a 20dp left margin, wrap_content width and
                    // match_parent height.
                    if (index != 0) {
                        val layoutParams =
                            ViewGroup.MarginLayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        layoutParams.leftMargin = DimenUtils.dp2px(context, 20)
                        buttonBinding.root.layoutParams = layoutParams
                    }
                    // The tag is how updateCheckStates finds the data for each child without
                    // tracking indexes.
                    buttonBinding.root.tag = data
                    buttonBinding.root.setOnClickListener(
                        CheckItemClickListener(buttons, this, holder, data)
                    )
                    binding.layoutCheck.addView(buttonBinding.root)
                }

                // Names and checked states are set only here and not inside the loop, so the same
                // call can redraw the row after a click.
                updateCheckStates(holder)
            }

            is DropdownViewHolder -> {
                val binding = holder.binding
                val dropdown = items[position] as AiSquareParamsBean.Dropdown

                binding.paramsName.text = dropdown.name
                // Shows the selected option, the first one included
                binding.params.text =
                    dropdown.data
                        .firstOrNull { it.isChecked }
                        ?.name ?: ""
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // External
    ///////////////////////////////////////////////////////////////////////////

    fun updateCheckStates(holder: ButtonsViewHolder) {
        // Reads only the tags set in onBindViewHolder, so it has no effect before this holder has
        // been bound.
        val layout = holder.binding.layoutCheck
        layout.children.forEach { child ->
            val buttonBinding = ItemAiSquareParamsCheckItemBinding.bind(child)
            // The return leaves updateCheckStates entirely, not just this child, because forEach
            // is inline; children after an untagged one are not updated.
            val data = buttonBinding.root.tag as? AiSquareParamsBean.CheckData ?: return
            buttonBinding.tvName.text = data.name
            buttonBinding.civCheck.isChecked = data.isChecked
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Listener
    ///////////////////////////////////////////////////////////////////////////

    interface OnItemSelectListener {
        /**
         * Called with the position of the item the user selected.
         */
        fun onItemSelected(position: Int)
    }

    /**
     * Null means no one is notified of a selection.
     */
    var selectListener: OnItemSelectListener? = null
}
