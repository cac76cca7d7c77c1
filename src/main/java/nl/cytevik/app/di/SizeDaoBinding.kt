/*
 * Obtains the SizeDao by resolving the AppDatabase under SizeDaoAppDatabaseTypeRef with no tag and
 * then calling its sizeDao accessor.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.db.dao.SizeDao
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object SizeDaoBinding : (NoArgSimpleBindingKodein<Any>) -> SizeDao {
    override fun invoke(it: NoArgSimpleBindingKodein<Any>): SizeDao = ((it.dkodein.Instance(
            type = TT(SizeDaoAppDatabaseTypeRef()),
             tag = null  ))).sizeDao()
}
