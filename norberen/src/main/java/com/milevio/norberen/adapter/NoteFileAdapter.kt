/*
 * Keeps three lists: items is what is shown and in what order, givenItems is the order the caller
 * supplied, and selectedItems is the selection, matched by id. setItems and addItem update both
 * items and givenItems, and sortItems reorders only items. Holders are built for one of two
 * layouts, chosen from style. onBindViewHolder fills both layouts through bindItem and hands the
 * adapter, the position and a per-row map to the listener classes.
 */
package com.milevio.norberen.adapter

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.R
import com.milevio.norberen.bean.Config
import com.milevio.norberen.bean.FolderConfig
import com.milevio.norberen.bean.NoteConfig
import com.milevio.norberen.databinding.ItemNoteIconBinding
import com.milevio.norberen.databinding.ItemNoteListBinding
import app.callback.ItemClickListener
import app.ui.adapter.CalendarFactory
import app.ui.adapter.CalendarMillis
import app.ui.adapter.ConfigNameComparator
import app.ui.adapter.CreateTimeComparator
import app.ui.adapter.DateFormatter
import app.ui.adapter.DatePrefixFormatter
import app.ui.adapter.NoteFileLongClickListener
import app.ui.adapter.NoteFileMapClickListener
import app.ui.adapter.NoteFileMapItemClickListener
import app.ui.adapter.NoteFileSelectClickListener
import app.ui.adapter.UpdateTimeComparator
import app.utils.FileCacheUtil
import java.io.File
import java.util.Calendar
import java.util.Date
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Home list of notes and folders (MainActivity with isPublic = true, PrivateSpaceActivity with
 * false). viewStyle "list" gives rows, anything else icon tiles. Clicks reach loader with a map
 * holding "config" and "view"; in selection mode a click also toggles the item in selectedItems.
 * sortMode: 0 keeps the order the list was given in, 1 newest update first, 2 newest creation
 * first, 3 by name (FileSortPopup stores it as pref "sort_mode").
 */
class NoteFileAdapter(val isPublic: Boolean) : RecyclerView.Adapter<NoteFileViewHolder>() {

    /**
     * Stays null until the first onCreateViewHolder, which takes the parent's context.
     */
    var context: Context? = null
    /**
     * The positions passed to the click listeners are indexes into this list, not into givenItems.
     */
    val items = mutableListOf<Config>()
    @JvmField
    val selectedItems = mutableListOf<Config>()
    /**
     * The order items were given in, restored by sort mode 0.
     */
    private val givenItems = mutableListOf<Config>()
    @JvmField
    var loader: ItemClickListener? = null
    @JvmField
    var selectionMode = false
    /**
     * Defaults to 1, so a new adapter shows the newest update first on its first setItems.
     */
    var sortMode = 1
    var isRecycle = false
    var isStar = false
    /**
     * Only the exact value "list" selects the row layout. Any other value, including this default,
     * gives icon tiles.
     */
    private var style = "icon"

    /** PrivateSpaceActivity's name for loader. */
    var itemClickListener: ItemClickListener?
        get() = loader
        set(value) {
            loader = value
        }

    /** PrivateSpaceActivity's name for selectionMode. */
    var selectMode: Boolean
        get() = selectionMode
        set(value) {
            selectionMode = value
        }

    val currentMode: Int
        get() = sortMode

    val viewStyle: String
        get() = style

    /**
     * Nothing is notified here. Views already on screen keep their old layout until the list is
     * redrawn, for example by setItems or sortItems.
     */
    fun setViewStyle(style: String) {
        this.style = style
    }

    fun setViewMode(mode: String) = setViewStyle(mode)

    /**
     * Copies list (callers pass their own list and keep changing it) and sorts it by sortMode.
     * The selection is kept.
     */
    fun setItems(list: List<Config>, isRecycle: Boolean = false, isStar: Boolean = false) {
        this.isRecycle = isRecycle
        this.isStar = isStar
        // A single copy fills both lists, so they start from the same snapshot. Later changes to
        // the caller's list reach neither of them.
        val copy = ArrayList(list)
        givenItems.clear()
        givenItems.addAll(copy)
        items.clear()
        items.addAll(copy)
        sortItems(sortMode)
    }

    /**
     * Takes isStar before isRecycle, the reverse of setItems, and passes each one on by its
     * meaning.
     */
    fun setData(list: List<Config>, isStar: Boolean = false, isRecycle: Boolean = false) =
        setItems(list, isRecycle, isStar)

    /**
     * Appends without sorting, so the item stays last until the next sortItems. It also goes into
     * givenItems, so mode 0 keeps it at the end.
     */
    fun addItem(config: Config) {
        givenItems.add(config)
        items.add(config)
        notifyItemInserted(items.size - 1)
    }

    fun sortItems(mode: Int) {
        sortMode = mode
        when (mode) {
            0 -> {
                // Matches by identity (===), so equal but separate configs keep their own places.
                // For example, givenItems [A, B, C] and items [C, A, B] get keys 2, 0, 1 and sort
                // back to A, B, C. sortBy is stable, so unknown items keep their relative order at
                // the end.
                val order = givenItems.toList()
                // Items added or given since keep their place after the known ones.
                items.sortBy { item -> order.indexOfFirst { it === item }.let { if (it < 0) Int.MAX_VALUE else it } }
            }
            1 -> items.sortWith(UpdateTimeComparator<Config>())
            2 -> items.sortWith(CreateTimeComparator<Config>())
            3 -> items.sortWith(ConfigNameComparator.instance as Comparator<Config>)
        }
        // Any position may have moved, so the whole list is redrawn rather than single items.
        notifyDataSetChanged()
    }

    fun refresh(mode: Int) = sortItems(mode)

    fun isSelected(config: Config): Boolean {
        // Configs that are neither NoteConfig nor FolderConfig all get "" and therefore count as
        // the same item.
        val id = idOf(config)
        return selectedItems.any { idOf(it) == id }
    }

    private fun idOf(config: Config): String =
        when (config) {
            is NoteConfig -> config.id
            is FolderConfig -> config.id
            else -> ""
        }

    override fun getItemCount(): Int = items.size

    /**
     * Returns 1 for a list row and 0 for an icon tile. onCreateViewHolder branches on these same
     * values.
     */
    override fun getItemViewType(position: Int): Int = if (style == "list") 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteFileViewHolder {
        if (context == null) {
            context = parent.context
        }
        val ctx = parent.context
        if (viewType == 1) {
            // Inflated without a parent, so its layout params are set by hand: full width and 70dp
            // high.
            val binding = ItemNoteListBinding.inflate(LayoutInflater.from(ctx))
            binding.root.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                AutoSizeUtils.dp2px(ctx, 70f)
            )
            return NoteFileViewHolder(binding)
        }
        val binding = ItemNoteIconBinding.inflate(LayoutInflater.from(ctx))
        // Icon tiles are 110x140dp with 20dp above and 30dp below; 19dp sides on large screens.
        val lp = ViewGroup.MarginLayoutParams(
            AutoSizeUtils.dp2px(ctx, 110f),
            AutoSizeUtils.dp2px(ctx, 140f)
        )
        lp.topMargin = AutoSizeUtils.dp2px(ctx, 20f)
        lp.bottomMargin = AutoSizeUtils.dp2px(ctx, 30f)
        // Other screens get 6dp on each side.
        val side = AutoSizeUtils.dp2px(ctx, if (NoteApplication.isLargeScreen()) 19f else 6f)
        lp.leftMargin = side
        lp.rightMargin = side
        binding.root.layoutParams = lp
        return NoteFileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NoteFileViewHolder, position: Int) {
        val config = items[position]
        // The same map instance goes to the click listeners of this row. It holds the bound config
        // and the row's root view.
        val data: MutableMap<String, Any> = mutableMapOf("config" to config, "view" to holder.itemView)
        val binding = holder.binding
        if (binding is ItemNoteIconBinding) {
            bindItem(
                config, binding.imgBulkOperationsSelecet, binding.imgFolder, binding.imgMore, binding.previewImage,
                binding.imgStar, binding.titleText, binding.dateText, binding.childView
            )
            // Icon tiles give their "more" area a NoteFileMapClickListener, and list rows a
            // NoteFileMapItemClickListener. Both capture the position as it was at bind time.
            binding.childView.setOnClickListener(NoteFileMapClickListener(this, position, data))
        } else if (binding is ItemNoteListBinding) {
            bindItem(
                config, binding.imgBulkOperationsSelecet, binding.imgFolder, binding.imgMore, binding.previewImage,
                binding.imgStar, binding.titleText, binding.dateText, binding.childView
            )
            binding.childView.setOnClickListener(NoteFileMapItemClickListener(this, position, data))
        }
        // Both layouts share the root click, which handles selection, and the long-press handler.
        binding.root.setOnClickListener(NoteFileSelectClickListener(this, holder, config, position, data))
        binding.root.setOnLongClickListener(NoteFileLongClickListener(this, position, config))
    }

    private fun bindItem(
        config: Config,
        selectIcon: ImageView,
        folderIcon: ImageView,
        moreIcon: ImageView,
        previewImage: ImageView,
        starIcon: ImageView,
        nameText: TextView,
        timeText: TextView,
        moreView: View,
    ) {
        // A config of any other type shows an empty name, no star and time 0, which takes the date
        // branch. Its folder and preview visibility stay as the recycled view left them.
        var name = ""
        var isStarred = false
        var createTime = 0L
        if (config is NoteConfig) {
            name = config.name
            isStarred = config.isStar
            createTime = config.create_time
            folderIcon.visibility = View.GONE
            previewImage.visibility = View.VISIBLE
            // Both thumbnail file names are relative to this per-note directory under the NorbeRen
            // dir.
            val noteDir = FileCacheUtil.getNorbeRenDir() + "/" + config.id + "/"
            // The spare thumbnail stands in while the thumbnail file loads.
            val spare = BitmapDrawable.createFromPath(noteDir + config.spare_thumbnail_path)
            // The signature is the current time, so every bind is a new cache key. Glide then
            // reads the thumbnail file again instead of reusing an older cached image.
            Glide.with(previewImage)
                .load(File(noteDir + config.thumbnail_path))
                .signature(ObjectKey(System.currentTimeMillis().toString()))
                .placeholder(spare)
                .into(previewImage)
        } else if (config is FolderConfig) {
            name = config.name
            isStarred = config.isStar
            createTime = config.create_time
            folderIcon.visibility = View.VISIBLE
            previewImage.visibility = View.GONE
        }
        nameText.text = name
        // Items created since the start of today show only the time.
        timeText.text =
            if (createTime > CalendarMillis.toMillis(
                    CalendarFactory.createCalendar(Calendar.HOUR_OF_DAY, 0, Calendar.MINUTE, 0),
                    Calendar.SECOND, 0, Calendar.MILLISECOND, 0
                )
            ) {
                // The strict comparison above means an item created exactly at midnight still
                // shows the full date form.
                DatePrefixFormatter.formatWithPrefix("HH:mm", Date(createTime), "今天 ")
            } else {
                // Older items show the year, month, day and time. The third argument is passed as
                // given.
                DateFormatter.formatDate("yyyy/MM/dd HH:mm", Date(createTime), "simpleDateFormat.format(date)")
            }
        starIcon.visibility = if (isStarred) View.VISIBLE else View.GONE
        if (selectionMode) {
            selectIcon.visibility = View.VISIBLE
            // file_pre marks a selected item and file_nor an unselected one, looked up by id
            // through isSelected.
            selectIcon.setImageResource(if (isSelected(config)) R.drawable.file_pre else R.drawable.file_nor)
        } else {
            selectIcon.visibility = View.GONE
        }
        // In selection mode a click anywhere toggles the item; in the recycle bin a click anywhere
        // opens the item popup, so the "more" button is only offered elsewhere.
        val more = if (selectionMode || isRecycle) View.GONE else View.VISIBLE
        // The icon and its click area are hidden and shown together, so no invisible target stays
        // clickable.
        moreIcon.visibility = more
        moreView.visibility = more
    }
}
