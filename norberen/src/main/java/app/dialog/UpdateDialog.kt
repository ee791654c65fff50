package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.milevio.norberen.R

/**
 * Prompt for a newer app version (layout dialog_update). "Update" opens the store listing,
 * "refuse" remembers that the offered version was refused. The caller fills title and content
 * after show().
 */
class UpdateDialog(context: Context) : Dialog(context) {
    lateinit var title: TextView
    lateinit var content: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_update)
        title = findViewById<TextView>(R.id.title_text)!!
        content = findViewById<TextView>(R.id.msg_text)!!
        findViewById<View>(R.id.update_btn)!!.setOnClickListener(MarketClickListener(this))
        findViewById<View>(R.id.refuse_btn)!!.setOnClickListener(DialogClickListener2(this, 2))
    }
}
