/*
 * Marks notifications read for the current user, both in the local store and remotely. The user's
 * id is paired with mark_read true, and this one-entry list is serialized to JSON. That JSON is
 * written against the first id in params in the configured database. The whole params list then
 * goes to updateMarkRead, whose result is returned.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.notification

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.noti.MessageUsers
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPNotificationRepository

import javax.inject.Inject

class SPUpdateNotificationMarkReadUseCase @Inject constructor(
    val notificationRepository: SPNotificationRepository,
    val sharedPreferences: SharedPreferences,
    val context: Context,
    val gson: Gson,
    val mConfigRepository: SPConfigRepository
) : UseCase<Boolean, List<String>>() {

    override suspend fun run(params: List<String>): Either<Failure, Boolean> {
        val token = sharedPreferences.getString("pref_token", null)
        // A missing token still produces the header, with an empty string as its value.
        val headers = hashMapOf("X-Fnb-Token" to (token ?: ""))

        val userID = mConfigRepository.userId
        val notifyModel = MessageUsers(
            mark_read = true,
            user_id = userID
        )
        val listReadUser = ArrayList<MessageUsers>()
        listReadUser.add(notifyModel)

        val dbName = mConfigRepository.getDBName()
        val listReadUserJson = gson.toJson(listReadUser)
        // Only the first id gets the local update, so an empty params list writes against "".
        val id = params.firstOrNull() ?: ""
        notificationRepository.updateReadNotify(dbName,listReadUserJson,id)
        return notificationRepository.updateMarkRead(headers, params)
    }


}
