/*
 * Holds mutable child records, a replay flag and a float play rate.
 */
package com.milevio.norberen.bean

data class Record( val child_records: MutableList<ChildRecord>,var is_replay:Boolean,var play_rate:Float)
