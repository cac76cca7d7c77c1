package nl.cytevik.app.di

import nl.cytevik.app.data.sign.NetworkSignRepository
import org.kodein.di.TypeReference

/**
 * Runtime type token: the generic superclass keeps NetworkSignRepository after erasure.
 */
class DataModule2SingletonType30 : TypeReference<NetworkSignRepository>()
