/*
 * Holds four mutable strings describing the app version, device and OS.
 */
package com.milevio.norberen.bean

data class Platform(
    var app_version: String,
    var device: String,
    var os: String,
    var os_version: String
)
