/*
 * Lists NoteConfig entries as either icon cells or list rows, chosen by viewStyle when a holder is
 * created. Each bound item highlights the search keyword in its name, shows a short or full
 * creation time, loads its thumbnail and marks itself if its id is in selectedIds. setNoteConfigs
 * replaces the data, clears the selection and redraws every item. context is taken from the first
 * parent seen in onCreateViewHolder and later used for colors and dp conversion, so binding
 * depends on creation having run first. Every item gets an ImportNoteClickListener that holds the
 * item's selection flag, this adapter, the config and the position.
 */
package com.milevio.norberen.adapter

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.R
import com.milevio.norberen.bean.NoteConfig
import com.milevio.norberen.databinding.ItemNoteIconBinding
import com.milevio.norberen.databinding.ItemNoteListBinding
import com.milevio.norberen.span.NoteForegroundColorSpan

import app.utils.FileCacheUtil
import app.ui.adapter.CalendarFactory
import app.ui.adapter.CalendarMillis
import app.ui.adapter.DateFormatter
import app.ui.adapter.DatePrefixFormatter
import app.ui.adapter.ImportNoteClickListener
import com.bumptech.glide.signature.ObjectKey
import app.callback.ItemClickListener
import app.work.ViewUtils

import java.io.File
import java.util.Date

import kotlin.jvm.internal.Ref

import me.jessyan.autosize.utils.AutoSizeUtils

class ImportToNoteAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val noteConfigs: MutableList<NoteConfig> = mutableListOf()

    var context: Context? = null
    @JvmField
    var callback: ItemClickListener? = null
    @JvmField
    val selectedIds: MutableList<String> = mutableListOf()
    /**
     * Only the first occurrence of this text in each name is colored when an item is bound.
     */
    var keyword = ""
    /**
     * Read only in onCreateViewHolder: "list" inflates the row layout and any other value inflates
     * the icon layout, so a change affects only holders created afterwards.
     */
    var viewStyle = "icon"

    /**
     * JvmName keeps this function from clashing on the JVM with the setter generated for the
     * viewStyle property.
     */
    @JvmName("applyViewStyle")
    fun setViewStyle(style: String) {
        this.viewStyle = style
    }

    /**
     * The selection is cleared together with the data so that no ids from the old list stay
     * selected; notifyDataSetChanged then rebinds every item.
     */
    fun setNoteConfigs(datas: List<NoteConfig>) {
        noteConfigs.clear()
        selectedIds.clear()
        noteConfigs.addAll(datas)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int =
        noteConfigs.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolderView = holder as NoteFileViewHolder
        val viewBinding = viewHolderView.binding
        val realPosition = position
        val config = noteConfigs[realPosition]
        // A Ref.BooleanRef is used instead of a plain Boolean so that this same mutable object can
        // be handed to the ImportNoteClickListener created below.
        val isSelect = Ref.BooleanRef()
        // Scans every selected id without stopping early; a duplicate match just sets the flag to
        // true again.
        for (id in selectedIds) {
            if (id == config.id) {
                isSelect.element = true
            }
        }
        // The binding type picks the branch, and both branches run the same steps on their own
        // view types, so a change to one normally needs the same change in the other.
        if (viewBinding is ItemNoteIconBinding) {
            val binding = viewBinding
            val selected = isSelect.element

            // The more and folder icons stay hidden here; the star state shows through imgStar
            // instead.
            binding.imgMore.visibility = View.GONE
            binding.imgFolder.visibility = View.GONE
            binding.previewImage.visibility = View.VISIBLE

            if (config.isStar) {
                binding.imgStar.visibility = View.VISIBLE
            } else {
                binding.imgStar.visibility = View.GONE
            }

            // Search
            val start = config.name.indexOf(keyword)
            val name = config.name
            val span = SpannableStringBuilder(name)
            if (start >= 0) {
                // context!! depends on onCreateViewHolder having already stored a context.
                val keywordTextColor = ViewUtils.getColor(
                    context!!,
                    R.color.note_list_keyword_text
                )
                span.setSpan(
                    NoteForegroundColorSpan(keywordTextColor),
                    start,
                    start + keyword.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.titleText.text = span


            // Creation times after the cutoff built by CalendarFactory and CalendarMillis show
            // only HH:mm after the given prefix, and older times show the full yyyy/MM/dd HH:mm
            // date.
            binding.dateText.text =
                if (config.create_time > CalendarMillis.toMillis(
                        CalendarFactory.createCalendar(11, 0, 12, 0),
                        13,
                        0,
                        14,
                        0
                    )
                ) {
                    // 有效时间内，进行缩减
                    DatePrefixFormatter.formatWithPrefix(
                        "HH:mm",
                        Date(config.create_time),
                        "今天 "
                    )
                } else {
                    DateFormatter.formatDate("yyyy/MM/dd HH:mm", Date(config.create_time), "simpleDateFormat.format(date)")
                }


            // Image
            val fileCacheUtil = FileCacheUtil
            // The spare thumbnail at norbeRenDir/<id>/<spare_thumbnail_path> is decoded on the
            // calling thread to serve as the placeholder; createFromPath returns null if the file
            // can't be decoded, which leaves Glide with no placeholder.
            val bitmap = BitmapDrawable.createFromPath(
                fileCacheUtil.norbeRenDir.toString() +
                        "/" + config.id + "/" +
                        config.spare_thumbnail_path
            )
            val file1 = File(
                fileCacheUtil.norbeRenDir.toString() +
                        "/" + config.id + "/" +
                        config.thumbnail_path
            )
            // A signature that changes on every bind stops Glide from reusing a cached result, so
            // the thumbnail file is read again each time and a thumbnail rewritten at the same
            // path shows up.
            Glide.with(binding.previewImage).load(file1)
                .signature(ObjectKey(System.currentTimeMillis().toString())).placeholder(bitmap)
                .into(binding.previewImage)
            // Unselected items use INVISIBLE instead of GONE, so the marker keeps its space and
            // the layout doesn't shift when the selection changes.
            if (selected) {
                binding.imgBulkOperationsSelecet.visibility = View.VISIBLE
                binding.imgBulkOperationsSelecet.setImageResource(R.mipmap.note_select_yes)
            } else {
                binding.imgBulkOperationsSelecet.visibility = View.INVISIBLE
            }
        } else if (viewBinding is ItemNoteListBinding) {
            val binding = viewBinding
            val selected = isSelect.element

            binding.imgMore.visibility = View.GONE
            binding.imgFolder.visibility = View.GONE
            binding.previewImage.visibility = View.VISIBLE

            if (config.isStar) {
                binding.imgStar.visibility = View.VISIBLE
            } else {
                binding.imgStar.visibility = View.GONE
            }

            // Search
            val start = config.name.indexOf(keyword)
            val name = config.name
            val span = SpannableStringBuilder(name)
            if (start >= 0) {
                val keywordTextColor = ViewUtils.getColor(
                    context!!,
                    R.color.note_list_keyword_text
                )
                span.setSpan(
                    NoteForegroundColorSpan(keywordTextColor),
                    start,
                    start + keyword.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.titleText.text = span


            binding.dateText.text =
                if (config.create_time > CalendarMillis.toMillis(
                        CalendarFactory.createCalendar(11, 0, 12, 0),
                        13,
                        0,
                        14,
                        0
                    )
                ) {
                    // 有效时间内，进行缩减
                    DatePrefixFormatter.formatWithPrefix(
                        "HH:mm",
                        Date(config.create_time),
                        "今天 "
                    )
                } else {
                    DateFormatter.formatDate("yyyy/MM/dd HH:mm", Date(config.create_time), "simpleDateFormat.format(date)")
                }


            // Image
            val fileCacheUtil = FileCacheUtil
            val bitmap = BitmapDrawable.createFromPath(
                fileCacheUtil.norbeRenDir.toString() +
                        "/" + config.id + "/" +
                        config.spare_thumbnail_path
            )
            val file1 = File(
                fileCacheUtil.norbeRenDir.toString() +
                        "/" + config.id + "/" +
                        config.thumbnail_path
            )

            Glide.with(binding.previewImage).load(file1)
                .signature(ObjectKey(System.currentTimeMillis().toString())).placeholder(bitmap)
                .into(binding.previewImage)
            if (selected) {
                binding.imgBulkOperationsSelecet.visibility = View.VISIBLE
                binding.imgBulkOperationsSelecet.setImageResource(R.mipmap.note_select_yes)
            } else {
                binding.imgBulkOperationsSelecet.visibility = View.INVISIBLE
            }
        }
        // This runs for either layout; the listener gets the shared selection flag and the
        // position as it was at bind time.
        viewBinding.root.setOnClickListener(
            ImportNoteClickListener(
                isSelect,
                this,
                config,
                position
            )
        )
    }

    /**
     * context is set only once, from the first parent; views are inflated without a parent, so
     * their layout params are set by hand below.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (context == null) {
            context = parent.context
        }

        val viewBinding = when (viewStyle) {
            "list" -> ItemNoteListBinding.inflate(LayoutInflater.from(parent.context))
            "icon" -> ItemNoteIconBinding.inflate(LayoutInflater.from(parent.context))
            else -> ItemNoteIconBinding.inflate(LayoutInflater.from(parent.context))
        }
        var mLayoutParams: ViewGroup.MarginLayoutParams? = null
        if (viewBinding is ItemNoteListBinding) {
            // List rows span the full width and are 70dp tall.
            mLayoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                AutoSizeUtils.dp2px(
                    context!!, 70.toFloat()
                )
            )
        } else if (viewBinding is ItemNoteIconBinding) {
            // Icon cells have a fixed size of 110 by 140 dp, with a 20dp top margin and a 30dp
            // bottom margin.
            mLayoutParams = ViewGroup.MarginLayoutParams(
                AutoSizeUtils.dp2px(
                    context!!, 110.toFloat()
                ), AutoSizeUtils.dp2px(
                    context!!, 140.toFloat()
                )
            )
            mLayoutParams.topMargin = AutoSizeUtils.dp2px(context!!, 20.toFloat())
            mLayoutParams.bottomMargin = AutoSizeUtils.dp2px(context!!, 30.toFloat())
            // Side margins are 6dp on regular screens and 19dp when
            // NoteApplication.isLargeScreen() returns true.
            if (!NoteApplication.isLargeScreen()) {
                mLayoutParams.leftMargin = AutoSizeUtils.dp2px(
                    context!!, 6.toFloat()
                )
                mLayoutParams.rightMargin = AutoSizeUtils.dp2px(
                    context!!, 6.toFloat()
                )
            } else {
                mLayoutParams.leftMargin = AutoSizeUtils.dp2px(
                    context!!, 19.toFloat()
                )
                mLayoutParams.rightMargin = AutoSizeUtils.dp2px(
                    context!!, 19.toFloat()
                )
            }
        }
        // 自适应内部
        viewBinding.root.layoutParams = mLayoutParams
        // The holder wraps whichever binding was inflated, and onBindViewHolder tells the two
        // apart with is-checks.
        return NoteFileViewHolder(viewBinding)
    }
}
