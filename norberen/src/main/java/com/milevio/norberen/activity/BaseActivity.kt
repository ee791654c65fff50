package com.milevio.norberen.activity

import android.content.res.Configuration
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.dialog.LoadingDialog

/**
 * Base of the screens: onCreate calls initViews, initData and initListeners in that order.
 */
open class BaseActivity : AppCompatActivity() {

    val tag: String = javaClass.simpleName

    @JvmField
    var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initListeners()
    }

    open fun initViews() {}

    open fun initData() {}

    open fun initListeners() {}

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        onConfigurationChanged2(newConfig)
    }

    open fun onConfigurationChanged2(newConfig: Configuration?) {}

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun showLoadingDialog(message: String) {
        val dialog = loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }
        dialog.showMessage(message)
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }
}
