/*
 * Produces a CarrierTypeDao by resolving the untagged AppDatabase through
 * CarrierTypeDaoAppDatabaseTypeRef and calling carrierTypeDao() on it. Each invocation runs the
 * lookup again.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.db.dao.CarrierTypeDao
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object CarrierTypeDaoBinding : (NoArgSimpleBindingKodein<Any>) -> CarrierTypeDao {
    override fun invoke(it: NoArgSimpleBindingKodein<Any>): CarrierTypeDao = ((it.dkodein.Instance(
            type = TT(CarrierTypeDaoAppDatabaseTypeRef()),
             tag = null  ))).carrierTypeDao()
}
