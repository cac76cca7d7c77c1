/*
 * Builds the carrier repository from seven container lookups: the REST API, four carrier mappers,
 * the sign repository and the memory cache. Each lookup passes a null tag, so each type needs an
 * untagged binding when this factory runs.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.repository.NetworkCarrierRepository

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object NetworkCarrierRepositoryBinding : (NoArgSimpleBindingKodein<*>) -> NetworkCarrierRepository {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): NetworkCarrierRepository =
        NetworkCarrierRepository(
            api = receiver.dkodein.Instance(TT(NetworkCarrierRestApiRef()), null),
            carriersMapper = receiver.dkodein.Instance(TT(CarriersMapperRef()), null),
            carrierCreateMapper = receiver.dkodein.Instance(TT(CarrierCreateMapperRef()), null),
            carrierFullMapper = receiver.dkodein.Instance(TT(CarrierFullMapperRef()), null),
            signRepository = receiver.dkodein.Instance(TT(SignRepositoryRef()), null),
            memoryCache = receiver.dkodein.Instance(TT(MemoryCacheRef()), null),
            carrierDeleteMapper = receiver.dkodein.Instance(TT(CarrierDeleteMapperRef()), null)
        )
}
