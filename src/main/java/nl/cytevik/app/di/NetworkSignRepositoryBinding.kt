package nl.cytevik.app.di

import nl.cytevik.app.data.sign.NetworkSignRepository

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

/*** SIGN ***/

internal object NetworkSignRepositoryBinding : (NoArgSimpleBindingKodein<*>) -> NetworkSignRepository {
    /**
     * Both sign mappers share the raw type IMapper, so they are fetched by full parameterised
     * type; a null tag selects the untagged binding.
     */
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): NetworkSignRepository = NetworkSignRepository(
        context = receiver.instance(),
        signRestApi = receiver.instance(),
        signMapper = receiver.instance(),
        carrierSignsMapper = receiver.instance(),
        signFullMapper = receiver.dkodein.Instance(TT(SignFullMapperRef()), null),
        scannedSignMapper = receiver.dkodein.Instance(TT(ScannedSignMapperRef()), null)
    )
}
