package com.milevio.norberen.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.depend.handleBitmapTextError
import app.depend.loadBitmapText
import app.depend.postBitmapText
import app.utils.launchIo
import com.milevio.norberen.R
import com.milevio.norberen.bean.TextExtractionBean
import com.milevio.norberen.databinding.ActivityOcrSingleBinding
import java.io.File

/**
 * Shows the photo taken in single mode (the cropped file when the crop app wrote one) and runs
 * text recognition on it; the photo and its text open in ScanResultActivity.
 */
class OcrSingleActivity : BaseActivity(), View.OnClickListener {
    var photoPath: String = ""

    // Inflates the binding through its static inflate method and sets it as the content view
    private val binding: ActivityOcrSingleBinding by lazy {
        val inflated = ActivityOcrSingleBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityOcrSingleBinding
        setContentView(inflated.root)
        inflated
    }

    override fun initViews() {
        val cropPath = intent.getStringExtra("crop_file_path")
        photoPath = if (cropPath != null && File(cropPath).exists()) {
            cropPath
        } else {
            intent.getStringExtra("file_path") ?: ""
        }
        binding.cropRect.setImageResources(photoPath)
    }

    override fun initListeners() {
        binding.cancelBtn.setOnClickListener(this)
        binding.getTextBtn.setOnClickListener(this)
    }

    override fun initData() { }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.cancel_btn -> finish()
            R.id.get_text_btn -> getText()
        }
    }

    /** Recognises the photo; a result opens the result screen, a failure (null) only ends the wait. */
    fun getText() {
        showLoadingDialog(getString(R.string.scanning))
        val result = MutableLiveData<TextExtractionBean>()
        result.observe(this) { bean ->
            dismissLoadingDialog()
            if (bean != null) {
                val intent = Intent(this, ScanResultActivity::class.java)
                intent.putExtra("img_path", photoPath)
                intent.putExtra("scan_result", bean.responses.firstOrNull()?.fullTextAnnotation?.text ?: "")
                startActivityForResult(intent, REQUEST_RESULT)
            }
        }
        launchIo({ loadBitmapText(photoPath) }, { postBitmapText(result, it) }, { handleBitmapTextError(result) })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Copying the text on the result screen ends the OCR flow, and the camera closes too.
        if (requestCode == REQUEST_RESULT && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    companion object {
        const val REQUEST_RESULT = 102
    }
}
