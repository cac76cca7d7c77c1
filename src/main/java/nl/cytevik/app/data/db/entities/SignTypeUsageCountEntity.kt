package nl.cytevik.app.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Usage counter per sign type id, ranked by counter when read.
 */
@Entity(tableName = "sign_type_usage_counts")
data class SignTypeUsageCountEntity(@PrimaryKey val id: Int, val counter: Int)
