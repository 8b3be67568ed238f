/*
 * ViewModel factory with two modes, chosen by which constructor is used. The map constructor looks
 * up a creator for the requested class and calls it. The other constructor builds its result from
 * a component obtained from its source.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.N_2
import dagger.hilt.android.internal.managers.c_2
import dagger.hilt.android.internal.managers.d_2
import di.AppComponentImpl
import di.RetainedComponentImpl

class ViewModelFactory private constructor(
    val kind: Int,
    val source: Any
) : ViewModelProvider.Factory, N_2 {

    constructor(creators: Map<Class<*>, D3.a_2<ViewModel>>) : this(0, creators)

    constructor(componentSource: q0.a_2) : this(1, componentSource)

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (kind) {
        0 -> {
            val creators = source as Map<Class<*>, D3.a_2<ViewModel>>
            var entry = creators[modelClass]
            if (entry == null) {
                // With no exact key, the first entry whose key is a subclass of modelClass is
                // used, so a request for a base type returns a creator registered for a subtype.
                entry = creators.entries.find {
                    modelClass.isAssignableFrom(it.key)
                }?.value
                if (entry == null) {
                    throw IllegalArgumentException("Unknown ViewModel class $modelClass")
                }
            }
            val creator = entry
            try {
                creator.get() as T
            } catch (e: Exception) {
                // Any exception from the creator is rethrown wrapped in a RuntimeException.
                throw RuntimeException(e)
            }
        }

        else -> {
            val appComponent =
                (s3.a_2.j(source as q0.a_2, c_2::class.java) as AppComponentImpl).appComponent
            d_2(RetainedComponentImpl(appComponent)) as T
        }
    }
}
