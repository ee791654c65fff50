/*
 * Holds one note's metadata; its type overrides the Config property and is also passed to the
 * Config constructor.
 */
package com.milevio.norberen.bean

data class NoteConfig(
    override val type: String,
    var create_time: Long,
    var id: String,
    var info: Info,
    var name: String,
    var platform: Platform,
    var update_time: Long,
    var version: String,
    var isStar: Boolean,
    var thumbnail_path: String,
    var spare_thumbnail_path: String,
    var position: Int,
    var star_position: Int
) : Config(type)
