package com.milevio.norberen.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.milevio.norberen.R
import com.milevio.norberen.databinding.ActivityNorberenImportBinding
import java.io.File

/**
 * Asks where an imported file goes: into a new note (ImportCreateNoteActivity) or into existing
 * notes (SelectImportActivity). The extras it was started with (importPath, isPublic,
 * isNorbeRenImport, parentUid) are handed on unchanged.
 */
class NorbeRenImportActivity : BaseActivity(), View.OnClickListener {
    var importPath: String = ""

    // Inflates the binding through its static inflate method and sets it as the content view
    private val binding: ActivityNorberenImportBinding by lazy {
        val inflated = ActivityNorberenImportBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityNorberenImportBinding
        setContentView(inflated.root)
        inflated
    }

    override fun initViews() {
        importPath = intent.getStringExtra("importPath") ?: ""
        // captionText is the file name (tv_file_name).
        binding.captionText.text = File(importPath).name
    }

    override fun initListeners() {
        // primaryText, secondaryText and tertiaryText are btn_cancel, btn_import_to_new_note and
        // btn_import_to_note; optionalDivider is the area outside the dialog on large screens.
        binding.primaryText.setOnClickListener(this)
        binding.secondaryText.setOnClickListener(this)
        binding.tertiaryText.setOnClickListener(this)
        binding.optionalDivider?.setOnClickListener(this)
    }

    override fun initData() { }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_cancel, R.id.v_outside -> finish()
            R.id.btn_import_to_new_note -> openImport(ImportCreateNoteActivity::class.java)
            R.id.btn_import_to_note -> openImport(SelectImportActivity::class.java)
        }
    }

    private fun openImport(screen: Class<*>) {
        startActivity(Intent(this, screen).putExtras(intent))
        finish()
    }
}
