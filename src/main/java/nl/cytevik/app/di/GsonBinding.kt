/*
 * Supplies the Gson instance returned by getGson and ignores the container receiver. The RestApi
 * binding is the consumer shown here.
 */
package nl.cytevik.app.di

import com.google.gson.Gson

import nl.cytevik.app.data.api.getGson

import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object GsonBinding : (NoArgSimpleBindingKodein<*>) -> Gson {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): Gson {
        return getGson()
    }
}
