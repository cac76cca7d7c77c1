/*
 * Type token through which the RestApi binding obtains the Gson instance.
 */
package nl.cytevik.app.di

import com.google.gson.Gson

import org.kodein.di.TypeReference

class GsonRef : TypeReference<Gson>()
