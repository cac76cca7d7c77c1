package nl.cytevik.app.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One carrier type row, keyed by an id the caller supplies.
 */
@Entity(tableName = "carrier_types")
data class CarrierTypeEntity(@PrimaryKey val id: Int, val name: String)
