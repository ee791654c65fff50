/*
 * Lists folder entries as rows with a color swatch and a name, and lets rows be added, removed and
 * recolored. onCreateViewHolder builds each row as a NoteSortViewHolder. onBindViewHolder fills it
 * and attaches listener objects that receive the adapter, the position and either the binding or
 * the folder. The folders list is the shared state: addFolder and removeFolder change it and then
 * notify RecyclerView, and ColorPickCallback writes a color into the entry at a stored position.
 * publicMode, fixed at construction, decides whether removeFolder uses the public or the private
 * lookups and passes "public" or "private" as the key.
 */
package com.milevio.norberen.adapter

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.bean.FolderConfig
import com.milevio.norberen.databinding.ItemMySortBinding
import com.milevio.norberen.widget.SwipeRecycleView
import app.ui.adapter.FolderSortClickListener
import app.ui.adapter.SortDeleteClickListener
import app.ui.adapter.SortDeleteRunnable
import app.ui.adapter.SortItemPrimaryClickListener
import app.ui.adapter.SortItemSecondaryClickListener
import app.ui.adapter.SortRenameClickListener
import app.depend.ConfigCache
import app.depend.DependHelper
import app.dialog.ColorPickerPopup
import app.dialog.IndexListener
import app.callback.ItemDeleteListener
import app.callback.ItemClickListener
import me.jessyan.autosize.utils.AutoSizeUtils
import app.utils.FileCacheUtil
import app.utils.ScreenMetrics
import app.work.ViewUtils

class NoteSortAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until it is set from outside or by the first onCreateViewHolder call. showColorPicker
     * and onBindViewHolder force-unwrap it, so one of those must happen first.
     */
    @JvmField
    var context: Context? = null
    /**
     * Backing list whose indices are the adapter positions. It is exposed so that
     * ColorPickCallback can read and write entries through the adapter.
     */
    @JvmField
    val folders = mutableListOf<FolderConfig>()
    /**
     * -1 means no row is selected. onBindViewHolder compares each position with it to pick the
     * name color, so a change shows only after the affected rows are rebound.
     */
    @JvmField
    var selectedPosition = -1
    @JvmField
    val recycleView: SwipeRecycleView?
    @JvmField
    var clickListener: ItemClickListener? = null
    /**
     * After a removal, removeFolder calls onDelete(true, null) on it if it is set.
     */
    var deleteListener: ItemDeleteListener? = null
    /**
     * Fixed at construction. The no-argument constructor sets it to true.
     */
    @JvmField
    val publicMode: Boolean
    /**
     * Created on the first showColorPicker call and reused on later calls.
     */
    var colorPopup: ColorPickerPopup? = null

    constructor() : this(null, true)

    constructor(recycleView: SwipeRecycleView?, public: Boolean) : super() {
        this.recycleView = recycleView
        publicMode = public
    }

    /**
     * A negative position appends. Any other position must lie in 0..size, or add throws
     * IndexOutOfBoundsException. Example: with 3 folders, -1 inserts at index 3 and notifies 3.
     * Position 1 inserts at 1 and shifts the old rows 1 and 2 to 2 and 3.
     */
    fun addFolder(folder: FolderConfig, position: Int) {
        if (position < 0) {
            folders.add(folder)
        } else {
            folders.add(position, folder)
        }
        notifyItemInserted(if (position < 0) folders.size - 1 else position)
        // Every bind hands out listeners that hold the row's position at that time, so all rows
        // are marked changed to rebind them with the shifted positions.
        notifyItemRangeChanged(0, folders.size)
    }

    /**
     * Returns true only when both storage permissions are granted. One denial is enough to return
     * false. From Android 13 on these permissions are never granted, so it returns true there.
     */
    fun checkStoragePermission(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= 33) return true
        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        var isAuth = true
        for (i in 0..1) {
            val permission = ContextCompat.checkSelfPermission(context, permissions[i])
            val permissionSuccess = (permission == PackageManager.PERMISSION_GRANTED)
            if (!permissionSuccess) {
                isAuth = false
            }
        }
        return isAuth
    }

    /**
     * The position argument is used only for notifyItemRemoved. The list entry is removed by
     * equality with folder.
     */
    fun removeFolder(position: Int, folder: FolderConfig) {
        if (publicMode) {
            // The folder's children are read from the depend found for folder.id. Each child's uid
            // is looked up and passed to recyclePublic, and then the parent goes to
            // recyclePublicChildren. If no depend is found, these steps are skipped and the rest
            // of the removal still runs.
            DependHelper.getInstance().findPublicDepend(folder.id)?.let {
                it.folders.forEach { item ->
                    DependHelper.getInstance().findPublicDepend(item.uid)?.let { child_depend ->
                        ConfigCache.getInstance().recyclePublic(child_depend)
                    }
                }
                ConfigCache.getInstance().recyclePublicChildren(it)
            }

            DependHelper.getInstance().removeFolder("public", folder.id)
        } else {

            // Same steps as the public branch, using the private lookups and the recyclePrivate
            // calls.
            DependHelper.getInstance().findPrivateDepend(folder.id)?.let {
                it.folders.forEach { item ->
                    DependHelper.getInstance().findPrivateDepend(item.uid)?.let { child_depend ->
                        ConfigCache.getInstance().recyclePrivate(child_depend)
                    }
                }
                ConfigCache.getInstance().recyclePrivateChildren(it)

            }

            DependHelper.getInstance().removeFolder("private", folder.id)
        }

        // Removes the first element equal to folder.
        folders.remove(folder)
        notifyItemRemoved(position)
        // Rebinds the remaining rows so that their listeners get the shifted positions.
        notifyItemRangeChanged(0, folders.size)
        // Called with the folder id after the list and the notifications are updated. The delete
        // listener is told last.
        FileCacheUtil.deleteCacheDir(folder.id)
        this.deleteListener?.onDelete(true, null)
    }

    override fun getItemCount(): Int = folders.size

    /**
     * Places the shared popup beside the row's swatch and sends the pick to a ColorPickCallback
     * for this binding and position. x is the swatch's left in the window minus its width, and y
     * is its top plus 12dp. Example: swatch at (300, 900), 40 px wide, 12dp = 36 px gives x 260
     * and y 936. With a popup 500 px high and a screen 1280 px high, 936 + 500 passes the bound,
     * so y becomes 436.
     */
    fun showColorPicker(binding: ItemMySortBinding, position: Int) {
        if (colorPopup == null) {
            this.colorPopup = ColorPickerPopup(context!!, false)
        }
        // A popup still open for an earlier row is dismissed before it is shown again.
        if (this.colorPopup!!.isShowing()) {
            this.colorPopup!!.dismiss()
        }
        binding.vColor.let {
            val location = IntArray(2)
            it.getLocationInWindow(location)
            val color_card = it.cardBackgroundColor.defaultColor
            val x = location[0] - it.width
            var y = location[1] + AutoSizeUtils.dp2px(context, 12f)
            val height = colorPopup!!.getHeight()
            // Move the popup above when it would pass the bound
            if (y + height > ScreenMetrics.screenHeight) {
                y -= height
            }
            this.colorPopup!!.showAndSelect(it, color_card, x, y)
            // The listener is replaced on each call, so only the latest row receives the
            // selection.
            this.colorPopup!!.colorSelectListener = ColorPickCallback(binding, this, position)
        }
    }

    /**
     * Holds the row binding, the adapter and the position captured when the picker opened.
     */
    class ColorPickCallback : IndexListener {

        val binding: ItemMySortBinding
        /**
         * Holds the adapter itself. The list is reached as folders.folders.
         */
        val folders: NoteSortAdapter
        val position: Int

        constructor(binding: ItemMySortBinding, folders: NoteSortAdapter, position: Int) {
            this.binding = binding
            this.folders = folders
            this.position = position
        }

        /**
         * Paints the swatch at once and stores the color on the entry at the captured position.
         * The entry is the same object, so setting it back leaves the list unchanged, and no
         * notify is sent. It then posts a SortDeleteRunnable with the adapter, position and
         * binding to the swatch after 2000 ms.
         */
        override fun onSelect(color: Int) {
            binding.let {
                it.vColor.setCardBackgroundColor(color)
                val sortEntry = folders.folders[position]
                sortEntry.color = color
                folders.folders[position] = sortEntry
                it.vColor.postDelayed(SortDeleteRunnable(folders, position, it), 2000)
            }
        }
    }

    /**
     * The binding is inflated without a parent, so its layout params are set by hand: full width
     * and 45dp high. The name's maximum width is 200dp on large screens and 140dp otherwise.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (context == null) {
            context = parent.context
        }
        val binding = ItemMySortBinding.inflate(LayoutInflater.from(parent.context))
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            AutoSizeUtils.dp2px(parent.context, 45f)
        )
        binding.root.setLayoutParams(params)
        binding.nameText.setMaxWidth(
            AutoSizeUtils.dp2px(
                context,
                if (NoteApplication.isLargeScreen()) 200f else 140f
            )
        )
        return NoteSortViewHolder(binding)
    }

    /**
     * Takes the swatch color and name from folders[position]. The name uses one of two color
     * resources, depending on whether the row equals selectedPosition. Each bind creates five new
     * listeners (root, divider, vColor, imgRename, imgDelete), and each holds this position, which
     * is why addFolder and removeFolder rebind all rows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as NoteSortViewHolder
        val binding = viewHolder.binding
        val sort = folders[position]
        binding.vColor.setCardBackgroundColor(sort.color)
        binding.nameText.setText(sort.name)
        if (selectedPosition == position) {
            binding.nameText.setTextColor(ViewUtils.getColor(context!!, 2131034201))
        } else {
            binding.nameText.setTextColor(ViewUtils.getColor(context!!, 2131034199))
        }
        binding.root.setOnClickListener(FolderSortClickListener(this, position, sort))
        binding.divider.setOnClickListener(
            SortItemPrimaryClickListener(
                this, binding, position
            )
        )
        binding.vColor.setOnClickListener(
            SortItemSecondaryClickListener(
                this, binding, position
            )
        )
        binding.imgRename.setOnClickListener(SortRenameClickListener(this, position, sort))
        binding.imgDelete.setOnClickListener(SortDeleteClickListener(this, position, sort))
    }
}
