/*
 * Selects the color that a swatch row shows. The color comes from firstColorView's background,
 * which must be a ColorDrawable or the cast throws. The color is then stored as selectedColor and
 * reported to the listener, and all rows are rebound.
 */
package app.ui.adapter

import android.graphics.drawable.ColorDrawable
import android.view.View
import com.milevio.norberen.adapter.TextColorAdapter
import com.milevio.norberen.databinding.ItemTextColorBinding

class TextColorClickListener(
    val adapter: TextColorAdapter,
    val binding: ItemTextColorBinding,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val c = (binding.firstColorView.background as ColorDrawable).color
        adapter.selectedColor = c
        adapter.listener?.onColorClick(c)
        adapter.notifyDataSetChanged()
    }
}
