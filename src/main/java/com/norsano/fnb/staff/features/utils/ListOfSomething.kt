/*
 * Builds a ParameterizedType for List<X> at run time, since erasure leaves no class literal for
 * it, so a JSON array parses into a typed list.
 */
package com.norsano.fnb.staff.features.utils

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The type List<X> for Gson, e.g. gson.fromJson(json, ListOfSomething(SPMCart::class.java)).
 */
class ListOfSomething<X>(private val wrapped: Class<X>) : ParameterizedType {
    override fun getActualTypeArguments(): Array<Type> = arrayOf(wrapped)
    override fun getRawType(): Type = List::class.java
    /**
     * List is a top-level type, not nested in another class.
     */
    override fun getOwnerType(): Type? = null
}
