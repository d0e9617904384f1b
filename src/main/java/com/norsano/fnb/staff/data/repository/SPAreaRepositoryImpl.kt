/*
 * Keeps restaurant areas in step between a remote API and a per-database local store, translating
 * between response, entity and domain shapes. Network calls go through areaRemoteSource and wrap
 * their outcome with requestApi or requestApiWithoutFailure. Local calls go through
 * areaLocalSource and are narrowed to the current store id taken from storeRepository. Every local
 * method first calls createOrOpenDB with its dbName, which reassigns areaLocalSource, so the
 * latest dbName decides which database the next call touches.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context
import android.util.Log

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.area.SPAreaEntity
import com.norsano.fnb.staff.data.entity.area.SPAreasResponse
import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse
import com.norsano.fnb.staff.data.entity.version.SPVersionResponse
import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse
import com.norsano.fnb.staff.data.local.datasource.SPAreaLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.requestApiWithoutFailure
import com.norsano.fnb.staff.data.remote.requestDBWithoutFailure
import com.norsano.fnb.staff.data.remote.requestDb
import com.norsano.fnb.staff.data.remote.datasource.SPAreaRemoteSource
import com.norsano.fnb.staff.domain.model.area.SPMArea
import com.norsano.fnb.staff.domain.model.area.SPMAreaTable
import com.norsano.fnb.staff.domain.model.area.SPMTable
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.repository.SPAreaRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository

import javax.inject.Inject

class SPAreaRepositoryImpl @Inject constructor(
	val context: Context, val areaRemoteSource: SPAreaRemoteSource,
	val storeRepository: SPStoreRepository
) : SPAreaRepository {
	/**
	 * Stays uninitialized until createOrOpenDB runs, so reading it earlier throws
	 * UninitializedPropertyAccessException; the local methods below avoid this by opening the
	 * database themselves.
	 */
	private lateinit var areaLocalSource: SPAreaLocalSource

	override fun createOrOpenDB(dbName: String) {
		// Runs again on each local call and replaces the previous source, so calls with different
		// dbName values switch databases rather than sharing one.
		areaLocalSource = SPAreaLocalSource.get(dbName, AppDatabaseApiImpl.get(context, dbName))
	}

	/**
	 * Maps every area in the response, together with its nested tables, into SPMAreaTable, and
	 * passes an empty list to requestApi as its third argument.
	 */
	override suspend fun fetchAll(header: Map<String, String>): Either<Failure, List<SPMAreaTable>> {
		Log.d("SAPO", "Area|=====>Start")
		return requestApi(
			areaRemoteSource.getAllAreas(
				header
			), { areasResponse ->
				Log.d("SAPO", "Area|=====>${areasResponse.areas.size}")
				// A missing modifiedOn on an area or table becomes 0L and a missing table
				// orderNumber becomes 0. For example, a table with orderNumber null is stored as
				// 0.
				areasResponse.areas.map { response ->
					SPMAreaTable(
						response.modifiedOn ?: 0L,
						response.tableCount,
						response.createdOn,
						response.orderNumber,
						response.name,
						response.clientId,
						tables = response.tables.map { response1 ->
							SPMTable(
								response1.modifiedOn ?: 0L,
								response1.size,
								response1.createdOn,
								response1.rotation,
								response1.name,
								response1.areaId,
								response1.type,
								response1.offsetX,
								response1.offsetY,
								response1.clientId,
								orderNumber = response1.orderNumber ?: 0
							)
						}.toList()
					)
				}
			},
			emptyList()
		)
	}

	/**
	 * Only the area's own columns are written, since SPAreaEntity is built here without any table
	 * data.
	 */
	override suspend fun save(dbName: String, data: SPMArea) {
		createOrOpenDB(dbName)
		areaLocalSource.save(
			SPAreaEntity(
				clientId = data.clientId,
				name = data.name,
				tableCount = data.tableCount,
				orderNumber = data.orderNumber,
				createdOn = data.createdOn,
				modifiedOn = data.modifiedOn,
				dirty = data.dirty,
				isDeleted = data.isDeleted
			)
		)
	}

	/**
	 * Converts the whole list first and then hands it to the local source in a single saves call.
	 */
	override suspend fun saves(dbName: String, datas: List<SPMArea>) {
		createOrOpenDB(dbName)
		areaLocalSource.saves(
			datas.map { area ->
				SPAreaEntity(
					clientId = area.clientId,
					name = area.name,
					tableCount = area.tableCount,
					orderNumber = area.orderNumber,
					createdOn = area.createdOn,
					modifiedOn = area.modifiedOn,
					dirty = area.dirty,
					isDeleted = area.isDeleted
				)
			}
		)
	}

	override suspend fun findById(dbName: String, id: String): SPMArea? {
		createOrOpenDB(dbName)
		// Lookups are scoped by the current store id as well as the area id, so the same id under
		// another store is not matched. No live area with the id gives null.
		storeRepository.getStoreId().let { storeId ->
			areaLocalSource.findById(storeId, id)?.let { entity ->
				return SPMArea(
					clientId = entity.clientId,
					name = entity.name,
					orderNumber = entity.orderNumber,
					tableCount = entity.tableCount,
					createdOn = entity.createdOn,
					modifiedOn = entity.modifiedOn,
					dirty = entity.dirty,
					isDeleted = entity.isDeleted
				)
			}
		}
		return null
	}

	/**
	 * Rows are limited to the current store id, and limit is passed through unchanged. The
	 * converted list comes back through requestDBWithoutFailure, which receives an empty list as
	 * its third argument.
	 */
	override suspend fun findAll(dbName: String, limit: Int): List<SPMArea> {
		createOrOpenDB(dbName)
		storeRepository.getStoreId().let { storeId ->
			areaLocalSource.findAll(storeId, limit).let {
				return requestDBWithoutFailure(it, { entities ->
					entities.map { entity ->
						SPMArea(
							clientId = entity.clientId,
							name = entity.name,
							orderNumber = entity.orderNumber,
							tableCount = entity.tableCount,
							createdOn = entity.createdOn,
							modifiedOn = entity.modifiedOn,
							dirty = entity.dirty,
							isDeleted = entity.isDeleted
						)
					}
				}, emptyList())
			}
		}
	}

	/**
	 * Looks up ids only within the current store, so an id that belongs to another store is left
	 * out of the result.
	 */
	override suspend fun findByIds(dbName: String, ids: List<String>): List<SPMArea> {
		createOrOpenDB(dbName)
		storeRepository.getStoreId().let { storeId ->
			areaLocalSource.findByIds(storeId, ids).let {
				return requestDBWithoutFailure(it, { entities ->
					entities.map { entity ->
						SPMArea(
							clientId = entity.clientId,
							name = entity.name,
							orderNumber = entity.orderNumber,
							tableCount = entity.tableCount,
							createdOn = entity.createdOn,
							modifiedOn = entity.modifiedOn,
							dirty = entity.dirty,
							isDeleted = entity.isDeleted
						)
					}
				}, emptyList())
			}
		}
	}

	/**
	 * Unlike fetchAll, the response is returned unchanged, and an empty SPAreasResponse is passed
	 * as the third argument.
	 */
	override suspend fun fetchAllAsync(header: Map<String, String>): Either<Failure, SPAreasResponse> {
		return requestApi(
			areaRemoteSource.getAllAreas(
				header
			), { result: SPAreasResponse ->
				result
			},
			SPAreasResponse()
		)
	}

	/**
	 * findAll finishes first, and requestDb then wraps its already-converted list in Either with
	 * an identity mapper.
	 */
	override suspend fun getAll(dbName: String, limit: Int): Either<Failure, List<SPMArea>> {
		return requestDb(findAll(dbName, limit), {
			it
		}, emptyList())
	}

	override suspend fun fetchAreaByVersion(
		header: Map<String, String>,
		version: Int
	): Either<Failure, List<SPMVersion>> {
		// Keeps only createdOn, action and objectId from each version entry for the given version.
		return requestApi(
			areaRemoteSource.getAreaVersion(
				header,
				version
			), { versionsResponse: SPVersionsResponse ->
				versionsResponse.versions.map { response: SPVersionResponse ->
					SPMVersion(
						response.createdOn,
						response.action,
						response.objectId
					)
				}
			}, emptyList()
		)
	}

	/**
	 * The entity is built from the same eight fields as save, so an update overwrites all of the
	 * area's stored columns.
	 */
	override suspend fun update(dbName: String, area: SPMArea) {
		createOrOpenDB(dbName)
		areaLocalSource.update(
			SPAreaEntity(
				clientId = area.clientId,
				tableCount = area.tableCount,
				orderNumber = area.orderNumber,
				name = area.name,
				dirty = area.dirty,
				isDeleted = area.isDeleted,
				createdOn = area.createdOn,
				modifiedOn = area.modifiedOn
			)
		)
	}

	override suspend fun updates(dbName: String, areas: List<SPMArea>) {
		createOrOpenDB(dbName)
		areaLocalSource.updates(areas.map { area ->
			SPAreaEntity(
				clientId = area.clientId,
				tableCount = area.tableCount,
				orderNumber = area.orderNumber,
				name = area.name,
				dirty = area.dirty,
				isDeleted = area.isDeleted,
				createdOn = area.createdOn,
				modifiedOn = area.modifiedOn
			)
		})
	}

	/**
	 * Gives back the version number from the response, with 0 passed to requestApiWithoutFailure
	 * as its third argument.
	 */
	override suspend fun getVersionArea(header: Map<String, String>): Int {
		return requestApiWithoutFailure(
			areaRemoteSource.getVersionArea(header),
			{ result: SPCommonVersionResponse -> result.version },
			0
		)
	}
}
