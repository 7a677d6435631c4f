/*
 * Room entity for a tag, identified and kept unique by its name alone.
 */
package com.calnonex.news.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tag")
data class Tag(
    @PrimaryKey val name: String
)
