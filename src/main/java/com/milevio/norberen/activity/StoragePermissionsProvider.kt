package com.milevio.norberen.activity

import android.Manifest

private object StoragePermissionsProvider : () -> Array<String> {
    override fun invoke(): Array<String> {
        // Read and write external storage permissions, requested together.
        return arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
