/*
 * Abstract base that holds the SPPosApi instance its subclasses call through.
 */
package com.norsano.fnb.staff.data.remote

import com.norsano.fnb.staff.data.remote.api.SPPosApi

abstract class RemoteDataSource(val api: SPPosApi) {

}
