/*
 * Shows the policy text with each 《…》 title turned into a clickable span, handled by
 * PrivacyPolicyLinkListener. Agree notifies the listener and dismisses the dialog; decline only
 * notifies, so the dialog stays open. Touches outside do not cancel it.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import com.milevio.norberen.span.NoteURLSpan
import com.milevio.norberen.R
import com.milevio.norberen.databinding.DialogPrivacyPolicyBinding
import me.jessyan.autosize.utils.AutoSizeUtils

class PrivacyPolicyDialog(context: Context) : Dialog(context, R.style.NoDimAndPaddingDialog) {
  /**
   * Inflated at construction, so the views exist before onCreate calls setContentView.
   */
  val binding = DialogPrivacyPolicyBinding.inflate(layoutInflater)

  companion object {
    const val NO_FLAGS: Int = 0
  }

  @JvmField
  var listener: PrivacyPolicyListener? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    val window = window!!
    val layoutParams = window.attributes
    // The width is fixed at 315dp; the height is left as the window's default.
    layoutParams.width = AutoSizeUtils.dp2px(context, 315f)
    window.attributes = layoutParams

    val text = context.getString(R.string.kind_tips_details)
    val firstList = mutableListOf<Int>()
    val lastList = mutableListOf<Int>()

    // Collect the positions of the opening and closing title brackets
    for (i in 0..text.length - 1) {
      if (text[i] == '《') {
        firstList.add(i)
      } else if (text[i] == '》') {
        lastList.add(i)
      }
    }

    val spanString = SpannableString(text)

    // The i-th opening bracket is paired with the i-th closing one. For "《A》和《B》" the spans cover
    // 0 to 3 and 4 to 7, and the +1 includes the closing bracket.
    for (i in 0..firstList.size - 1) {
      val span = NoteURLSpan("", text.substring(firstList[i], lastList[i] + 1), firstList[i], lastList[i] + 1, PrivacyPolicyLinkListener(this))
      spanString.setSpan(span, firstList[i], lastList[i] + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // Without LinkMovementMethod, taps on the spans would not reach their click handling.
    binding.policyText.movementMethod = LinkMovementMethod.getInstance()
    binding.policyText.text = spanString

    binding.agreeButton.setOnClickListener {
      listener?.onAgree()
      dismiss()
    }

    binding.disagreeButton.setOnClickListener {
      listener?.onDecline()
    }

    // Together with the decline button, this leaves Agree as the only action here that closes the
    // dialog.
    setCanceledOnTouchOutside(false)
  }

  interface PrivacyPolicyListener {
    fun onAgree()
    fun onDecline()
  }
}
