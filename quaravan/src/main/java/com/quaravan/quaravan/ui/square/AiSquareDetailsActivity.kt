/*
 * Shows the details screen for one AI square item, where the user fills a text prompt and a list
 * of typed parameters and asks the view model to generate a result. The item comes in as a
 * serializable intent extra; its name, prompt title, length limit and parameter beans fill the
 * views in onCreate. The parameter beans are shared with the adapter and mutated in place by the
 * example, reset and generate handlers, which then refresh the list. One click handler dispatches
 * on the clicked view, and a first-run guide overlay highlights the example button until it is
 * dismissed.
 */
package com.quaravan.quaravan.ui.square

import aisquare.ContentTextWatcher
import aisquare.GuideListener
import aisquare.ResultObserverFn
import aisquare.UserInfoObserverFn
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.os.Bundle
import android.os.SystemClock
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.milevio.norberen.R
import com.quaravan.quaravan.App
import com.quaravan.quaravan.base.BaseActivity
import com.quaravan.quaravan.bean.AiSquareBean
import com.quaravan.quaravan.bean.AiSquareGenerateResult
import com.quaravan.quaravan.bean.AiSquareParamsBean
import com.quaravan.quaravan.databinding.ActivityAiSquareDetailsBinding
import com.quaravan.quaravan.ui.subscribe.SubscribeActivity
import com.quaravan.quaravan.widget.ActivityClickListener
import com.umeng.analytics.MobclickAgent
import util.SpUtils
import user.UserInfoHolder
import utils.DimenUtils

class AiSquareDetailsActivity : BaseActivity(), View.OnClickListener {

    /**
     * Inflated on first access; onCreate touches it before setContentView, so every later view
     * lookup uses this one binding.
     */
    val binding by lazy {
        ActivityAiSquareDetailsBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModels<AiSquareDetailsViewModel>()
    /**
     * Null when the extra is missing or not an AiSquareBean.Item, in which case the title, limits
     * and params are never filled and generate never calls the view model.
     */
    val item by lazy {
        intent.getSerializableExtra("aiSquareBean") as? AiSquareBean.Item
    }
    val paramsAdapter = AiSquareParamsAdapter()
    /**
     * Read once when the activity object is built; the guide click compares against it so that
     * taps in the first two seconds cannot dismiss the guide.
     */
    private val createdAtRealtime = SystemClock.elapsedRealtime()

    companion object {
        // Callers must pass a bean that is an AiSquareBean.Item, otherwise the safe cast in item
        // yields null.
        fun start(context: Context, bean: AiSquareBean) {
            val intent = Intent(context, AiSquareDetailsActivity::class.java)
            intent.putExtra("aiSquareBean", bean)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(true)
        setContentView(binding.root)

        binding.titleBar.apply {
            // The cast assumes the title bar sits in a parent with margin layout params; the
            // status bar height is added as top margin because the screen is full screen.
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = BarUtils.getStatusBarHeight()
            }
        }

        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = LinearLayoutManager(appContext)
        binding.recyclerView.adapter = paramsAdapter
        paramsAdapter.selectListener = LoginResultHandler(this)
        binding.etContent.addTextChangedListener(ContentTextWatcher(this))
        binding.guideLayout.setListener(GuideListener(this))
        // Posted so the example button and guide layout are laid out first; before layout their
        // positions and sizes would read as zero.
        binding.layoutExample.post { updateExampleGuideBg() }

        val isShowedGuide = SpUtils.get("IS_SHOWED_AI_SQUARE_GUIDE", false)
        // INVISIBLE rather than GONE keeps the guide layout measured while hidden.
        binding.guideLayout.visibility = if (isShowedGuide) View.INVISIBLE else View.VISIBLE

        viewModel.results.observe(this, ResultObserverFn(this))
        UserInfoHolder.userInfoLiveData.observe(this, UserInfoObserverFn(this))

        item?.apply {
            binding.tvTitle.text = name
            binding.tvContentTitle.text = contentTitle
            // For an empty box and a limit of 200 this reads "0/200".
            binding.tvInputCount.text =
                String.format("%d/%d", binding.etContent.text.length, contentMaxLength)
            // Caps typed or pasted text at contentMaxLength characters.
            binding.etContent.filters = arrayOf(
                InputFilter.LengthFilter(contentMaxLength)
            )
            paramsAdapter.setItems(params)
        }

        binding.ivBack.setOnClickListener(this)
        binding.layoutRoot.setOnClickListener(this)
        binding.guideLayout.setOnClickListener(this)
        binding.layoutClear.setOnClickListener(this)
        binding.layoutExample.setOnClickListener(this)
        binding.layoutReset.setOnClickListener(this)
        binding.layoutCopy.setOnClickListener(this)
        binding.tvGenerate.setOnClickListener(ActivityClickListener(this))
        binding.tvUpgradeTip.setOnClickListener(ActivityClickListener(this))
    }

    // 引导：高亮“举例”按钮，提示放在它下方
    fun updateExampleGuideBg() {
        // Positions of both views in window coordinates, so their difference gives the button's
        // offset inside the guide layout.
        val target = IntArray(2).also { binding.layoutExample.getLocationInWindow(it) }
        val guide = IntArray(2).also { binding.guideLayout.getLocationInWindow(it) }
        val left = (target[0] - guide[0]).toFloat()
        val top = (target[1] - guide[1]).toFloat()
        // Example: button at (600, 400) with size 200x80 and guide at (0, 100) gives rect (600,
        // 300, 800, 380), and the corner radius passed below is 40.
        val rect = RectF(left, top, left + binding.layoutExample.width, top + binding.layoutExample.height)
        binding.guideLayout.setHighlight(rect, rect.height() / 2)
        // Right-aligns the hint with the highlight, clamped to 0; a 300 px wide hint with right
        // edge 800 gets x = 500.
        binding.layoutGuideHint.x = maxOf(0f, rect.right - binding.layoutGuideHint.width)
        binding.layoutGuideHint.y = rect.bottom + DimenUtils.dp2px(this, 48)
    }

    override fun onClick(view: View) {
        when {
            view == binding.ivBack -> {
                finish()
            }

            view == binding.layoutRoot -> {
                // 点击空白隐藏键盘
                hideKeyboard()
            }

            view == binding.guideLayout -> {
                // 点击引导
                val now = SystemClock.elapsedRealtime()
                // Taps within 2000 ms of creation are ignored, so the guide cannot be dismissed by
                // an accidental early tap; once dismissed the flag keeps it hidden on later
                // visits.
                if (now - createdAtRealtime > 2000) {
                    SpUtils.put("IS_SHOWED_AI_SQUARE_GUIDE", true)
                    binding.guideLayout.visibility = View.INVISIBLE
                }
            }

            view == binding.layoutClear -> {
                // 清空输入
                binding.etContent.setText("")
            }


            view == binding.layoutExample -> {
                // 举例:content/参数
                // content
                item?.apply {
                    // Filters are removed so the example text is set in full, then the limit is
                    // restored for later edits.
                    binding.etContent.filters = arrayOf()
                    binding.etContent.setText(contentExample)
                    binding.etContent.filters = arrayOf(
                        InputFilter.LengthFilter(contentMaxLength)
                    )
                }
                // 参数
                paramsAdapter.items.forEach {
                    when (it) {
                        is AiSquareParamsBean.Text -> {
                            it.input = it.example
                        }

                        is AiSquareParamsBean.Number -> {
                            it.input = it.example
                        }

                        is AiSquareParamsBean.GroupNumber -> {
                            it.input = it.example
                        }

                        is AiSquareParamsBean.Buttons -> {
                            // Checks only the entry at the example index; if the index is outside
                            // the list, no entry ends up checked.
                            it.data.forEachIndexed { index, data ->
                                data.isChecked = index == it.example
                            }
                        }

                        is AiSquareParamsBean.Dropdown -> {
                            it.data.forEachIndexed { index, data ->
                                data.isChecked = index == it.example
                            }
                        }

                        else -> {}
                    }
                }
                // Needed because the beans are changed in place and the adapter gets no per-item
                // notice.
                paramsAdapter.notifyDataSetChanged()
            }

            view == binding.layoutReset -> {
                // 重新生成：重置状态/输入内容/参数
                viewModel.results.postValue(null)
                binding.etContent.setText("")
                paramsAdapter.items.forEach {
                    when (it) {
                        is AiSquareParamsBean.Text -> {
                            it.input = ""
                        }

                        is AiSquareParamsBean.Number -> {
                            it.input = ""
                        }

                        is AiSquareParamsBean.GroupNumber -> {
                            it.input = ""
                        }

                        is AiSquareParamsBean.Buttons -> it.data.forEach {
                            it.isChecked = false
                        }

                        is AiSquareParamsBean.Dropdown -> it.data.forEach {
                            it.isChecked = false
                        }

                        else -> {}
                    }
                }
                paramsAdapter.notifyDataSetChanged()
            }

            view == binding.layoutCopy -> {
                // 复制内容
                ClipboardUtils.copyText(binding.tvResult.text)
                showToast(getString(R.string.copied))
            }

            view == binding.tvGenerate -> {

                // Finds the first Number whose parsed input is above maxLength; input "120" with
                // maxLength 100 matches, while blank or non-numeric input counts as 0 and never
                // matches.
                val number = paramsAdapter.items.firstOrNull {
                    it is AiSquareParamsBean.Number && (it.input?.toIntOrNull()
                        ?: 0) > it.maxLength
                } as? AiSquareParamsBean.Number
                val groupNumber = paramsAdapter.items.firstOrNull {
                    it is AiSquareParamsBean.GroupNumber && (it.input?.toIntOrNull()
                        ?: 0) > it.maxLength
                } as? AiSquareParamsBean.GroupNumber

                // 生成
                if (viewModel.results.value is AiSquareGenerateResult.Loading) {
                    showToast(getString(R.string.ai_square_generating_tip))
                } else if (binding.etContent.text.isEmpty()) {
                    showToast(getString(R.string.ai_square_please_input_content_tip))
                } else if (number != null) {
                    showToast(
                        String.format(
                            getString(R.string.ai_square_number_tip),
                            number.name,
                            number.maxLength
                        )
                    )
                } else if (groupNumber != null) {
                    showToast(
                        String.format(
                            getString(R.string.ai_square_group_number_tip),
                            groupNumber.name,
                            groupNumber.maxLength
                        )
                    )
                } else {
                    // event
                    val itemName = item?.name
                    // The start event is logged even when the item id is null and no request
                    // follows.
                    val eventMap = HashMap<String, Any?>()
                    eventMap["scenes"] = itemName
                    MobclickAgent.onEventObject(App.getContext(), "aisquare_scenespage_start", eventMap)

                    val id = item?.id

                    if (id != null) {
                        val content = binding.etContent.text.toString()

                        // Linked map keeps parameters in adapter order; two parameters sharing an
                        // id leave only the later value.
                        val params = linkedMapOf<String, Any>()
                        paramsAdapter.items.forEach {
                            when (it) {
                                is AiSquareParamsBean.Text -> {
                                    // Blank text parameters are omitted instead of being sent as
                                    // empty strings.
                                    if (!it.input.isNullOrBlank()) {
                                        params[it.id] = it.input!!
                                    }
                                }

                                is AiSquareParamsBean.Number -> {
                                    // Non-numeric input is dropped silently here, matching the
                                    // limit checks above that treat it as 0.
                                    val number = it.input?.toIntOrNull()
                                    if (number != null) {
                                        params[it.id] = number
                                    }
                                }

                                is AiSquareParamsBean.GroupNumber -> {
                                    val number = it.input?.toIntOrNull()
                                    if (number != null) {
                                        params[it.id] = number
                                    }
                                }

                                is AiSquareParamsBean.Buttons -> {
                                    // Sends the index of the first checked entry, not its label;
                                    // nothing is sent when none is checked.
                                    val index = it.data.indexOfFirst { it.isChecked }
                                    if (index != -1) {
                                        params[it.id] = index
                                    }
                                }

                                is AiSquareParamsBean.Dropdown -> {
                                    val index = it.data.indexOfFirst { it.isChecked }
                                    if (index != -1) {
                                        params[it.id] = index
                                    }
                                }

                                else -> {}
                            }
                        }
                        // Results come back through viewModel.results, which onCreate observes.
                        viewModel.generate(id, content, params)
                    }
                }


            }

            view == binding.tvUpgradeTip -> {
                // UpgradeTip
                MobclickAgent.onEvent(App.getContext(), "aisquare_scenespage_upgradevip")
                // The slide animation is applied only when appContext is an Activity.
                val context = appContext
                val intent = Intent(context, SubscribeActivity::class.java)
                intent.putExtra("isAutoOpen", false)
                context.startActivity(intent)
                if (context is Activity) {
                    context.overridePendingTransition(
                        R.anim.anim_slide_in_bottom,
                        R.anim.anim_none,
                    )
                }
            }
        }
    }
}
