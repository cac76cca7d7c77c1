package nl.cytevik.app.di

import nl.cytevik.app.presentation.MainRouter

import org.kodein.di.TypeReference

/**
 * Type token read by MainActivityLambda8; its generic argument must remain MainRouter exactly.
 */
class MainActivityLambda8Type : TypeReference<MainRouter>()
