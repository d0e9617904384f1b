/*
 * Pages through orders for a query, reading the local database when hasConnect() reports no
 * connection and moving on to the server once local rows run out. The QueryOrder instance carries
 * state between calls: the page, the local-search flag, the client ids already returned and the
 * server total. Each next page therefore needs the same instance. Exceptions become an empty
 * success list; only a remote Left comes back as a failure.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.order

import android.content.SharedPreferences
import android.util.Log

import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.order_response.SPOrderResponseMapper
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.order.SPMOrderBase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderWithObjectRepository
import com.norsano.fnb.staff.features.utils.LogUtil

import javax.inject.Inject

open class SPOrderPullIfNeedUseCase @Inject constructor(
    val repository: SPOrderWithObjectRepository,
    val config: SPConfigRepository,
    val sharedPreferences: SharedPreferences,
    private val orderMapper: SPOrderResponseMapper
) : UseCase<List<SPMOrderBase>, QueryOrder>() {

    override suspend fun run(params: QueryOrder): Either<Failure, List<SPMOrderBase>> {
        val map =
            ((AppPrefs.get<String>(sharedPreferences, "pref_token") ?: "").toHeader())
        // Connectivity is checked again on every call, so an offline request reads locally even if
        // an earlier call had switched to remote.
        params.mSearchLocal = !SPApplication.instance.hasConnect()
        try {
            if (params.mSearchLocal) {
                Log.d("TAG", "run:2331 ${params.dineType} ")
                val rs = repository.queryOrder(config.getDBName(), params)
                if (rs.isRight) {
                    // Rows that share a clientId are reduced to the first one, and their ids are
                    // recorded in mCacheOrders.
                    val distinctOrders = rs.value.distinctBy { it.clientId }
                    if (distinctOrders.isNotEmpty()) {
                        params.page += 1
                        params.mCacheOrders.addAll(distinctOrders.map { it.clientId })
                        return Either.Right(distinctOrders)
                    } else {
                        // With the local store exhausted, the remote page is derived from the
                        // orders already shown at 50 per page. For example, 120 cached ids gives
                        // page 120/50+1 = 3.
                        params.page = (params.mCacheOrders.size / 50) + 1
                        params.mSearchLocal = false
                    }
                } else {
                    Log.v("AnhdtExc", (rs.failure as Failure.Error).message)
                }
            }
        } catch (e: Exception) {
            //ignore
            return Either.Right(emptyList())
        }
        val rs = try {
            LogUtil.error("Page = ${params.page}")
            repository.queryRemote(map, params)
        } catch (e: Exception) {
            return Either.Right(emptyList())
        }
        try {
            return if (rs.isRight) {
                if (rs.value.orders.isNotEmpty()) {
                    params.page += 1
                    // mMaxServer takes the total from the response metadata, or 0 when the
                    // metadata is absent.
                    params.mMaxServer = rs.value.metaData?.total ?: 0
                    Either.Right(params.filter(orderMapper, rs.value.orders))
                } else {
                    // An empty server page records the number of orders already returned as the
                    // total.
                    params.mMaxServer = params.mCacheOrders.size
                    Either.Right(emptyList())
                }
            } else {
                Either.Left(rs.failure)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return Either.Right(emptyList())
        }
    }
}
