package nl.cytevik.app.di

import nl.cytevik.app.data.sign.NetworkSignRepository

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object NetworkSignRepositoryBinding : (NoArgSimpleBindingKodein<*>) -> NetworkSignRepository {
    /**
     * The sign mappers share the raw type IMapper, so they are fetched by full parameterised
     * type; a null tag selects the untagged binding.
     */
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): NetworkSignRepository = NetworkSignRepository(
        context = receiver.instance(),
        api = receiver.instance(),
        signActionMapper = receiver.dkodein.Instance(TT(SignResponseMapperTypeReference()), null),
        signDeleteMapper = receiver.dkodein.Instance(TT(SignDeleteResponseMapperTypeReference()), null),
        signFullMapper = receiver.dkodein.Instance(TT(SignFullMapperRef()), null),
        scannedSignMapper = receiver.dkodein.Instance(TT(ScannedSignMapperRef()), null)
    )
}
