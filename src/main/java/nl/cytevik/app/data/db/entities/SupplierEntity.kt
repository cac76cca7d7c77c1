package nl.cytevik.app.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Supplier row keyed by caller-supplied id, searched by its label.
 */
@Entity(tableName = "suppliers")
data class SupplierEntity(@PrimaryKey val id: Int, val label: String)
