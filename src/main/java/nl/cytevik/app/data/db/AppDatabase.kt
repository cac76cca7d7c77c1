/*
 * Room database over five tables, one per listed entity, with an abstract accessor per DAO that
 * Room implements at build time; callers reach every table through these accessors.
 */
package nl.cytevik.app.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import nl.cytevik.app.data.db.dao.CarrierTypeDao
import nl.cytevik.app.data.db.dao.SignTypeDao
import nl.cytevik.app.data.db.dao.SignTypeUsageCountDao
import nl.cytevik.app.data.db.dao.SizeDao
import nl.cytevik.app.data.db.dao.SupplierDao
import nl.cytevik.app.data.db.entities.CarrierTypeEntity
import nl.cytevik.app.data.db.entities.SignTypeEntity
import nl.cytevik.app.data.db.entities.SignTypeUsageCountEntity
import nl.cytevik.app.data.db.entities.SizeEntity
import nl.cytevik.app.data.db.entities.SupplierEntity

/**
 * Changing any listed entity's columns needs a higher version, since Room checks the stored schema
 * against this number when opening.
 */
@Database(entities = [CarrierTypeEntity::class, SupplierEntity::class, SizeEntity::class,
    SignTypeEntity::class, SignTypeUsageCountEntity::class], version = 1)
abstract class AppDatabase : RoomDatabase() {

    abstract fun carrierTypeDao(): CarrierTypeDao

    abstract fun supplierDao(): SupplierDao

    abstract fun sizeDao(): SizeDao

    abstract fun signTypeDao(): SignTypeDao

    /**
     * Gives the DAO that ranks sign types by how often they are used.
     */
    abstract fun signTypeUsageCountDoa(): SignTypeUsageCountDao

}
