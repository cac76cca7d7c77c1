package nl.cytevik.app.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import nl.cytevik.app.data.db.entities.SignTypeUsageCountEntity

@Dao
interface SignTypeUsageCountDao {

    /**
     * The most used sign types first, so the limit keeps the top ones.
     */
    @Query("SELECT * FROM sign_type_usage_counts ORDER BY counter DESC LIMIT :limit")
    fun getAll(limit: Int): Flow<List<SignTypeUsageCountEntity>>

    /**
     * IGNORE makes an existing id return -1 instead of throwing, which incrementCounter relies on.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun incrementCounterInsert(entity: SignTypeUsageCountEntity): Long

    @Query("UPDATE sign_type_usage_counts SET counter = counter + 1 WHERE id = :id")
    suspend fun incrementCounterUpdate(id: Int): Int

    // Inserts a new counter row; if the row already exists (-1), increments it instead.
    @Transaction
    suspend fun incrementCounter(id: Int): Long =
        incrementCounterInsert(SignTypeUsageCountEntity(id, 1)).let {
            // Yields the new rowid after an insert, or the updated-row count (1) after an update.
            if (it == -1L) incrementCounterUpdate(id).toLong() else it
        }

}
