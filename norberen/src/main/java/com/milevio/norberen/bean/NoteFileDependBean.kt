/*
 * Holds platform, both relations and version, with create and update times as strings.
 */
package com.milevio.norberen.bean

data class NoteFileDependBean(
    var create_time: String,
    var platform: Platform,
    var private_relation: Relation,
    var relation: Relation,
    var update_time: String,
    var version: String
)
