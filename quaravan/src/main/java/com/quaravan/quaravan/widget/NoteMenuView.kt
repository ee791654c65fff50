/*
 * Hosts the note editor's bottom bar: a formatting toolbar with text, code and image tabs, an AI
 * input field with filterable command menus, and a panel that previews AI-written text. A single
 * integer, state, decides which sub-layouts show; refreshState computes it from writeState,
 * toolbarType, the input's focus and three MenuListener queries, and the state setter then rewires
 * visibility and menu lists. Clicks funnel into onClick, which logs Umeng events and forwards to
 * MenuListener callbacks. The host must assign listener and then call refreshState, because
 * refreshState does nothing while listener is null, including the call made during construction.
 */
package com.quaravan.quaravan.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.milevio.norberen.R
import com.quaravan.quaravan.AppSettings
import com.quaravan.quaravan.base.BaseAdapter
import com.quaravan.quaravan.bean.LanguageEnum
import com.quaravan.quaravan.bean.NoteMenuBean
import com.quaravan.quaravan.bean.ToolbarItemStateResult
import com.quaravan.quaravan.databinding.ItemNoteMenuBinding
import com.quaravan.quaravan.databinding.ViewNoteMenuBinding
import com.umeng.analytics.MobclickAgent
import utils.DimenUtils
import kotlin.math.abs

/**
 * The lint suppression covers the touch listener on etAi, which consumes touches without calling
 * performClick.
 */
@SuppressLint("ClickableViewAccessibility")
class NoteMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Callbacks the host implements. refreshState reads isGenerating, hasWritingContent and
     * isToolbarActive; requestInput goes through runDelayed; the state setter calls onStateChanged
     * after each real change; the rest receive user actions from onClick and from menu rows.
     */
    interface MenuListener {
        fun isGenerating(): Boolean
        fun hasWritingContent(): Boolean
        /**
         * Called on send in states 5 and 10 with the raw input text; onSendReply receives it in
         * states 6 and 11 instead.
         */
        fun onSend(content: String)
        fun onSendReply(content: String)
        fun onCancel()
        fun onTakePhoto()
        fun onPickAlbum()
        /**
         * Receives a format key; the keys sent by onClick match the itemName keys that
         * updateToolbarItem accepts, so the host can report button state back under the same
         * names.
         */
        fun onFormatSelected(name: String)
        fun onMenuItemSelected(item: NoteMenuBean)
        fun onWritingSubmit(content: String)
        fun onDismissInput()
        fun onStateChanged()

        /**
         * requestInput hands a block here and the keyboard is shown only when the host runs it; a
         * host that never runs the block leaves the input unfocused.
         */
        fun runDelayed(block: () -> Unit)

        fun isToolbarActive(): Boolean
    }

    /**
     * Every use is a safe call, so with no listener clicks only log analytics and change local
     * views, and refreshState returns early.
     */
    var listener: MenuListener? = null

    /**
     * Set through setWriteState; refreshState treats 1 as writing in progress (states 8 and 9) and
     * 2 as writing finished (states 10 and 11), and resets it to 0 when its generating branch is
     * taken.
     */
    private var writeState = 0
    /**
     * Tab picked by the text, code or image button (1, 2, 3); refreshState reads it in its
     * generating branch and then sets it back to 0, so each pick lasts one refresh.
     */
    private var toolbarType = 0

    /**
     * Inflated on first access with attachToRoot true, which adds the layout as this view's child;
     * the init block is the first to touch it.
     */
    private val binding by lazy {
        ViewNoteMenuBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }
    /**
     * Feeds rvSelectedMenu in state 6; the three menu tabs swap its list between polish, summary
     * and extra items.
     */
    private val polishAdapter = NoteMenuAdapter()
    /**
     * Feeds rvMenu; the state setter and filterMenu replace its list with chat, continue, replace
     * or filtered items.
     */
    private val filterAdapter = NoteMenuAdapter()

    /**
     * Starts at -1, which no branch handles, so the first assignment of any value from 0 to 11
     * always runs its branch. Equal assignments return early and skip onStateChanged. 0 shows the
     * collapsed toolbar, 1 to 3 an expanded toolbar tab, 4 and 7 the AI bar alone, 5 and 6 the
     * focused input with menus, 8 and 9 writing in progress, 10 and 11 writing finished.
     */
    var state = -1
        private set(value) {
            if (field == value) {
                return
            }
            field = value
            when (value) {
                0 -> {
                    binding.layoutSelected.visibility = View.GONE
                    binding.layoutWriting.visibility = View.GONE
                    binding.layoutMenu.visibility = View.GONE
                    binding.ivClose.visibility = View.GONE
                    binding.layoutAiInput.visibility = View.GONE

                    // Collapsed toolbar: the keyboard-hide button shows while the toolbar-hide
                    // button is INVISIBLE, so it keeps its place in the layout.
                    binding.layoutToolbar.visibility = View.VISIBLE
                    binding.layoutToolbarExpand.visibility = View.GONE

                    binding.ivHideSoftInput.visibility = View.VISIBLE
                    binding.ivHideToolbar.visibility = View.INVISIBLE
                    binding.civTabText.isChecked = false
                    binding.civTabCode.isChecked = false
                    binding.civTabImage.isChecked = false
                    // resetInput empties the input, which also runs filterMenu through the text
                    // watcher; the field is already set at this point, so that call has no effect
                    // outside states 5 and 6.
                    resetInput()
                }

                1, 2, 3 -> { // Text/Code/Image Menu
                    binding.layoutSelected.visibility = View.GONE
                    binding.layoutWriting.visibility = View.GONE
                    binding.layoutMenu.visibility = View.GONE
                    binding.ivClose.visibility = View.GONE
                    binding.layoutAiInput.visibility = View.GONE

                    binding.layoutToolbar.visibility = View.VISIBLE
                    binding.layoutToolbarExpand.visibility = View.VISIBLE

                    binding.ivHideSoftInput.visibility = View.INVISIBLE
                    binding.ivHideToolbar.visibility = View.VISIBLE

                    // Only the panel of the chosen tab is visible and only its tab button is
                    // checked; for value 2 the code panel shows and civTabText and civTabImage are
                    // unchecked.
                    binding.layoutToolbarText.visibility =
                        if (value == 1) View.VISIBLE else View.GONE
                    binding.layoutToolbarCode.visibility =
                        if (value == 2) View.VISIBLE else View.GONE
                    binding.layoutToolbarImage.visibility =
                        if (value == 3) View.VISIBLE else View.GONE
                    binding.civTabText.isChecked = value == 1
                    binding.civTabCode.isChecked = value == 2
                    binding.civTabImage.isChecked = value == 3
                    resetInput()
                }

                4 -> {
                    binding.layoutSelected.visibility = View.GONE
                    binding.layoutWriting.visibility = View.GONE
                    binding.layoutMenu.visibility = View.GONE
                    binding.ivClose.visibility = View.GONE
                    // From state 4 on, the whole AI input row stays hidden while AppSettings
                    // reports AI disabled, whatever the state.
                    binding.layoutAiInput.visibility = if(AppSettings.isAiDisabled()) View.GONE else View.VISIBLE
                    binding.layoutToolbar.visibility = View.GONE
                    binding.layoutToolbarExpand.visibility = View.GONE
                    binding.ivSend.visibility = View.VISIBLE
                    binding.tvCancel.visibility = View.INVISIBLE
                    resetInput()
                }

                5 -> {
                    binding.layoutSelected.visibility = View.GONE
                    binding.layoutWriting.visibility = View.GONE
                    binding.layoutMenu.visibility = View.VISIBLE
                    binding.ivClose.visibility = View.VISIBLE
                    binding.layoutAiInput.visibility = if(AppSettings.isAiDisabled()) View.GONE else View.VISIBLE
                    binding.layoutToolbar.visibility = View.GONE
                    binding.layoutToolbarExpand.visibility = View.GONE
                    binding.ivSend.visibility = View.VISIBLE
                    binding.tvCancel.visibility = View.INVISIBLE
                    // Unlike 4, states 5 and 6 keep whatever the input holds, so typed text
                    // survives a focus-driven change; the full chat list is loaded and filterMenu
                    // narrows it on the next edit.
                    filterAdapter.setItems(chatMenuItems)
                }

                6 -> {
                    // State 6 shows the tabbed polish, summary and extra menu instead of the flat
                    // list; filterMenu swaps to rvMenu as soon as a query is typed.
                    binding.layoutSelected.visibility = View.VISIBLE
                    binding.layoutWriting.visibility = View.GONE
                    binding.layoutMenu.visibility = View.GONE
                    binding.ivClose.visibility = View.VISIBLE
                    binding.layoutAiInput.visibility = if(AppSettings.isAiDisabled()) View.GONE else View.VISIBLE
                    binding.layoutToolbar.visibility = View.GONE
                    binding.layoutToolbarExpand.visibility = View.GONE
                    binding.ivSend.visibility = View.VISIBLE
                    binding.tvCancel.visibility = View.INVISIBLE
                }

                7 -> {
                    binding.layoutSelected.visibility = View.GONE
                    binding.layoutWriting.visibility = View.GONE
                    binding.layoutMenu.visibility = View.GONE
                    binding.ivClose.visibility = View.GONE
                    binding.layoutAiInput.visibility = if(AppSettings.isAiDisabled()) View.GONE else View.VISIBLE
                    binding.layoutToolbar.visibility = View.GONE
                    binding.layoutToolbarExpand.visibility = View.GONE
                    binding.ivSend.visibility = View.VISIBLE
                    binding.tvCancel.visibility = View.INVISIBLE
                }

                8 -> { // Start AI Writing
                    binding.layoutSelected.visibility = View.GONE
                    binding.layoutWriting.visibility = View.GONE
                    binding.layoutMenu.visibility = View.GONE
                    binding.ivClose.visibility = View.GONE
                    binding.layoutAiInput.visibility = if(AppSettings.isAiDisabled()) View.GONE else View.VISIBLE
                    binding.layoutToolbar.visibility = View.GONE
                    binding.layoutToolbarExpand.visibility = View.GONE
                    binding.ivSend.visibility = View.INVISIBLE
                    binding.tvCancel.visibility = View.VISIBLE
                    // While writing runs the input shows a fixed message and is disabled; send is
                    // hidden and the cancel text, which calls onCancel, takes its place.
                    binding.etAi.setText(DimenUtils.getString(R.string.ai_writing))
                    binding.etAi.isEnabled = false
                }

                9 -> {
                    binding.layoutSelected.visibility = View.GONE
                    binding.layoutWriting.visibility = View.VISIBLE
                    // State 9 shows the writing panel, but the preview icon stays INVISIBLE until
                    // writing finishes in state 11.
                    binding.ivWritingContentPreview.visibility = View.INVISIBLE
                    binding.layoutMenu.visibility = View.GONE
                    binding.ivClose.visibility = View.GONE
                    binding.layoutAiInput.visibility = if(AppSettings.isAiDisabled()) View.GONE else View.VISIBLE
                    binding.layoutToolbar.visibility = View.GONE
                    binding.layoutToolbarExpand.visibility = View.GONE
                    binding.ivSend.visibility = View.INVISIBLE
                    binding.tvCancel.visibility = View.VISIBLE
                    binding.etAi.setText(DimenUtils.getString(R.string.ai_writing))
                    binding.etAi.isEnabled = false
                }

                10 -> {
                    binding.layoutSelected.visibility = View.GONE
                    binding.layoutWriting.visibility = View.GONE
                    binding.layoutMenu.visibility = View.VISIBLE
                    binding.ivClose.visibility = View.VISIBLE
                    binding.layoutAiInput.visibility = if(AppSettings.isAiDisabled()) View.GONE else View.VISIBLE
                    binding.layoutToolbar.visibility = View.GONE
                    binding.layoutToolbarExpand.visibility = View.GONE
                    binding.ivSend.visibility = View.VISIBLE
                    binding.tvCancel.visibility = View.INVISIBLE
                    // Finished writing with no content: the continue list is offered and the input
                    // is emptied and re-enabled after states 8 and 9 disabled it.
                    filterAdapter.setItems(continueMenuItems)
                    binding.etAi.setText("")
                    binding.etAi.isEnabled = true
                }

                11 -> {
                    binding.layoutSelected.visibility = View.GONE
                    binding.layoutWriting.visibility = View.VISIBLE
                    // Finished writing with content: the preview is visible and clicks on it or on
                    // tvWriting submit the text, which onClick allows only in this state; the
                    // replace list offers the follow-up actions.
                    binding.ivWritingContentPreview.visibility = View.VISIBLE
                    binding.layoutMenu.visibility = View.VISIBLE
                    binding.ivClose.visibility = View.VISIBLE
                    binding.layoutAiInput.visibility = if(AppSettings.isAiDisabled()) View.GONE else View.VISIBLE
                    binding.layoutToolbar.visibility = View.GONE
                    binding.layoutToolbarExpand.visibility = View.GONE
                    binding.ivSend.visibility = View.VISIBLE
                    binding.tvCancel.visibility = View.INVISIBLE
                    filterAdapter.setItems(replaceMenuItems)
                    binding.etAi.setText("")
                    binding.etAi.isEnabled = true
                }
            }
            // Reached only after a real change, since equal values returned at the top of the
            // setter.
            listener?.onStateChanged()
        }
    /**
     * Source for restoreWritingContent; in this class it is assigned only by its initializer.
     */
    private var pendingContent: String = ""
    /**
     * Runs once binding is reachable; it refills the shared companion lists, wires adapters and
     * listeners, and ends with refreshState, which returns at once because listener cannot be
     * assigned before the constructor finishes.
     */
    init {
        setClipChildren(false)
        setClipToPadding(false)
        isClickable = true
        // Each instance clears and refills the companion lists, so building a second view rebuilds
        // the lists every instance shares, with names from the current resources; ids stay fixed
        // strings while names are localized.
        polishMenuItems.clear()
        polishMenuItems.add(
            NoteMenuBean(
                "优化润色",
                DimenUtils.getString(R.string.optimization)
            )
        )
        polishMenuItems.add(
            NoteMenuBean(
                "拼写和语法修复",
                DimenUtils.getString(R.string.spelling_and_grammar_repair)
            )
        )
        polishMenuItems.add(
            NoteMenuBean(
                "内容扩展",
                DimenUtils.getString(R.string.content_expand)
            )
        )
        polishMenuItems.add(
            NoteMenuBean(
                "内容精简",
                DimenUtils.getString(R.string.content_simplify)
            )
        )
        polishMenuItems.add(
            NoteMenuBean(
                "修改语气",
                DimenUtils.getString(R.string.modify_tone)
            )
        )
        summaryMenuItems.clear()
        summaryMenuItems.add(
            NoteMenuBean(
                "总结",
                DimenUtils.getString(R.string.summarize)
            )
        )
        summaryMenuItems.add(
            NoteMenuBean(
                "翻译",
                DimenUtils.getString(R.string.translate)
            )
        )
        summaryMenuItems.add(
            NoteMenuBean(
                "解释",
                DimenUtils.getString(R.string.explain)
            )
        )
        continueMenuItems.clear()
        continueMenuItems.add(
            NoteMenuBean(
                "完成",
                DimenUtils.getString(R.string.finish)
            )
        )
        continueMenuItems.add(
            NoteMenuBean(
                "继续编写",
                DimenUtils.getString(R.string.continue_writing)
            )
        )
        continueMenuItems.add(
            NoteMenuBean(
                "内容扩展",
                DimenUtils.getString(R.string.content_expand)
            )
        )
        continueMenuItems.add(
            NoteMenuBean(
                "内容精简",
                DimenUtils.getString(R.string.content_simplify)
            )
        )
        continueMenuItems.add(
            NoteMenuBean(
                "重写",
                DimenUtils.getString(R.string.rewrite)
            )
        )
        continueMenuItems.add(
            NoteMenuBean(
                "删除",
                DimenUtils.getString(R.string.delete)
            )
        )
        replaceMenuItems.clear()
        replaceMenuItems.add(
            NoteMenuBean(
                "替换选中",
                DimenUtils.getString(R.string.replace_selected)
            )
        )
        replaceMenuItems.add(
            NoteMenuBean(
                "插入在后面",
                DimenUtils.getString(R.string.insert_in_the_back)
            )
        )
        replaceMenuItems.add(
            NoteMenuBean(
                "复制",
                DimenUtils.getString(R.string.copy)
            )
        )
        replaceMenuItems.add(
            NoteMenuBean(
                "继续编写",
                DimenUtils.getString(R.string.continue_writing)
            )
        )
        replaceMenuItems.add(
            NoteMenuBean(
                "内容扩展",
                DimenUtils.getString(R.string.content_expand)
            )
        )
        replaceMenuItems.add(
            NoteMenuBean(
                "内容精简",
                DimenUtils.getString(R.string.content_simplify)
            )
        )
        replaceMenuItems.add(
            NoteMenuBean(
                "重写",
                DimenUtils.getString(R.string.rewrite)
            )
        )
        replaceMenuItems.add(
            NoteMenuBean(
                "删除",
                DimenUtils.getString(R.string.delete)
            )
        )
        // Both RecyclerViews use vertical linear layouts; polishAdapter starts with the polish
        // list, the same one the tvEdit tab loads.
        binding.rvSelectedMenu.layoutManager = LinearLayoutManager(context)
        binding.rvSelectedMenu.adapter = polishAdapter
        polishAdapter.setItems(polishMenuItems)
        binding.rvMenu.layoutManager = LinearLayoutManager(context)
        binding.rvMenu.adapter = filterAdapter
        // The AI button image follows the app language; any other language keeps the image set in
        // the layout.
        when (AppSettings.getLanguage()) {
            LanguageEnum.HANS -> {
                binding.ivAi.setImageResource(R.drawable.ic_ai_face)
            }
            LanguageEnum.HANT -> {
                binding.ivAi.setImageResource(R.drawable.ic_ai_face_tw)
            }
            LanguageEnum.EN -> {
                binding.ivAi.setImageResource(R.drawable.ic_ai_face_en)
            }
            else -> {}
        }
        binding.ivAi.visibility = if (AppSettings.isAiDisabled()) View.GONE else View.VISIBLE
        binding.etAi.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit re-filters the menu for the current state and enables send only for
            // non-blank text, so whitespace alone never enables it.
            override fun afterTextChanged(s: Editable?) {
                filterMenu(s.toString())
                binding.ivSend.isEnabled = !binding.etAi.text.toString().isBlank()
            }

        })
        // While the input is not focused, touches only request the input instead of reaching the EditText
        binding.etAi.setOnTouchListener { _, event ->
            if (!binding.etAi.isFocused) {
                // Only ACTION_UP requests input, so one tap gives one request while the down and
                // move events are swallowed.
                if (event.action == MotionEvent.ACTION_UP) {
                    requestInput()
                }
                true
            } else {
                false
            }
        }
        // Same rule as afterTextChanged, applied once to the initial text.
        binding.ivSend.isEnabled = !binding.etAi.text.toString().isBlank()
        // Most views go through ClickListenerWrapper, while the three menu tabs and the text and
        // code tabs bind onClick directly; both paths end in onClick.
        binding.ivSend.setOnClickListener(ClickListenerWrapper(this))
        binding.ivAi.setOnClickListener(ClickListenerWrapper(this))
        binding.ivHideSoftInput.setOnClickListener(ClickListenerWrapper(this))
        binding.tvCancel.setOnClickListener(ClickListenerWrapper(this))
        binding.ctvH1.setOnClickListener(ClickListenerWrapper(this))
        binding.ctvH3.setOnClickListener(ClickListenerWrapper(this))
        binding.ctvH6.setOnClickListener(ClickListenerWrapper(this))
        binding.ctvP.setOnClickListener(ClickListenerWrapper(this))
        binding.ivHideToolbar.setOnClickListener(ClickListenerWrapper(this))
        binding.civBold.setOnClickListener(ClickListenerWrapper(this))
        binding.civItalic.setOnClickListener(ClickListenerWrapper(this))
        binding.civStrike.setOnClickListener(ClickListenerWrapper(this))
        binding.civList.setOnClickListener(ClickListenerWrapper(this))
        binding.civOrderList.setOnClickListener(ClickListenerWrapper(this))
        binding.civCheck.setOnClickListener(ClickListenerWrapper(this))
        binding.civOutdent.setOnClickListener(ClickListenerWrapper(this))
        binding.civIndent.setOnClickListener(ClickListenerWrapper(this))
        binding.civTabLink.setOnClickListener(ClickListenerWrapper(this))
        binding.civTabImage.setOnClickListener(ClickListenerWrapper(this))
        binding.layoutCode.setOnClickListener(ClickListenerWrapper(this))
        binding.layoutInlineCode.setOnClickListener(ClickListenerWrapper(this))
        binding.layoutAlbum.setOnClickListener(ClickListenerWrapper(this))
        binding.layoutCamera.setOnClickListener(ClickListenerWrapper(this))
        binding.ivClose.setOnClickListener(ClickListenerWrapper(this))
        binding.ivAiIcon.setOnClickListener(ClickListenerWrapper(this))
        binding.tvWriting.setOnClickListener(ClickListenerWrapper(this))
        binding.ivWritingContentPreview.setOnClickListener(ClickListenerWrapper(this))
        binding.tvEdit.setOnClickListener(this)
        binding.tvGenerate.setOnClickListener(this)
        binding.tvAiWriting.setOnClickListener(this)
        binding.civTabText.setOnClickListener(this)
        binding.civTabCode.setOnClickListener(this)
        refreshState()
    }

    /**
     * The full writing text lives in tvWriting's tag while the view shows a trimmed copy; reading
     * returns an empty string when the tag is null or not a String.
     */
    var writingContent : String
        get() = if (binding.tvWriting.tag is String) {
            binding.tvWriting.tag.toString()
        } else {
            ""
        }
        set(value) {
            // canScrollVertically(1) is false both at the bottom and when the content fits, so in
            // either case the view jumps to the end after the update, while a reader scrolled up
            // stays put; posting lets the scroll run after the new text is laid out.
            val atBottom = !binding.svWriting.canScrollVertically(1)
            binding.tvWriting.tag = value
            // Reads back the value just stored, so blanks at the ends stay in the tag: setting " a
            // " shows "a" but writingContent still returns " a ".
            binding.tvWriting.text = writingContent.trim()
            if (atBottom) {
                binding.svWriting.post {
                    binding.svWriting.fullScroll(View.FOCUS_DOWN)
                }
            }
        }

    /**
     * Focusing etAi also makes its touch listener pass touches through; then the input method
     * manager is asked to show the keyboard, and any exception is printed and dropped.
     */
    private fun showSoftInput() {
        val editText = binding.etAi
        try {
            editText.requestFocus()
            (getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                editText,
                0
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Two-step defer: the host's runDelayed decides when, then postDelayed with 0 queues
     * showSoftInput behind messages already on this view's queue. Nothing happens when listener is
     * null.
     */
    private fun requestInput() {
        listener?.runDelayed {
            postDelayed({ showSoftInput() }, 0L)
        }
    }

    /**
     * Uses the window token of the activity's focused view; with nothing focused it does nothing,
     * and a context that is not an Activity fails the cast, which the catch prints and ignores.
     */
    fun hideKeyboard() {
        try {
            val currentFocus = (getContext() as Activity).currentFocus
            if (currentFocus != null) {
                val windowToken = currentFocus.windowToken
                (getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clearing the tag makes writingContent empty, so tvWriting is blanked too; the input is
     * emptied and re-enabled and both lists return to their top.
     */
    fun resetInput() {
        binding.tvWriting.tag = null
        binding.tvWriting.text = writingContent.trim()
        binding.etAi.setText("")
        binding.etAi.isEnabled = true
        binding.rvMenu.scrollToPosition(0)
        binding.rvSelectedMenu.scrollToPosition(0)
    }

    /**
     * Only states 5 and 6 react; matching is a case-insensitive substring test on the displayed
     * name, not the id. In both states the close button turns INVISIBLE when nothing matches,
     * hiding it without shifting the layout.
     */
    fun filterMenu(query: String) {
        when (state) {
            5 -> {
                if (query.isBlank()) {
                    filterAdapter.setItems(chatMenuItems)
                } else {
                    // With a query that matches two of five chat names, the list shows those two
                    // in their original order.
                    filterAdapter.setItems(chatMenuItems.filter {
                        it.name.contains(query, ignoreCase = true)
                    })
                }
                binding.ivClose.visibility =
                    if (filterAdapter.items.isEmpty()) View.INVISIBLE else View.VISIBLE
            }
            // A blank query restores the tabbed view; any other query hides the tabs and shows one
            // flat list of matches from polish, summary and extra items, in that order,
            // concatenated without removing repeats.
            6 -> {
                if (query.isBlank()) {
                    binding.layoutSelected.visibility = View.VISIBLE
                    binding.layoutMenu.visibility = View.GONE
                } else {
                    binding.layoutSelected.visibility = View.GONE
                    binding.layoutMenu.visibility = View.VISIBLE
                    filterAdapter.setItems(ArrayList<NoteMenuBean>().apply {
                        this.addAll(polishMenuItems.filter {
                            it.name.contains(query, ignoreCase = true)
                        })
                        this.addAll(summaryMenuItems.filter {
                            it.name.contains(query, ignoreCase = true)
                        })
                        this.addAll(extraMenuItems.filter {
                            it.name.contains(query, ignoreCase = true)
                        })
                    })
                }
                binding.ivClose.visibility =
                    if (filterAdapter.items.isEmpty()) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    /**
     * Inner class so rows can reach the view's listener and context; its items come from
     * BaseAdapter and are replaced through setItems.
     */
    inner class NoteMenuAdapter : BaseAdapter<NoteMenuBean, RecyclerView.ViewHolder>() {
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as ViewHolder
            val item = items[position]
            holder.binding.name.text = item.name
            // The arrow icon is keyed to the fixed ids 修改语气 and 翻译, so it shows for those two rows
            // in every language; rows are recycled, hence the explicit INVISIBLE branch.
            if (item.id == "修改语气" || item.id == "翻译") {
                holder.binding.intoIcon.visibility = View.VISIBLE
            } else {
                holder.binding.intoIcon.visibility = View.INVISIBLE
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Inflated with attachToRoot false because the RecyclerView adds the row itself.
            val binding = ItemNoteMenuBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return ViewHolder(
                binding
            )
        }

        inner class ViewHolder(val binding: ItemNoteMenuBinding) :
            RecyclerView.ViewHolder(binding.root) {
            init {
                binding.root.setOnClickListener(
                    ClickListenerWrapper {
                        // The position is read at click time, so after filtering a row reports the
                        // item it now shows; NO_POSITION, seen while a row is removed or the data
                        // changes, is ignored.
                        val position = bindingAdapterPosition
                        if (position != RecyclerView.NO_POSITION) {
                            listener?.onMenuItemSelected(items[position])
                        }
                    }
                )
            }

        }
    }

    /**
     * The order of checks sets priority: writeState 1 first, then isGenerating, then writeState 2,
     * then the input's focus. Each listener query returns early when listener is null, leaving
     * state unchanged. Example: writeState 0, isGenerating true, toolbar inactive and toolbarType
     * 2 give state 2; the same inputs with isGenerating false and the input unfocused give 4.
     */
    fun refreshState() {
        val isGenerating = listener?.isGenerating() ?: return
        val hasWritingContent = listener?.hasWritingContent() ?: return
        val isToolbarActive = listener?.isToolbarActive() ?: return
        val newState = if (writeState == 1) {
            if (hasWritingContent) 9 else 8
        } else if (isGenerating) {
            // Taking this branch ends finished-writing mode: writeState goes back to 0, so the
            // next refresh does not return to 10 or 11.
            setWriteState(0)
            // When the host reports the toolbar active, the collapsed toolbar (0) wins over any
            // picked tab; a toolbarType outside 1 to 3 gives 4.
            if (isToolbarActive) 0 else when (toolbarType) {
                1 -> 1
                2 -> 2
                3 -> 3
                else -> 4
            }
        } else if (writeState == 2) {
            if (hasWritingContent) 11 else 10
        } else if (binding.etAi.isFocused) {
            // With the input focused, existing writing content selects the tabbed menu (6),
            // otherwise the chat list (5).
            if (hasWritingContent) 6 else 5
        } else {
            4
        }
        // Cleared on every path that gets here, so a tab pick is used by at most one refresh.
        setToolbarType(0)
        state = newState
    }

    /**
     * Mirrors editor state into the buttons: isDisabled turns isEnabled off and isSelected sets
     * the checked state. Unknown item names are ignored.
     */
    fun updateToolbarItem(result: ToolbarItemStateResult) {
        when (result.itemName) {
            "bold" -> {
                binding.civBold.isEnabled = !result.isDisabled
                binding.civBold.isChecked = result.isSelected
            }

            "italic" -> {
                binding.civItalic.isEnabled = !result.isDisabled
                binding.civItalic.isChecked = result.isSelected
            }

            "strike" -> {
                binding.civStrike.isEnabled = !result.isDisabled
                binding.civStrike.isChecked = result.isSelected
            }

            "list" -> {
                binding.civList.isEnabled = !result.isDisabled
                binding.civList.isChecked = result.isSelected
            }

            "ordered-list" -> {
                binding.civOrderList.isEnabled = !result.isDisabled
                binding.civOrderList.isChecked = result.isSelected
            }

            "check" -> {
                binding.civCheck.isEnabled = !result.isDisabled
                binding.civCheck.isChecked = result.isSelected
            }

            "outdent" -> {
                binding.civOutdent.isEnabled = !result.isDisabled
                binding.civOutdent.isChecked = result.isSelected
            }

            "indent" -> {
                binding.civIndent.isEnabled = !result.isDisabled
                binding.civIndent.isChecked = result.isSelected
            }

            "link" -> {
                binding.civTabLink.isEnabled = !result.isDisabled
                binding.civTabLink.isChecked = result.isSelected
            }
            "headings"-> {
                // All four heading buttons are reset first so at most one ends up checked; a null
                // or unknown headingsName leaves all unchecked. Example: "h3" with isSelected true
                // checks only ctvH3.
                val headingsName = result.headingsName
                binding.ctvH1.isEnabled = !result.isDisabled
                binding.ctvH1.isChecked = false
                binding.ctvH3.isEnabled = !result.isDisabled
                binding.ctvH3.isChecked = false
                binding.ctvH6.isEnabled = !result.isDisabled
                binding.ctvH6.isChecked = false
                binding.ctvP.isEnabled = !result.isDisabled
                binding.ctvP.isChecked = false
                if (headingsName != null) {
                    when (headingsName) {
                        "h1" -> {
                            binding.ctvH1.isEnabled = !result.isDisabled
                            binding.ctvH1.isChecked = result.isSelected
                        }
                        "h3" -> {
                            binding.ctvH3.isEnabled = !result.isDisabled
                            binding.ctvH3.isChecked = result.isSelected
                        }
                        "h6" -> {
                            binding.ctvH6.isEnabled = !result.isDisabled
                            binding.ctvH6.isChecked = result.isSelected
                        }
                        "p" -> {
                            binding.ctvP.isEnabled = !result.isDisabled
                            binding.ctvP.isChecked = result.isSelected
                        }
                    }
                }
            }
            "upload" -> {
                // Upload covers the album and camera groups, each container, icon and label, and
                // sets no checked state.
                binding.layoutAlbum.isEnabled = !result.isDisabled
                binding.civAlbum.isEnabled = !result.isDisabled
                binding.ctvAlbum.isEnabled = !result.isDisabled
                binding.layoutCamera.isEnabled = !result.isDisabled
                binding.civCamera.isEnabled = !result.isDisabled
                binding.ctvCamera.isEnabled = !result.isDisabled
            }

            "code" -> {
                binding.layoutCode.isEnabled = !result.isDisabled
                binding.civCode.isEnabled = !result.isDisabled
                binding.ctvCode.isEnabled = !result.isDisabled
                // For code and inline code the selection shows on the background view, while the
                // container, icon and label follow isDisabled.
                binding.civCodeBg.isChecked = result.isSelected
            }

            "inline-code" -> {
                binding.layoutInlineCode.isEnabled = !result.isDisabled
                binding.civInlineCode.isEnabled = !result.isDisabled
                binding.ctvInlineCode.isEnabled = !result.isDisabled
                binding.civInlineCodeBg.isChecked = result.isSelected
            }
        }
    }

    /**
     * One dispatcher for every bound view; the clicked view is matched by identity against the
     * binding's children.
     */
    override fun onClick(view: View?) {
        when (view) {
            // The AI button estimates whether the keyboard is up only to choose the analytics
            // entry type, then requests input in either case.
            binding.ivAi -> {
                // Height of the window hidden by the soft keyboard, measured from the decor view
                val decorView = (getContext() as Activity).window.decorView
                val rect = Rect()
                decorView.getWindowVisibleDisplayFrame(rect)
                Log.d("KeyboardUtils", "getDecorViewInvisibleHeight: " + (decorView.bottom - rect.bottom))
                // abs keeps the height positive if the decor bottom lies above the visible frame's
                // bottom.
                val invisibleHeight = abs(decorView.bottom - rect.bottom)
                val systemResources = Resources.getSystem()
                // The lookup by name returns 0 when the platform has no such dimen, and the
                // navigation bar height then counts as 0.
                val navBarId = systemResources.getIdentifier("navigation_bar_height", "dimen", "android")
                val navBarHeight = if (navBarId != 0) systemResources.getDimensionPixelSize(navBarId) else 0
                val keyboardHeight: Int
                // When the hidden height is no more than the status bar height plus the navigation bar height,
                // it is stored in decorViewDelta and counted as no keyboard. Otherwise decorViewDelta is subtracted.
                // Example: hidden 900 px with decorViewDelta at 120 gives a keyboard height of 780.
                if (invisibleHeight <= BarUtils.getStatusBarHeight() + navBarHeight) {
                    decorViewDelta = invisibleHeight
                    keyboardHeight = 0
                } else {
                    keyboardHeight = invisibleHeight - decorViewDelta
                }
                val result = if (keyboardHeight > 0) {
                    "唤起键盘状态下的Ai编写入口"
                } else {
                    "键盘收起状态下的Ai编写入口"
                }
                // The Umeng event ai_noteediting_ai carries the entry type, one of the two fixed
                // strings chosen above.
                val stringObjectHashMap = HashMap<String, Any>()
                stringObjectHashMap["type"] = result
                MobclickAgent.onEventObject(AppSettings.getContext(), "ai_noteediting_ai", stringObjectHashMap)
                requestInput()
            }
            binding.ivAiIcon -> {
                // Outside states 10 and 11 the icon toggles focus: unfocused asks for the
                // keyboard, focused hides it and drops focus; in 10 and 11 it dismisses through
                // onDismissInput.
                if (state != 10 && state != 11) {
                    if (!binding.etAi.isFocused) {
                        requestInput()
                    } else {
                        hideKeyboard()
                        hideKeyboard()
                        binding.etAi.clearFocus()
                    }
                } else {
                    listener?.onDismissInput()
                }
            }
            binding.ivSend -> {
                MobclickAgent.onEvent(AppSettings.getContext(), "ai_aitextbox_send")
                // Only 5 and 10 send a new prompt and 6 and 11 a reply; in any other state the
                // text is still cleared and the event still logged.
                when (state) {
                    5, 10 -> {
                        listener?.onSend(binding.etAi.text.toString())
                    }
                    6, 11 -> {
                        listener?.onSendReply(binding.etAi.text.toString())
                    }
                }
                // Clearing runs the text watcher, which re-filters with a blank query and disables
                // send.
                binding.etAi.setText("")
            }
            binding.ivHideSoftInput -> {
                KeyboardUtils.hideSoftInput(this)
            }
            // The three menu tabs are exclusive: each checks itself, shows its indicator and takes
            // the medium font, resets the other two, and loads its own list into polishAdapter.
            binding.tvEdit -> {
                binding.tvEdit.isChecked = true
                binding.tvGenerate.isChecked = false
                binding.tvAiWriting.isChecked = false
                binding.editIndicator.visibility = View.VISIBLE
                binding.generateIndicator.visibility = View.INVISIBLE
                binding.aiWritingIndicator.visibility = View.INVISIBLE
                binding.tvEdit.setTextAppearance(getContext(), R.style.font_central_medium)
                binding.tvGenerate.setTextAppearance(getContext(), R.style.font_setting)
                binding.tvAiWriting.setTextAppearance(getContext(), R.style.font_setting)
                polishAdapter.setItems(polishMenuItems)
            }
            binding.tvGenerate -> {
                binding.tvEdit.isChecked = false
                binding.tvGenerate.isChecked = true
                binding.tvAiWriting.isChecked = false
                binding.editIndicator.visibility = View.INVISIBLE
                binding.generateIndicator.visibility = View.VISIBLE
                binding.aiWritingIndicator.visibility = View.INVISIBLE
                binding.tvEdit.setTextAppearance(getContext(), R.style.font_setting)
                binding.tvGenerate.setTextAppearance(getContext(), R.style.font_central_medium)
                binding.tvAiWriting.setTextAppearance(getContext(), R.style.font_setting)
                polishAdapter.setItems(summaryMenuItems)
            }
            binding.tvAiWriting -> {
                binding.tvEdit.isChecked = false
                binding.tvGenerate.isChecked = false
                binding.tvAiWriting.isChecked = true
                binding.editIndicator.visibility = View.INVISIBLE
                binding.generateIndicator.visibility = View.INVISIBLE
                binding.aiWritingIndicator.visibility = View.VISIBLE
                binding.tvEdit.setTextAppearance(getContext(), R.style.font_setting)
                binding.tvGenerate.setTextAppearance(getContext(), R.style.font_setting)
                binding.tvAiWriting.setTextAppearance(getContext(), R.style.font_central_medium)
                polishAdapter.setItems(extraMenuItems)
            }
            binding.tvCancel -> {
                listener?.onCancel()
            }
            binding.ivClose -> {
                listener?.onDismissInput()
            }
            // Stores the tab in toolbarType. When the toolbar is active only the keyboard is
            // hidden and the type waits for the next refreshState; otherwise refreshState runs now
            // and yields state 1 only if isGenerating reports true, other branches just clear
            // toolbarType.
            binding.civTabText -> {
                MobclickAgent.onEvent(AppSettings.getContext(), "text_actionbar_format")
                toolbarType = 1
                if (listener?.isToolbarActive() == true) {
                    hideKeyboard()
                } else {
                    refreshState()
                }
            }
            // Same flow as the text tab with toolbarType 2, which can yield state 2.
            binding.civTabCode -> {
                MobclickAgent.onEvent(AppSettings.getContext(), "text_actionbar_insertcode")
                toolbarType = 2
                if (listener?.isToolbarActive() == true) {
                    hideKeyboard()
                } else {
                    refreshState()
                }
            }
            // Same flow as the text tab with toolbarType 3, which can yield state 3.
            binding.civTabImage -> {
                MobclickAgent.onEvent(AppSettings.getContext(), "text_actionbar_insertpic")
                toolbarType = 3
                if (listener?.isToolbarActive() == true) {
                    hideKeyboard()
                } else {
                    refreshState()
                }
            }
            // The heading buttons send h1, h3, h6 or p, the same names updateToolbarItem receives
            // in headingsName.
            binding.ctvH1 -> {
                MobclickAgent.onEvent(AppSettings.getContext(), "format_textset_font")
                listener?.onFormatSelected("h1")
            }
            binding.ctvH3 -> {
                MobclickAgent.onEvent(AppSettings.getContext(), "format_textset_font")
                listener?.onFormatSelected("h3")
            }
            binding.ctvH6 -> {
                MobclickAgent.onEvent(AppSettings.getContext(), "format_textset_font")
                listener?.onFormatSelected("h6")
            }
            binding.ctvP -> {
                MobclickAgent.onEvent(AppSettings.getContext(), "format_textset_font")
                listener?.onFormatSelected("p")
            }
            // Hiding the toolbar is left to the host through onDismissInput, as for ivClose.
            binding.ivHideToolbar -> {
                listener?.onDismissInput()
            }
            // Style, list, indent and link buttons each send the key updateToolbarItem uses for
            // that button and log one analytics event per group.
            binding.civBold -> {
                MobclickAgent.onEvent(AppSettings.getContext(), "format_textset_style")
                listener?.onFormatSelected("bold")
            }
            binding.civItalic -> {
                MobclickAgent.onEvent(AppSettings.getContext(), "format_textset_style")
                listener?.onFormatSelected("italic")
            }
            binding.civStrike -> {
                MobclickAgent.onEvent(AppSettings.getContext(), "format_textset_style")
                listener?.onFormatSelected("strike")
            }
            binding.civList -> {
                MobclickAgent.onEvent(AppSettings.getContext(), "format_textset_list")
                listener?.onFormatSelected("list")
            }
            binding.civOrderList -> {
                MobclickAgent.onEvent(AppSettings.getContext(), "format_textset_list")
                listener?.onFormatSelected("ordered-list")
            }
            binding.civCheck -> {
                MobclickAgent.onEvent(AppSettings.getContext(), "format_textset_list")
                listener?.onFormatSelected("check")
            }
            binding.civOutdent -> {
                MobclickAgent.onEvent(AppSettings.getContext(), "format_textset_indentation")
                listener?.onFormatSelected("outdent")
            }
            binding.civIndent -> {
                MobclickAgent.onEvent(AppSettings.getContext(), "format_textset_indentation")
                listener?.onFormatSelected("indent")
            }
            binding.civTabLink -> {
                MobclickAgent.onEvent(AppSettings.getContext(), "text_actionbar_hyperlink")
                listener?.onFormatSelected("link")
            }
            // Code insertion sends code or inline-code, while the picture buttons call onPickAlbum
            // and onTakePhoto instead of sending a format key.
            binding.layoutCode -> {
                MobclickAgent.onEvent(AppSettings.getContext(), "insertcode_insertcode_block")
                listener?.onFormatSelected("code")
            }
            binding.layoutInlineCode -> {
                MobclickAgent.onEvent(AppSettings.getContext(), "insertcode_insertcode_oneline")
                listener?.onFormatSelected("inline-code")
            }
            binding.layoutAlbum -> {
                MobclickAgent.onEvent(AppSettings.getContext(), "insertpic_insertpic_album")
                listener?.onPickAlbum()
            }
            binding.layoutCamera -> {
                MobclickAgent.onEvent(AppSettings.getContext(), "insertpic_insertpic_takephoto")
                listener?.onTakePhoto()
            }
            // Submitting the written text is allowed only in state 11, finished with content;
            // clicks in state 9 do nothing. Blanks at both ends are trimmed before sending.
            binding.tvWriting, binding.ivWritingContentPreview -> {
                if (state == 11) {
                    listener?.onWritingSubmit(writingContent.trim())
                }
            }
        }
    }

    /**
     * Replaces the input and puts the cursor at the end; the watcher then re-filters and updates
     * send as it does for typing.
     */
    fun setInputContent(content: String) {
        binding.etAi.setText(content)
        binding.etAi.setSelection(binding.etAi.length())
    }

    /**
     * Reads the full tag, appends and writes back through the setter, so display and auto-scroll
     * update on each chunk: "ab" plus "c" stores "abc".
     */
    fun appendWritingContent(content: String) {
        writingContent += content
    }

    /**
     * Writes pendingContent through the setter, with the same trimming and scroll handling.
     */
    fun restoreWritingContent() {
        writingContent = pendingContent
    }

    /**
     * Only stores the value; the state follows when refreshState next runs and consumes it.
     */
    fun setToolbarType(toolbarType: Int) {
        this.toolbarType = toolbarType
    }

    /**
     * Only stored; call refreshState afterwards for the bar to follow.
     */
    fun setWriteState(writeState: Int) {
        this.writeState = writeState
    }

    /**
     * Lists shared by every instance; init refills polish, summary, continue and replace, while
     * this class only reads chatMenuItems and extraMenuItems.
     */
    companion object {
        val chatMenuItems = ArrayList<NoteMenuBean>()
        val polishMenuItems = ArrayList<NoteMenuBean>()
        val summaryMenuItems = ArrayList<NoteMenuBean>()
        val extraMenuItems = ArrayList<NoteMenuBean>()
        val continueMenuItems = ArrayList<NoteMenuBean>()
        val replaceMenuItems = ArrayList<NoteMenuBean>()

        /** the hidden decor height seen without a keyboard (as KeyboardUtils keeps it) */
        var decorViewDelta = 0
    }
}
