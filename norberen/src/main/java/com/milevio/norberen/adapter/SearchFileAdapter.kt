/*
 * Shows search results, notes and folders alike, as icon cards whose title highlights the first
 * match of keyword. setConfigs replaces the results. onCreateViewHolder gives every card a fixed
 * size and margins. onBindViewHolder fills a card by the item's type: a NoteConfig gets a Glide
 * thumbnail from its directory under getNorbeRenDir, and a FolderConfig gets the folder icon. Both
 * types get a star, a title and a date that uses a short form for today, and a
 * SearchFileClickListener holding the adapter, the position and the item.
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
import com.milevio.norberen.bean.Config
import com.milevio.norberen.bean.FolderConfig
import com.milevio.norberen.bean.NoteConfig
import com.milevio.norberen.databinding.ItemNoteIconBinding
import com.milevio.norberen.span.NoteForegroundColorSpan
import app.ui.adapter.CalendarFactory
import app.ui.adapter.CalendarMillis
import app.ui.adapter.DateFormatter
import app.ui.adapter.DatePrefixFormatter
import app.ui.adapter.SearchFileClickListener
import java.io.File
import java.util.Calendar
import java.util.Date
import app.callback.ItemClickListener
import me.jessyan.autosize.utils.AutoSizeUtils
import com.bumptech.glide.signature.ObjectKey
import app.utils.FileCacheUtil
import app.work.ViewUtils

class SearchFileAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Items are of the base type Config. Bind handles only NoteConfig and FolderConfig. Any other
     * type gets an empty title and keeps the visibility and date of whatever view it reuses.
     */
    val configs = mutableListOf<Config>()
    var context: Context? = null
    @JvmField
    var keyword = ""
    @JvmField
    var clickListener: ItemClickListener? = null

    fun setConfigs(datas: List<Config>) {
        configs.clear()
        configs.addAll(datas)
        // Notifies the whole set, as the results are replaced as a whole.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return configs.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (context == null) {
            this.context = parent.context
        }
        // Inflated without a parent, so the layout params are set below.
        val binding = ItemNoteIconBinding.inflate(LayoutInflater.from(context))
        // The card is 110dp wide and 140dp high, with 20dp above and 30dp below. The side margins
        // are 19dp on large screens and 6dp otherwise.
        val lp = ViewGroup.MarginLayoutParams(
            AutoSizeUtils.dp2px(context, 110f),
            AutoSizeUtils.dp2px(context, 140f)
        )
        lp.topMargin = AutoSizeUtils.dp2px(context, 20f)
        lp.bottomMargin = AutoSizeUtils.dp2px(context, 30f)
        if (NoteApplication.isLargeScreen()) {
            lp.leftMargin = AutoSizeUtils.dp2px(context, 19f)
            lp.rightMargin = AutoSizeUtils.dp2px(context, 19f)
        } else {
            lp.leftMargin = AutoSizeUtils.dp2px(context, 6f)
            lp.rightMargin = AutoSizeUtils.dp2px(context, 6f)
        }
        binding.root.setLayoutParams(lp)
        return SearchFileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SearchFileViewHolder
        val binding = viewHolder.binding
        val config = configs[position]
        val spannableString = SpannableStringBuilder()
        // Notes show a preview and hide the folder icon. Folders do the reverse.
        if (config is NoteConfig) {
            binding.previewImage.setVisibility(View.VISIBLE)
            binding.imgFolder.setVisibility(View.GONE)
            val baseDir = FileCacheUtil.getNorbeRenDir()
            // Drawable.createFromPath returns null when the file cannot be read, so the placeholder
            // may be null.
            val cacheHotRecentImage = BitmapDrawable.createFromPath(
                baseDir + "/" + config.id + "/" + config.spare_thumbnail_path
            )
            // Both thumbnail paths are relative to the note's own directory under getNorbeRenDir.
            val imgFile = File(FileCacheUtil.getNorbeRenDir() + "/" + config.id + "/" + config.thumbnail_path)
            // Model of the request is the thumbnail file. A new current-time signature goes with
            // each bind, as in OcrPhotoAdapter.
            Glide.with(binding.previewImage).load(imgFile)
                .signature(ObjectKey(System.currentTimeMillis().toString() + ""))
                .placeholder(cacheHotRecentImage)
                .into(binding.previewImage)
            // The star is hidden explicitly when isStar is false, so a reused view does not keep
            // the star of an earlier item.
            if (config.isStar) {
                binding.imgStar.setVisibility(View.VISIBLE)
            } else {
                binding.imgStar.setVisibility(View.GONE)
            }
            // Only the first match is colored. Example: for the name "plan plan" and the keyword
            // "plan", idx is 0 and the span covers 0..4 only.
            val idx = config.name.indexOf(keyword)
            spannableString.append(config.name)
            if (idx >= 0) {
                spannableString.setSpan(
                    NoteForegroundColorSpan(
                        ViewUtils.getColor(
                            context!!, 2131034201
                        )
                    ), idx, idx + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Items created since the start of today show only the time
            binding.dateText.setText(
                if (config.create_time > CalendarMillis.toMillis(
                        CalendarFactory.createCalendar(Calendar.HOUR_OF_DAY, 0, Calendar.MINUTE, 0),
                        Calendar.SECOND,
                        0,
                        Calendar.MILLISECOND,
                        0
                    )
                ) DatePrefixFormatter.formatWithPrefix(
                    "HH:mm", Date(config.create_time), "\u4eca\u5929 "
                ) else DateFormatter.formatDate(
                    "yyyy/MM/dd HH:mm",
                    Date(config.create_time),
                    "simpleDateFormat.format(date)"
                )
            )
        } else if (config is FolderConfig) {
            // Folders show the folder icon and no preview.
            binding.previewImage.setVisibility(View.GONE)
            binding.imgFolder.setVisibility(View.VISIBLE)
            if (config.isStar) {
                binding.imgStar.setVisibility(View.VISIBLE)
            } else {
                binding.imgStar.setVisibility(View.GONE)
            }
            val idx = config.name.indexOf(keyword)
            spannableString.append(config.name)
            if (idx >= 0) {
                spannableString.setSpan(
                    NoteForegroundColorSpan(
                        ViewUtils.getColor(
                            context!!, 2131034201
                        )
                    ), idx, idx + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The cutoff is a Calendar from CalendarFactory with hour and minute 0, passed to
            // CalendarMillis with second and millisecond 0. A create_time strictly after it is
            // formatted as HH:mm with a fixed prefix, and any other as yyyy/MM/dd HH:mm. So an
            // item created exactly at the cutoff shows the full form.
            binding.dateText.setText(
                if (config.create_time > CalendarMillis.toMillis(
                        CalendarFactory.createCalendar(Calendar.HOUR_OF_DAY, 0, Calendar.MINUTE, 0),
                        Calendar.SECOND,
                        0,
                        Calendar.MILLISECOND,
                        0
                    )
                ) DatePrefixFormatter.formatWithPrefix(
                    "HH:mm", Date(config.create_time), "\u4eca\u5929 "
                ) else DateFormatter.formatDate(
                    "yyyy/MM/dd HH:mm",
                    Date(config.create_time),
                    "simpleDateFormat.format(date)"
                )
            )
        }
        // Set after both branches. For any other Config type the title is empty.
        binding.titleText.setText(spannableString)
        // The listener holds this position and item.
        binding.root.setOnClickListener(SearchFileClickListener(this, position, config))
    }
}
