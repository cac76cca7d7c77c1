package nl.cytevik.app.di

import android.content.Context
import org.kodein.di.TypeReference

/**
 * Context token used to resolve SecureAuthRepository's single constructor argument.
 */
class DataModule2Binding1_1Instance1TypeReference : TypeReference<Context>()
