/*
 * Builds the Room database file "database.db" from the Android Context that the container
 * supplies. Kodein calls this object as the binding's factory, passing itself as the receiver.
 */
package nl.cytevik.app.di

import androidx.room.Room

import nl.cytevik.app.data.db.AppDatabase

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object AppDatabaseBinding : (NoArgSimpleBindingKodein<*>) -> AppDatabase {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): AppDatabase =
        Room.databaseBuilder(
            receiver.dkodein.Instance(TT(ContextRef()), null),
            AppDatabase::class.java,
            "database.db"
        )
            .build()
}
