package loginsupport

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.quaravan.quaravan.base.BaseAdapter
import com.quaravan.quaravan.ui.login.CountryCodeSearchActivity

// The listeners of the country-code search screen.

/** a tapped result: its dialling code goes back (through the picker) as returnData */
class CountryCodeClickListener(private val activity: CountryCodeSearchActivity) : BaseAdapter.OnItemClickListener {
    override fun onItemClick(position: Int) {
        val code = activity.adapter.items[position].code
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("returnData", code.toString()))
        activity.finish()
    }
}

/** the keyboard's search key filters with the typed text and hides the keyboard */
class SearchEditorActionListener(private val activity: CountryCodeSearchActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        activity.filterCountries(v.text.toString())
        KeyboardUtils.hideSoftInput(v)
        return true
    }
}

/** the results follow the typed text */
class SearchTextWatcher(private val activity: CountryCodeSearchActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        activity.filterCountries(s?.toString())
    }
}

/** touches on the result list go to the screen's gesture detector */
class SearchTouchListener(private val activity: CountryCodeSearchActivity) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        activity.gestureDetector.onTouchEvent(event)
        return false
    }
}
