/*
 * Describes the device and app, with Gson names for the version fields. newPlatformBean reads
 * these from Build and from the package manager of the app held by Utils, and uses empty strings
 * where a value cannot be read.
 */
package com.quaravan.quaravan.bean

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.StringUtils

import com.google.gson.annotations.SerializedName

data class PlatformBean(
    val device: String,
    val os: String,
    @SerializedName("os_version")
    val osVersion: String,
    @SerializedName("app_version")
    val appVersion: String
) {
    companion object {
        fun newPlatformBean(): PlatformBean {
            // The pattern strips every whitespace run, so a model "Pixel 7 Pro" becomes
            // "Pixel7Pro"; a null model gives "".
            val device = Build.MODEL?.trim()?.replace(Regex("\\s*"), "") ?: ""
            val os = "Android"
            val osVersion = Build.VERSION.RELEASE
            val packageName = Utils.getApp().packageName
            // When StringUtils.isSpace accepts the package name, the version stays empty and the package manager
            // is never queried.
            val versionName: String = if (StringUtils.isSpace(packageName)) ""
            else
                try {
                    val packageInfo: PackageInfo? = Utils.getApp().packageManager.getPackageInfo(packageName, 0)
                    if (packageInfo != null) packageInfo.versionName ?: "" else ""
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }

            return PlatformBean(device, os, osVersion, versionName)
        }
    }
}
