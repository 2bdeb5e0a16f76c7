/*
 * Room row of the ExpMsg table, keyed by id; upload_status starts at 0.
 */
package com.selritec.common.exception.log

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ExpMsg")
data class ExpMsg(
    @PrimaryKey
    val id: String,
    val date: String,
    @ColumnInfo(name = "upload_status")
    val uploadStatus: Int = 0
)
