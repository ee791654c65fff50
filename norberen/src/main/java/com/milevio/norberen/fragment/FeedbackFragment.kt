/*
 * Collects written feedback, an optional contact and up to three picked images or .mp4 videos,
 * then submits them. Tapping a slot opens ImagePickerActivity with request code 10021.
 * onActivityResult replaces imgOrVideoPathList with the returned paths, or empties it if their
 * total size is too large. After each change, refreshImageViews resets the three slots and sets
 * section and badge visibility by list size, then loadImages draws each entry into its slot.
 * Submitting needs non-empty content; it shows a loading dialog and hands the work to launchIo.
 * Showing the fragment again calls initView, which resets the whole form.
 */
package com.milevio.norberen.fragment

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.milevio.norberen.R
import com.milevio.norberen.activity.BaseActivity
import com.milevio.norberen.databinding.FragmentFeedbackBinding
import com.lcw.library.imagepicker.activity.ImagePickerActivity
import app.fragment.coroutines.FeedbackErrorCoroutine
import app.fragment.coroutines.FeedbackSubmitCoroutine
import app.fragment.coroutines.FeedbackSubmitResultCoroutine
import app.fragment.coroutines.HideProgressAction
import com.lcw.library.imagepicker.ImagePicker
import com.lcw.library.imagepicker.manager.ConfigManager
import com.lcw.library.imagepicker.utils.ImageLoader
import com.bumptech.glide.signature.ObjectKey
import app.utils.LogUtil
import app.utils.launchIo
import app.utils.showToast
import java.io.File

class FeedbackFragment : BaseFragment<FragmentFeedbackBinding>(), View.OnClickListener {

    /**
     * Holds the selected file paths in slot order; index i is drawn into slot i by loadImages and
     * removed by the matching delete case in onClick.
     */
    val imgOrVideoPathList = ArrayList<String>()
    /**
     * Set once initListener has run, which happens inside onViewCreated, so onHiddenChanged only
     * resets views that already exist.
     */
    var listenerReady: Boolean = false

    /**
     * Clears text, counters and the selection, then redraws the empty slots. It runs both at view
     * creation and whenever the fragment is shown again.
     */
    override fun initView() {
        binding.footerTextTwo.text = "0/3"
        binding.footerTextOne.text = "0/200"
        binding.etFeedbackContent.setText("")
        binding.etContactDetails.setText("")
        imgOrVideoPathList.clear()
        refreshImageViews()
    }

    override fun initListener() {
        binding.etFeedbackContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, befores: Int, count: Int) {
            }

            // Updates the counter on every edit, e.g. 57 characters shows "57/200"; nothing here
            // enforces the 200.
            override fun afterTextChanged(editable: Editable?) {
                val length = editable!!.length
                binding.footerTextOne.text = "${length}/200"
            }
        })
        // The badges and slots share this fragment's onClick, which dispatches on view id.
        binding.badgeOne.setOnClickListener(this)
        binding.badgeTwo.setOnClickListener(this)
        binding.badgeThree.setOnClickListener(this)
        binding.imgOrVideo01.setOnClickListener(this)
        binding.imgOrVideo02.setOnClickListener(this)
        binding.imgOrVideo03.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        listenerReady = true
    }

    override fun initData() {
    }

    /**
     * Always resets every slot to the add icon and hides all badges first, so stale thumbnails and
     * badges from a larger earlier list disappear; loadImages must run afterwards to draw the
     * remaining entries.
     */
    fun refreshImageViews() {
        binding.imgOrVideo01.setImageResource(R.drawable.ic_add)
        binding.imgOrVideo02.setImageResource(R.drawable.ic_add)
        binding.imgOrVideo03.setImageResource(R.drawable.ic_add)
        binding.badgeOne.visibility = View.INVISIBLE
        binding.badgeTwo.visibility = View.INVISIBLE
        binding.badgeThree.visibility = View.INVISIBLE
        // With n entries, the first n badges and the first n+1 sections show, capped at three;
        // e.g. 1 shows sections one and two and badge one, so the next empty slot can be tapped.
        // Sizes above 3 match no branch and keep the previous section visibility.
        when (imgOrVideoPathList.size) {
            0 -> {
                binding.sectionOne.visibility = View.VISIBLE
                binding.sectionTwo.visibility = View.GONE
                binding.sectionThree.visibility = View.GONE
            }
            1 -> {
                binding.sectionOne.visibility = View.VISIBLE
                binding.sectionTwo.visibility = View.VISIBLE
                binding.sectionThree.visibility = View.GONE
                binding.badgeOne.visibility = View.VISIBLE
            }
            2 -> {
                binding.sectionOne.visibility = View.VISIBLE
                binding.sectionTwo.visibility = View.VISIBLE
                binding.sectionThree.visibility = View.VISIBLE
                binding.badgeOne.visibility = View.VISIBLE
                binding.badgeTwo.visibility = View.VISIBLE
            }
            3 -> {
                binding.sectionOne.visibility = View.VISIBLE
                binding.sectionTwo.visibility = View.VISIBLE
                binding.sectionThree.visibility = View.VISIBLE
                binding.badgeOne.visibility = View.VISIBLE
                binding.badgeTwo.visibility = View.VISIBLE
                binding.badgeThree.visibility = View.VISIBLE
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10021 is the request code used when the picker is started in onClick.
        if (requestCode == 10021) {
            if (data != null) {
                // The result replaces the selection rather than adding to it; a missing
                // "selectItems" extra leaves it empty.
                imgOrVideoPathList.clear()
                val selectedImgAndVideoData: ArrayList<String>? = data.getStringArrayListExtra("selectItems")
                if (selectedImgAndVideoData != null) {
                    imgOrVideoPathList.addAll(selectedImgAndVideoData)
                }
                // Sums the lengths of all files; File.length gives 0 for a path that doesn't
                // exist.
                var fileSize: Float = 0F
                for (path in imgOrVideoPathList) {
                    fileSize += (File(path).length().toFloat())
                }
                // The limit is 1024*1024*20 = 20,971,520 bytes for all files together; e.g. three
                // 8,000,000-byte files total 24,000,000, so the whole selection is dropped and the
                // slots show empty.
                if (fileSize >= (1024F * 1024F * 20F)) {
                    showToast(requireContext(), getString(R.string.feedback_file_too_big))
                    imgOrVideoPathList.clear()
                    refreshImageViews()
                    loadImages()
                    return
                }
                refreshImageViews()
                loadImages()
            }
        }
    }

    /**
     * Maps a list index to its slot; any index outside 0..2 falls back to the first slot.
     */
    fun getImageView(index: Int) : ImageView {
        return when (index) {
            0 -> binding.imgOrVideo01
            1 -> binding.imgOrVideo02
            2 -> binding.imgOrVideo03
            else -> binding.imgOrVideo01
        }
    }

    fun loadImages() {
        // load images
        val size = imgOrVideoPathList.size
        // Guards the loop, which reads index 0 before checking the bound; paths with other
        // extensions leave the add icon set by refreshImageViews.
        if (size > 0) {
            var i = 0
            while (true) {
                val path: String = imgOrVideoPathList[i]
                when {
                    path.endsWith(".png") || path.endsWith(".PNG") ||
                            path.endsWith(".jpg") || path.endsWith(".JPG") ||
                            path.endsWith(".jpeg") || path.endsWith(".JPEG") -> {
                        val imageView = getImageView(i)
                        Glide.with(requireActivity())
                            .asDrawable()
                            .load(path)
                            .signature(ObjectKey(System.currentTimeMillis().toString()))
                            .into(imageView)
                    }
                    path.endsWith(".mp4") -> {
                        // get first frame of video as bitmap
                        val imageView = getImageView(i)
                        // The retriever is released straight after taking the frame; a null frame
                        // clears the slot's image.
                        val retriever = MediaMetadataRetriever()
                        retriever.setDataSource(path)
                        val bitmap = retriever.getFrameAtTime()
                        retriever.release()
                        imageView.setImageBitmap(bitmap)
                    }
                }
                i += 1
                if (i >= size) {
                    break
                }
            }
        }
        // Shows how many entries the selection holds, e.g. "2/3".
        binding.footerTextTwo.text = "${imgOrVideoPathList.size}/3"
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.img_or_video_01, R.id.img_or_video_02, R.id.img_or_video_03 -> {
                ImagePicker.getInstance()
                // Configures the picker for multi-select with videos, no camera and at most three
                // items, and hands it the current selection.
                ConfigManager.getInstance().isShowCamera = false
                ConfigManager.getInstance().isMultiSelect = true
                ConfigManager.getInstance().isShowVideo = true
                ConfigManager.getInstance().maxSelectCount = 3
                ConfigManager.getInstance().selectedImgAndVideoData = imgOrVideoPathList
                ConfigManager.getInstance().imagePickerCallback = object : ImageLoader {
                    override fun loadImage(view: ImageView?, imgPath: String?) {
                        LogUtil.logDebug(TAG, "loadImage: $imgPath")
                        Glide.with(view!!)
                            .asDrawable()
                            .load(imgPath!!)
                            .into(view)
                    }

                    override fun loadVideoIcon(view: ImageView, videoIconPath: String?) {
                        Glide.with(view)
                            .asDrawable()
                            .load(videoIconPath!!)
                            .into(view)
                    }

                    override fun onReview() {
                    }
                }
                val activity = requireActivity()
                // The request goes through the activity, with the same code that onActivityResult
                // checks.
                activity.startActivityForResult(
                    Intent(activity, ImagePickerActivity::class.java),
                    10021
                )
            }
            R.id.img_or_video_del_01 -> {
                if (imgOrVideoPathList.size < 1) {
                    return
                }
                // Later entries shift down one index; e.g. [a, b, c] becomes [b, c], and the
                // redraw puts b in slot one, c in slot two and the add icon in slot three.
                imgOrVideoPathList.removeAt(0)
                refreshImageViews()
                loadImages()
            }
            R.id.img_or_video_del_02 -> {
                if (imgOrVideoPathList.size < 2) {
                    return
                }
                imgOrVideoPathList.removeAt(1)
                refreshImageViews()
                loadImages()
            }
            R.id.img_or_video_del_03 -> {
                if (imgOrVideoPathList.size < 3) {
                    return
                }
                imgOrVideoPathList.removeAt(2)
                refreshImageViews()
                loadImages()
            }
            // The content is read before the loading dialog is shown, so an empty form returns
            // without showing it.
            R.id.btn_submit -> {
                val content = binding.etFeedbackContent.text.toString()
                // Content is required; the contact may be empty.
                if (TextUtils.isEmpty(content)) {
                    showToast(requireContext(), getString(R.string.feedback_null_tips))
                    return
                }
                (requireActivity() as BaseActivity).showLoadingDialog("")
                // The contact text is passed as read, even when empty.
                val connection = binding.etContactDetails.text.toString()
                launchIo(
                    { FeedbackSubmitCoroutine(content, connection) },
                    { FeedbackSubmitResultCoroutine(it) },
                    { FeedbackErrorCoroutine(it) },
                    HideProgressAction(this)
                )
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reshowing resets the form through initView, so text and selections made earlier are
        // discarded.
        if (listenerReady && !hidden) {
            initView()
        }
    }
}
