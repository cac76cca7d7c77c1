package nl.cytevik.app.di

import nl.cytevik.app.data.mapper.CarrierFullMapper
import org.kodein.di.TypeReference

/**
 * Subclassing keeps CarrierFullMapper as a generic supertype argument despite erasure.
 */
class DataModule2BindType16 : TypeReference<CarrierFullMapper>()
