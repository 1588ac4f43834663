package com.ixrevan.sns.internal.core.presentation.screen.base

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A property kept in the SavedStateHandle under [key], so it survives the process being recreated. */
class SavedStateDelegate<T>(private val handle: SavedStateHandle, private val key: String, private val default: T) : ReadWriteProperty<Any?, T> {
    /**
     * On a miss the default is written into the handle, so saved state holds it from then on. A
     * stored null also reads as the default.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = handle.get<T>(key) ?: default.also { handle[key] = it }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        handle[key] = value
    }
}
