package nl.cytevik.app.di

import nl.cytevik.app.data.types.LocalTypesRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Builds LocalTypesRepository from eight untagged lookups, each needing a matching binding.
 */
internal object DataModule2Binding1_17 : (NoArgSimpleBindingKodein<Any>) -> LocalTypesRepository {
    /**
     * Arguments are passed by name, so their order here need not follow the constructor. Each
     * token's type must still match its parameter. sizeDao and signSizeDao both resolve SizeDao.
     */
    override fun invoke(it: NoArgSimpleBindingKodein<Any>): LocalTypesRepository = LocalTypesRepository(
            api = it.dkodein.Instance(
                    type = TT(DataModule2Binding1_17Instance1TypeReference()),
                     tag = null  ),
            signTypeDao = it.dkodein.Instance(
                    type = TT(DataModule2Binding1_17Instance2TypeReference()),
                     tag = null  ),
            sizeDao = it.dkodein.Instance(
                    type = TT(DataModule2Binding1_17Instance3TypeReference()),
                     tag = null  ),
            supplierDao = it.dkodein.Instance(
                    type = TT(DataModule2Binding1_17Instance4TypeReference()),
                     tag = null  ),
            carrierTypeDao = it.dkodein.Instance(
                    type = TT(DataModule2Binding1_17Instance5TypeReference()),
                     tag = null  ),
            signTypeUsageCountDao = it.dkodein.Instance(
                    type = TT(DataModule2Binding1_17Instance6TypeReference()),
                     tag = null  ),
            signSizeDao = it.dkodein.Instance(
                    type = TT(DataModule2Binding1_17Instance7TypeReference()),
                     tag = null  ),
            typesMemoryCache = it.dkodein.Instance(
                    type = TT(DataModule2Binding1_17Instance8TypeReference()),
                     tag = null  ))
}
