package nl.cytevik.app.di

import nl.cytevik.app.presentation.MainRouter

import org.kodein.di.TypeReference

/**
 * Runtime type token for MainRouter, consumed by MainActivityLambda6 when resolving its instance.
 */
class MainActivityLambda6Type : TypeReference<MainRouter>()
