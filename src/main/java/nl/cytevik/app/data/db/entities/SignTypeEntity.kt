package nl.cytevik.app.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Sign type row with name and image address, keyed by id.
 */
@Entity(tableName = "sign_types")
data class SignTypeEntity(@PrimaryKey val id: Int, val name: String, val imageUrl: String)
