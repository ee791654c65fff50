package com.milevio.norberen.activity

import android.Manifest
import android.os.Build

private object StoragePermissionsProvider : () -> Array<String> {
    override fun invoke(): Array<String> {
        // Read and write external storage permissions, requested together; none from Android 13 on.
        if (Build.VERSION.SDK_INT >= 33) return emptyArray()
        return arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
