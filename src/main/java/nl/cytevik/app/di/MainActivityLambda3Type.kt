package nl.cytevik.app.di

import android.app.Activity

import org.kodein.di.TypeReference

/**
 * Key for the Activity that MainActivityLambda3 passes into LocationProvider's constructor.
 */
class MainActivityLambda3Type : TypeReference<Activity>()
