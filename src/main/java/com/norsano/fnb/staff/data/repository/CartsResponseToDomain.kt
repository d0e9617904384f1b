/*
 * Maps a carts response to domain carts and, as a side effect, writes the remote metadata version
 * into a shared integer reference.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.cart.SPCartsResponse
import com.norsano.fnb.staff.domain.model.cart.SPMCart

import kotlin.jvm.internal.Ref

internal class CartsResponseToDomain(
    private val versionRemote: Ref.IntRef,
    private val repository: SPCartRepositoryImpl,
) : (SPCartsResponse) -> List<SPMCart>? {
    override fun invoke(it: SPCartsResponse): List<SPMCart>? {
        // Written before mapping, so the caller sees the remote version even when carts is null.
        versionRemote.element = it.metaData.version
        // A null carts list yields null, not an empty list.
        return it.carts?.map { repository.cartResponseMapper.mapToDomain(it) }
    }
}
