/*
 * Lists folders as a flattened tree for picking a move destination. Each item is a map whose
 * config, hierarchy, is_select and parent_hierarchy entries drive one row. Depth sets indent and
 * style, is_select sets the expand arrow, and selectedPosition highlights one row. Subfolders are
 * looked up in the public or private tree according to rootMode, skipping notes and anything in
 * moveUids. Clicks go to FolderSelectListener along with this adapter, the position, the depth and
 * the looked-up folder.
 */
package com.milevio.norberen.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.ItemClickListener
import app.depend.DependHelper
import app.ui.adapter.FolderSelectListener
import app.work.ViewUtils
import com.bumptech.glide.Glide
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.R
import com.milevio.norberen.bean.Depend
import com.milevio.norberen.bean.FolderConfig
import com.milevio.norberen.databinding.ItemFileMoveBinding
import me.jessyan.autosize.utils.AutoSizeUtils
import kotlin.jvm.internal.Ref
import java.util.ArrayList

class FileMoveAdapter @JvmOverloads constructor(
    val moveUids: List<String> = ArrayList(),
    val rootMode: Boolean = true) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: MutableList<Map<String, Any>> = mutableListOf()
    var listener: ItemClickListener? = null
    @JvmField
    var selectedPosition = -1
    var context: Context? = null

    override fun getItemCount(): Int {
        return items.size
    }

    /** The last row of the folder at [position] and its open subfolders: the rows after it that sit deeper. */
    fun subtreeEnd(position: Int): Int {
        // Scans forward while rows are deeper than this one. With hierarchies 0,1,2,1,0, position
        // 1 ends at 2 and position 0 ends at 3; a row with no deeper successor returns its own
        // position.
        val hierarchy = items[position]["hierarchy"] as Int
        var end = position
        while (end + 1 < items.size && (items[end + 1]["hierarchy"] as Int) > hierarchy) {
            end++
        }
        return end
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as FileMoveViewHolder
        val binding = holder.binding
        // Each item must hold these four keys with these types; a missing or differently typed
        // entry makes the cast throw.
        val config = items[position]["config"] as FolderConfig
        // Boxed so that the same holder, after the clamp below, is handed to FolderSelectListener.
        val hierarchy = Ref.IntRef()
        hierarchy.element = items[position]["hierarchy"] as Int
        val isSelect = items[position]["is_select"] as Boolean

        val parentHierarchy = items[position]["parent_hierarchy"] as String
        if (selectedPosition == position) {
            binding.root.setBackgroundColor(ViewUtils.getColor(context!!, R.color.item_folder_move_bg_color))
            binding.subtitleText.setTextColor(ViewUtils.getColor(context!!, R.color.item_folder_move_title_select_color))
            binding.titleText.setTextColor(ViewUtils.getColor(context!!, R.color.item_folder_move_title_select_color))
        } else {
            binding.root.setBackgroundColor(ViewUtils.getColor(context!!, R.color.content_white))
            binding.subtitleText.setTextColor(ViewUtils.getColor(context!!, R.color.theme_font_deep_grey))
            binding.titleText.setTextColor(ViewUtils.getColor(context!!, R.color.theme_font_deep_grey))
        }

        // Top-level folders show a title and a color swatch, and color 999 hides the swatch;
        // deeper folders show an arrow and a subtitle instead.
        if (hierarchy.element == 0) {
            binding.arrowImage.visibility = View.GONE
            binding.subtitleText.visibility = View.GONE

            binding.avatar.visibility = View.VISIBLE
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = config.name
            if (config.color == 999) {
                binding.avatar.visibility = View.GONE
            } else {
                binding.avatar.visibility = View.VISIBLE
                binding.avatar.setBackgroundColor(config.color)
            }
        } else {
            binding.arrowImage.visibility = View.VISIBLE
            binding.subtitleText.visibility = View.VISIBLE

            binding.avatar.visibility = View.GONE
            binding.titleText.visibility = View.GONE
            binding.subtitleText.text = config.name
        }

        // Indent is 20dp per level, capped at six levels: depth 3 gives 60dp, depth 9 gives 120dp.
        // The cap also changes the depth passed to the listener.
        if (hierarchy.element > 6) hierarchy.element = 6
        val params = binding.contentLayout.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = AutoSizeUtils.dp2px(context, 20f) * hierarchy.element
        binding.contentLayout.layoutParams = params

        val folder: Depend? = if (rootMode) DependHelper.getInstance().findPublicDepend(config.id)
        else DependHelper.getInstance().findPrivateDepend(config.id)
        // Only subfolders that are not being moved and are not notes count, so a folder whose only
        // children are moved items shows no expand icon.
        val childrenFolders: MutableList<Depend> = ArrayList()
        if (folder != null && folder.folders != null) {
            for (tmpDepend in folder.folders) {
                // It is not on the move list and is a folder
                var notContain = true
                for (s in moveUids) {
                    if (tmpDepend.uid == s) {
                        notContain = false
                    }
                }
                if (notContain && !tmpDepend.isNote)
                    childrenFolders.add(tmpDepend)
            }
        }
        if (childrenFolders.size > 0) {
            binding.iconImage.visibility = View.VISIBLE
            // A right arrow marks a collapsed folder and a down arrow an open one, each with its
            // own padding.
            Glide.with(context!!).load(if (!isSelect) R.drawable.icon_arrows_right else R.drawable.icon_arrows_down)
                .into(binding.iconImage)
            if (isSelect) binding.iconImage.setPadding(AutoSizeUtils.dp2px(context, 15f), AutoSizeUtils.dp2px(context, 21f), AutoSizeUtils.dp2px(context, 20f), AutoSizeUtils.dp2px(context, 20f))
            else binding.iconImage.setPadding(AutoSizeUtils.dp2px(context, 19f), AutoSizeUtils.dp2px(context, 17f), AutoSizeUtils.dp2px(context, 22f), AutoSizeUtils.dp2px(context, 18f))
        } else {
            binding.iconImage.visibility = View.GONE
        }

        binding.root.setOnClickListener(FolderSelectListener(isSelect, this,
            position, hierarchy, parentHierarchy, folder))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (context == null) context = parent.context
        val binding = ItemFileMoveBinding.inflate(LayoutInflater.from(parent.context))
        // Rows are 588dp wide on large screens and 375dp otherwise, and 56dp high.
        val params = ViewGroup.LayoutParams(AutoSizeUtils.dp2px(context,
            if (NoteApplication.isLargeScreen()) 588f else 375f),
            AutoSizeUtils.dp2px(context, 56f))
        binding.root.layoutParams = params
        return FileMoveViewHolder(binding)
    }
}
