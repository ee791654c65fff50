/*
 * A bottom popup with fifteen colour cards, each paired by index with a check icon. Construction
 * inflates the layout, sets up the popup window and wires each card's click. A click first calls
 * init with that card's colour, which moves the mark, and then notifies listener. Callers can also
 * call init themselves to mark the current colour before showing the popup.
 */
package app.dialog

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.cardview.widget.CardView
import app.callback.ItemClickListener
import com.milevio.norberen.R
import com.milevio.norberen.databinding.PopupNoteBackgroupSelectBinding

/**
 * Page background colours of the editor: each card shows its colour; a tap marks it and hands the
 * colour to the listener (position = card index, data = colour).
 */
class NoteBackGroupSelectMenu(context: Context) : PopupWindow(context) {
    val binding = PopupNoteBackgroupSelectBinding.inflate(android.view.LayoutInflater.from(context))

    var listener: ItemClickListener? = null

    private val cards: List<CardView>
    private val icons: List<ImageView>

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // With a non-null background and isOutsideTouchable set, a touch outside the popup
        // dismisses it; isFocusable lets it receive the back key.
        setBackgroundDrawable(BitmapDrawable())
        animationStyle = R.style.bottom_out_anim
        isFocusable = true
        isOutsideTouchable = true
        binding.apply {
            cards = listOf(cardColor1, cardColor2, cardColor3, cardColor4, cardColor5, cardColor6, cardColor7, cardColor8,
                cardColor9, cardColor10, cardColor11, cardColor12, cardColor13, cardColor14, cardColor15)
            // icons must stay in the same order as cards, because init pairs them by index.
            icons = listOf(colorIcon1, colorIcon2, colorIcon3, colorIcon4, colorIcon5, colorIcon6, colorIcon7, colorIcon8,
                colorIcon9, colorIcon10, colorIcon11, colorIcon12, colorIcon13, colorIcon14, colorIcon15)
        }
        cards.forEachIndexed { index, card ->
            card.setOnClickListener { view: View ->
                val color = card.cardBackgroundColor.defaultColor
                // init runs before the listener, so the mark already shows the tapped card when
                // the callback fires.
                init(color)
                listener?.onItemClick(view, index, color)
            }
        }
    }

    /** Marks the card of this colour as the selected one. */
    fun init(color: Int) {
        // Shows the icon of each card whose colour matches exactly; a colour on no card hides
        // every mark, and two cards of one colour would both be marked.
        cards.forEachIndexed { i, card ->
            icons[i].visibility = if (card.cardBackgroundColor.defaultColor == color) View.VISIBLE else View.GONE
        }
    }
}
