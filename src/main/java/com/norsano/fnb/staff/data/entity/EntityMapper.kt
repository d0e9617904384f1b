package com.norsano.fnb.staff.data.entity

/**
 * Converts between a domain model M and its data-layer form E.
 */
interface EntityMapper<M, E> {
    fun mapToDomain(entity: E): M

    fun mapToEntity(model: M): E
}
