/*
 * Every click on a policy link, whatever the span or position, opens SettingActivity with
 * firstFragment set to termsAndPrivacy.
 */
package app.dialog

import android.content.Intent
import android.view.View
import editor.EditorSpan
import link.UrlClickListener
import com.milevio.norberen.activity.SettingActivity

class PrivacyPolicyLinkListener(val dialog: PrivacyPolicyDialog) : UrlClickListener {
  override fun onUrlClick(targetView: View?, span: EditorSpan?, position: Any?) {
    val intent = Intent(dialog.context, SettingActivity::class.java)
    intent.putExtra("firstFragment", "termsAndPrivacy")
    dialog.context.startActivity(intent)
  }
}
