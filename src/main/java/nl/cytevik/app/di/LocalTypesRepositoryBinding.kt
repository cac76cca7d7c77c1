/*
 * Each invocation constructs a LocalTypesRepository by resolving eight dependencies through the
 * container's dkodein. Each lookup uses an explicit type token, built by TT from a type-reference
 * object, and a null tag, so only the untagged binding of that type matches. Here the type comes
 * from the reference class, unlike the bindings that call generic instance() and rely on
 * inference. The lookups run in the order the arguments are written, and any binding not found
 * stops the construction.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.types.LocalTypesRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * The context parameter is Any, not a star projection, and the dkodein reached through it does
 * every lookup below.
 */
internal object LocalTypesRepositoryBinding : (NoArgSimpleBindingKodein<Any>) -> LocalTypesRepository {
    /**
     * Arguments are passed by name, so their order here need not follow the constructor. Each
     * token's type must still match its parameter. sizeDao and signSizeDao both resolve SizeDao.
     */
    override fun invoke(it: NoArgSimpleBindingKodein<Any>): LocalTypesRepository = LocalTypesRepository(
            api = it.dkodein.Instance(
                    type = TT(LocalTypesRepositoryApiTypeRef()),
                     tag = null  ),
            signTypeDao = it.dkodein.Instance(
                    type = TT(LocalTypesRepositorySignTypeDaoTypeRef()),
                     tag = null  ),
            sizeDao = it.dkodein.Instance(
                    type = TT(LocalTypesRepositorySizeDaoTypeRef()),
                     tag = null  ),
            supplierDao = it.dkodein.Instance(
                    type = TT(LocalTypesRepositorySupplierDaoTypeRef()),
                     tag = null  ),
            carrierTypeDao = it.dkodein.Instance(
                    type = TT(LocalTypesRepositoryCarrierTypeDaoTypeRef()),
                     tag = null  ),
            signTypeUsageCountDao = it.dkodein.Instance(
                    type = TT(LocalTypesRepositorySignTypeUsageCountDaoTypeRef()),
                     tag = null  ),
            signSizeDao = it.dkodein.Instance(
                    type = TT(LocalTypesRepositorySignSizeDaoTypeRef()),
                     tag = null  ),
            typesMemoryCache = it.dkodein.Instance(
                    type = TT(LocalTypesRepositoryTypesMemoryCacheTypeRef()),
                     tag = null  ))
}
