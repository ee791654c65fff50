package com.milevio.norberen.activity

import android.app.Activity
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

    /** The screen itself, under the name the SQLite-generation screens use. */
    @JvmField
    protected val context: Activity = this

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

    /** Colours the status bar (the SQLite-generation screens call it first in their views' set-up). */
    fun setStatusColor(color: Int) {
        window.statusBarColor = color
    }

    /** Dims the screen behind a popup (0.8) and restores it (1.0) when the popup closes. */
    fun setAlpha(alpha: Float) {
        val attributes = window.attributes
        attributes.alpha = alpha
        window.attributes = attributes
    }
}
