/*
 * Answers Moshi's adapter lookups for a fixed set of types by handing them to a separately built
 * default Moshi. Any other type gets null, so Moshi goes on to the next factory it has.
 */
package com.brinedor.aimusic.data.remote.moshiFactories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Moshi's own adapters for the primitives, their boxes and String, offered as one factory.
 */
object MyStandardJsonAdapters {
    /**
     * Built on first use, from a builder with no factories added, so the adapters it returns are
     * Moshi's built-in ones.
     */
    private val standard: Moshi by lazy { Moshi.Builder().build() }

    private val types: Set<Type> = setOf(
        Boolean::class.javaPrimitiveType!!, Boolean::class.javaObjectType,
        Byte::class.javaPrimitiveType!!, Byte::class.javaObjectType,
        Char::class.javaPrimitiveType!!, Char::class.javaObjectType,
        Double::class.javaPrimitiveType!!, Double::class.javaObjectType,
        Float::class.javaPrimitiveType!!, Float::class.javaObjectType,
        Int::class.javaPrimitiveType!!, Int::class.javaObjectType,
        Long::class.javaPrimitiveType!!, Long::class.javaObjectType,
        Short::class.javaPrimitiveType!!, Short::class.javaObjectType,
        String::class.java,
    )

    /**
     * A type that comes with any annotation gets null even if it is in the set, so a qualified
     * String is left to another factory.
     */
    val FACTORY: JsonAdapter.Factory = JsonAdapter.Factory { type, annotations, _ ->
        if (annotations.isEmpty() && type in types) standard.adapter<Any>(type) else null
    }
}
