package aisquare

import com.quaravan.quaravan.ui.square.AiSquareDetailsActivity
import com.quaravan.quaravan.widget.GuideLayout

/** the guide's highlight follows the example button whenever the guide is laid out anew */
class GuideListener(private val activity: AiSquareDetailsActivity) : GuideLayout.Listener {
    override fun onLayoutChanged() {
        activity.updateExampleGuideBg()
    }
}
