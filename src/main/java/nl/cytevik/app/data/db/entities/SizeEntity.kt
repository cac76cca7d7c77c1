package nl.cytevik.app.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Size row keyed by caller-supplied id, searched by its label.
 */
@Entity(tableName = "sizes")
data class SizeEntity(@PrimaryKey val id: Int, val label: String)
