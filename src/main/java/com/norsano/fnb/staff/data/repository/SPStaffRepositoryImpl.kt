/*
 * Implements the staff repository by combining remote calls through SPStaffRemoteSource, a
 * per-database local staff store, and SharedPreferences that cache the session. Remote results
 * pass through requestApi, which takes the call, an optional mapping lambda and a default value.
 * The mapping lambdas are also where session keys such as "pref_token", "pref_staff_info" and
 * "pref_cashier_role" are written. Login methods store the token and then hand over to
 * getStaffById, which rereads that token to refresh the cached staff info. Local methods reopen
 * the database by name through createOrOpenDB before touching staffLocalSource, and
 * fetchDataLastest ties both sides together by rebuilding the local staff table and recording a
 * version for it.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.staff.SPAccountCurrentResponseMapper
import com.norsano.fnb.staff.data.entity.staff.SPPasswordRequestRaw
import com.norsano.fnb.staff.data.entity.staff.SPRoleResponse
import com.norsano.fnb.staff.data.entity.staff.SPRoleResponseMapper
import com.norsano.fnb.staff.data.entity.staff.SPStaffEntityMapper
import com.norsano.fnb.staff.data.entity.staff.SPStaffGetResponse
import com.norsano.fnb.staff.data.entity.staff.SPStaffResponse
import com.norsano.fnb.staff.data.entity.staff.SPStaffResponseMapper
import com.norsano.fnb.staff.data.entity.staff.SPUserAccountResponseMapper
import com.norsano.fnb.staff.data.entity.staff.SPUserRequestRaw
import com.norsano.fnb.staff.data.local.datasource.SPUserLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.local.pref.AppPrefs.set
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.requestApiWithoutFailure
import com.norsano.fnb.staff.data.remote.requestDBWithoutFailure
import com.norsano.fnb.staff.data.remote.datasource.SPStaffRemoteSource
import com.norsano.fnb.staff.domain.model.auth.SPMRole
import com.norsano.fnb.staff.domain.model.auth.SPMUser
import com.norsano.fnb.staff.domain.model.parameter.staff.SPParamRole
import com.norsano.fnb.staff.domain.model.parameter.staff.SPParamStaff
import com.norsano.fnb.staff.domain.model.parameter.staff.SPParamStaffAuth
import com.norsano.fnb.staff.domain.model.parameter.staff.SPParamStaffLoginByCode
import com.norsano.fnb.staff.domain.model.parameter.staff.SPParamStaffUpdateInfo
import com.norsano.fnb.staff.domain.model.parameter.staff.response.SPGetAllRolesResponse
import com.norsano.fnb.staff.domain.model.parameter.staff.response.SPGetAllStaffsResponse
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.domain.model.store.SPMMerchant
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPRoleRepository
import com.norsano.fnb.staff.domain.repository.SPStaffRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository

import javax.inject.Inject

class SPStaffRepositoryImpl @Inject constructor(
    val staffMapper: SPStaffResponseMapper,
    private val spUserResponseMapper: SPUserAccountResponseMapper,
    private val merchantMapper: SPAccountCurrentResponseMapper,
    private val remoteSource: SPStaffRemoteSource,
    val roleMapper: SPRoleResponseMapper,
    val sharedPreferences: SharedPreferences,
    val config: SPConfigRepository,
    val versionRepository: SPVersionRepository,
    val gson: Gson,
    val context: Context,
    val mapperEntity: SPStaffEntityMapper,
    val roleRepository: SPRoleRepository
) :
    SPStaffRepository {
    /**
     * Set only by createOrOpenDB, and every local method here calls that first, because reading it
     * before any call throws UninitializedPropertyAccessException. It points at the database of
     * the most recent dbName passed in.
     */
    private lateinit var staffLocalSource: SPUserLocalSource
    /**
     * On success the mapping lambda caches the token, the serialized staff, the name, the role and
     * the account id. The mapped staff is then replaced by the result of getStaffById's refresh,
     * while a failed login returns its Left unchanged.
     */
    override suspend fun loginByCode(param: SPParamStaffLoginByCode): Either<Failure, SPMStaff> {
        val loginByCode = requestApi(
            remoteSource.loginByCode(param),
            {
                val staffMapper = staffMapper.mapToDomain(it.staff)
                sharedPreferences.set("pref_token", it.token)
                sharedPreferences.set("pref_staff_info", gson.toJson(staffMapper))
                sharedPreferences.set("pref_cashier_name", staffMapper.staffName)
                // A staff without a role gets the fixed fallback role text instead of null.
                sharedPreferences.set("pref_cashier_role", it.staff.role?.name?: "Chưa phân quyền")
                // Within this class only this login writes "pref_account_id"; fetchDataLastest
                // reads it to pick the staff when no cached staff info exists.
                sharedPreferences.set("pref_account_id", staffMapper.clientId)
                staffMapper },
            SPMStaff()
        )
        if (loginByCode.isRight){
            // getStaffById reads the "pref_token" written in the lambda above, so those writes
            // must happen before this call.
            return getStaffById((loginByCode.value as SPMStaff).clientId)
        }
        return loginByCode
    }

    /**
     * Same flow as loginByCode, except that "pref_account_id" is not written here.
     */
    override suspend fun loginByUserName(param: SPParamStaffAuth): Either<Failure, SPMStaff> {
        val loginByCode = requestApi(
            remoteSource.loginByUserName(param),
            {
                val staffMapper = staffMapper.mapToDomain(it.staff)
                sharedPreferences.set("pref_token", it.token)
                sharedPreferences.set("pref_staff_info", gson.toJson(staffMapper))
                sharedPreferences.set("pref_cashier_name", staffMapper.staffName)
                sharedPreferences.set("pref_cashier_role", it.staff.role?.name?: "Chưa phân quyền")
                staffMapper
            },
            SPMStaff()
        )
        if (loginByCode.isRight){
            return getStaffById((loginByCode.value as SPMStaff).clientId)
        }
        return loginByCode
    }

    /**
     * Passes the caller's header map straight through, so the caller must supply the auth header.
     */
    override suspend fun getAccountInfo(headerMap: Map<String, String>): Either<Failure, SPMUser> {
        return requestApi(remoteSource.getAccountCurrent(headerMap),
            {
                merchantMapper.mapToDomain(it)
            },
            SPMUser()
        )
    }

    /**
     * The response only decides success or failure: the mapping lambda ignores its argument and
     * returns config.staff with the given role put back, and a failed call yields the empty
     * SPMStaff() default. isOwner defaults to true, which is how getStaffById calls it, so the
     * cached role text is overwritten with the fixed owner text.
     */
    private suspend fun getAccountRole(token: String, role: SPMRole?, isOwner: Boolean = true): SPMStaff {
        return requestApiWithoutFailure(
            remoteSource.getCurrentUser(token.toHeader()),
            {
                val staff = config.staff
                role?.let { staff.role = it }
                if (isOwner) {
                    sharedPreferences["pref_cashier_role"] = "Chủ cửa hàng"
                }
                staff
            },
            SPMStaff()
        )
    }

    /**
     * Refreshes the stored staff info depending on whether the current account is a staff member
     * or the owner. The param argument plays no part; the id comes from config.staff.
     */
    override suspend fun getStaffById(param: String): Either<Failure, SPMStaff> {
        // An absent token becomes an empty string and is still turned into a header.
        val token = sharedPreferences.getString("pref_token", null) ?: ""
        var staffMapper: SPMStaff = config.staff
        // Kept aside so the owner branch can put the role back onto the staff that getAccountRole
        // returns.
        val tmpRole = staffMapper.role
        val accountRepository = getAccountInfo(token.toHeader())
        var isOwner = SPMUser()
        // If the account call fails, isOwner stays the default SPMUser(), and that default's
        // isStaff value picks the branch.
        accountRepository.either({}, { isOwner = it })
        if (!isOwner.isStaff) staffMapper = getAccountRole(token = token, role = tmpRole)
        else {
            // On failure staffMapper keeps config.staff, so the cache below is rewritten with the
            // value already there.
            getAccountStaffById(id = staffMapper.clientId).either(
                {},
                { staffMapper = it }
            )
        }
        // Written after either branch finishes; on success getAccountStaffById has already written
        // this key with the same staff.
        sharedPreferences["pref_staff_info"] = gson.toJson(staffMapper)
        return Either.Right(config.staff)
    }

    override suspend fun getAccountStaffById(id: String): Either<Failure, SPMStaff> {
        // The header comes from config.header rather than from "pref_token", unlike the other
        // update calls.
        val token = config.header
        return requestApi(remoteSource.getStaffById(token,id),
            {
                val staffMapper = staffMapper.mapToDomain(it.staff)
                // The lambda caches the fetched staff's info and overwrites name and role, but
                // leaves the token alone.
                sharedPreferences["pref_staff_info"] = gson.toJson(staffMapper)
                sharedPreferences["pref_cashier_name"] = staffMapper.staffName
                sharedPreferences["pref_cashier_role"] = it.staff.role?.name?: "Chưa phân quyền"
                staffMapper
            },
            SPMStaff())
    }

    /**
     * Writes the merchant name into both the cashier and owner name keys and sets the role to the
     * fixed owner text.
     */
    override suspend fun updateAccountOwner(param: SPUserRequestRaw): Either<Failure, SPMMerchant> {
        val accessToken = sharedPreferences.getString("pref_token", null) ?: ""
        return requestApi(
            remoteSource.updateAccountOwner(
                accessToken.toHeader(),
                param
            ),
            {

                spUserResponseMapper.mapToDomain(it).also { userAccount ->
                    sharedPreferences["pref_cashier_name"] = userAccount.getMerchantName()
                    sharedPreferences["pref_owner_name"] = userAccount.getMerchantName()
                    sharedPreferences["pref_email"] = userAccount.email
                    sharedPreferences["pref_cashier_role"] = "Chủ cửa hàng"
                }
            }, SPMMerchant()
        )
    }

    /**
     * Unlike the other update calls, the mapped result is not cached in preferences.
     */
    override suspend fun updatePassword(param: SPPasswordRequestRaw): Either<Failure, SPMMerchant> {
        val accessToken = sharedPreferences.getString("pref_token", null) ?: ""
        return requestApi(
            remoteSource.updatePassword(accessToken.toHeader(), param),
            { spUserResponseMapper.mapToDomain(it)}, SPMMerchant()
        )
    }

    /**
     * The staff id in the request comes from param.staffInfo.clientId; the returned staff replaces
     * the cached info, name and role.
     */
    override suspend fun updateStaffInfoById(param: SPParamStaffUpdateInfo): Either<Failure, SPMStaff> {
        val accessToken = sharedPreferences.getString("pref_token", null) ?: ""
        return requestApi(
            remoteSource.updateStaffInfoById(
                accessToken.toHeader(),
                param.staffInfo.clientId, param
            ),
            {
                val staffMapper = staffMapper.mapToDomain(it.staff)
                sharedPreferences["pref_staff_info"] = gson.toJson(staffMapper)
                sharedPreferences["pref_cashier_name"] = staffMapper.staffName
                sharedPreferences["pref_cashier_role"] = it.staff.role?.name?: "Chưa phân quyền"
                staffMapper
            }, SPMStaff()
        )
    }

    /**
     * Same caching as updateStaffInfoById, against the staff password endpoint.
     */
    override suspend fun updateStaffPasswordById(param: SPParamStaffUpdateInfo): Either<Failure, SPMStaff> {
        val accessToken = sharedPreferences.getString("pref_token", null) ?: ""
        return requestApi(
            remoteSource.updateStaffPasswordById(
                accessToken.toHeader(),
                param.staffInfo.clientId, param
            ),
            {
                val staffMapper = staffMapper.mapToDomain(it.staff)
                sharedPreferences["pref_staff_info"] = gson.toJson(staffMapper)
                sharedPreferences["pref_cashier_name"] = staffMapper.staffName
                sharedPreferences["pref_cashier_role"] = it.staff.role?.name?: "Chưa phân quyền"
                staffMapper
            }, SPMStaff()
        )
    }

    /**
     * Every local method here calls this with its dbName before using staffLocalSource, so
     * repeated calls are the normal path.
     */
    override fun createOrOpenDB(dbName: String) {
        val database = AppDatabaseApiImpl.get(context, dbName)
        staffLocalSource = SPUserLocalSource.get(database)
    }

    /**
     * Always returns Right; a read failure yields the empty-list default passed to
     * requestDBWithoutFailure.
     */
    override suspend fun getAllStaffsLocal(dbName: String): Either<Failure, List<SPMStaff>> {
        createOrOpenDB(dbName)
        val getAllStaffs = requestDBWithoutFailure(
            staffLocalSource.getAll(),
            { entities -> entities.map { mapperEntity.mapToDomain(it) } },
            emptyList()
        )
        return Either.Right(getAllStaffs)
    }

    /**
     * Fetches the staff by id with the "pref_token" header and maps it; no preference is written.
     */
    override suspend fun updateStaffById(param: String): Either<Failure, SPMStaff> {
        val accessToken = sharedPreferences.getString("pref_token", null) ?: ""
        return requestApi(
            remoteSource.getStaffById(accessToken.toHeader(), param), {
            staffMapper.mapToDomain(it.staff)
        }, SPMStaff()
        )
    }

    /**
     * Rebuilds the local staff table from the server and records its version under "user". The
     * version is one above the highest staff version, e.g. versions 3 and 7 give 8; an empty list
     * instead asks the server, which gives 0 if that call fails. A failed staff fetch returns
     * before anything local changes.
     */
    override suspend fun fetchDataLastest(header: Map<String, String>, dbName: String) {
        createOrOpenDB(dbName)
        // Filled inside the mapping lambda, so it is non-zero only after a successful, non-empty
        // fetch.
        var listVersion = 0
        val getAllStaffs = requestApi(
            remoteSource.getAllStaffs(header),
            { response ->
                val staffs = response.staffs.orEmpty().map { staffMapper.mapToDomain(it) }
                if (staffs.isNotEmpty()) {
                    listVersion = staffs.maxOf { it.version } + 1
                }
                staffs
            },
            emptyList()
        )
        if (!getAllStaffs.isRight) {
            return
        }
        // The cast relies on the isRight check above and on the lambda having produced a
        // List<SPMStaff>.
        val staffs = getAllStaffs.value as List<SPMStaff>
        // No version from the list, ask the server for it
        if (listVersion == 0) {
            listVersion = getStaffVersion(header)
        }
        // Clears even when the fetched list is empty, leaving the table empty; this relies on the
        // createOrOpenDB call at the top of the method.
        staffLocalSource.clear()
        if (staffs.isNotEmpty()) {
            saves(dbName, staffs)
        }

        val loginByAdmin = sharedPreferences.getBoolean("pref_login_by_admin", false)
        val staffDetail = sharedPreferences.getString("pref_staff_info", "") ?: ""
        // With cached staff info, its id goes to getStaffById to refresh the cache. Otherwise the
        // staff whose clientId matches "pref_account_id" is cached directly, and nothing is
        // written if none matches.
        if (staffDetail.isNotEmpty()) {
            val info = gson.fromJson(staffDetail, SPMStaff::class.java)
            getStaffById(param = info.clientId)
        } else {
            val account = sharedPreferences.getString("pref_account_id", "") ?: ""
            val tmpStaff = staffs.find { it.clientId == account }
            tmpStaff?.let {
                sharedPreferences.set("pref_staff_info", gson.toJson(tmpStaff))
                sharedPreferences.set("pref_cashier_name", tmpStaff.staffName)
                sharedPreferences.set("pref_cashier_role", tmpStaff.role.name)
                // "pref_role_id" is written only on this fallback path.
                sharedPreferences.set("pref_role_id", tmpStaff.role.clientId)
            }

        }
        // Runs whether or not the cache refresh above found a staff.
        versionRepository.updateOrCreateVersionObject(dbName, "user", listVersion)
    }

    /**
     * Returns 0 when the request fails, and fetchDataLastest then records 0 as the version.
     */
    suspend fun getStaffVersion(header: Map<String, String>): Int {
        val staffVersion = requestApiWithoutFailure(remoteSource.getStaffVersion(header),
            {
                it.version
            },
            0
        )
        return staffVersion
    }

    /**
     * A failed request still yields Right with an empty list, and a null staff list in the
     * response also maps to an empty list.
     */
    override suspend fun getAllStaffs(header: Map<String, String>): Either<Failure, List<SPMStaff>> {
        val getAllStaffs = requestApi(remoteSource.getAllStaffs(header), SPGetAllStaffsResponse())
        val staffs = mutableListOf<SPMStaff>()
        getAllStaffs.either(
            {},
            { response -> staffs.addAll(response.staffs.orEmpty().map { staff -> staffMapper.mapToDomain(staff) }) }
        )
        return Either.Right(staffs)
    }

    /**
     * The request's default is an empty SPStaffGetResponse. A success maps its staff into Right,
     * and a failure returns the captured Failure as Left.
     */
    override suspend fun createStaff(header: Map<String, String>, param: SPParamStaff): Either<Failure, SPMStaff> {
        val createStaff =
            requestApi(remoteSource.createStaff(header, param), SPStaffGetResponse(SPStaffResponse()))
        var staff: SPMStaff? = null
        var throwable: Failure? = null
        createStaff.either({ throwable = it }, { staff = staffMapper.mapToDomain(it.staff) })
        return staff?.let { Either.Right(it) } ?: Either.Left(throwable!!)
    }

    /**
     * Same Right/Left conversion as createStaff.
     */
    override suspend fun updateStaff(header: Map<String, String>, param: SPParamStaff): Either<Failure, SPMStaff> {
        val updateStaff =
            requestApi(remoteSource.updateStaff(header, param), SPStaffGetResponse(SPStaffResponse()))
        var staff: SPMStaff? = null
        var throwable: Failure? = null
        updateStaff.either({ throwable = it }, { staff = staffMapper.mapToDomain(it.staff) })
        return staff?.let { Either.Right(it) } ?: Either.Left(throwable!!)
    }

    /**
     * Unit is both the success value and the default, so only success or failure reaches the
     * caller.
     */
    override suspend fun deleteStaff(header: Map<String, String>, id: String): Either<Failure, Unit> {
        return requestApi(remoteSource.deleteStaff(header, id), Unit)
    }

    /**
     * As with getAllStaffs, a failure still yields Right with an empty list.
     */
    override suspend fun getAllRoles(header: Map<String, String>): Either<Failure, List<SPMRole>> {
        val getAllRoles = requestApi(remoteSource.getAllRoles(header), SPGetAllRolesResponse())
        val roles = mutableListOf<SPMRole>()
        getAllRoles.either(
            {},
            { response -> roles.addAll(response.roles.orEmpty().map { role -> roleMapper.mapToDomain(role) }) }
        )
        return Either.Right(roles)
    }

    /**
     * Same conversion as createStaff, except that the role response is mapped directly.
     */
    override suspend fun createRole(header: Map<String, String>, param: SPParamRole): Either<Failure, SPMRole> {
        val createRole = requestApi(remoteSource.createRole(header, param), SPRoleResponse())
        var role: SPMRole? = null
        var throwable: Failure? = null
        createRole.either({ throwable = it }, { role = roleMapper.mapToDomain(it) })
        return role?.let { Either.Right(it) } ?: Either.Left(throwable!!)
    }

    /**
     * Same conversion as createRole.
     */
    override suspend fun updateRole(header: Map<String, String>, param: SPParamRole): Either<Failure, SPMRole> {
        val updateRole = requestApi(remoteSource.updateRole(header, param), SPRoleResponse())
        var role: SPMRole? = null
        var throwable: Failure? = null
        updateRole.either({ throwable = it }, { role = roleMapper.mapToDomain(it) })
        return role?.let { Either.Right(it) } ?: Either.Left(throwable!!)
    }

    /**
     * Same handling as deleteStaff.
     */
    override suspend fun deleteRole(header: Map<String, String>, param: String): Either<Failure, Unit> {
        return requestApi(remoteSource.deleteRole(header, param), Unit)
    }

    /**
     * Same conversion as createStaff, for the password change of one staff.
     */
    override suspend fun updateStaffPass(
        header: Map<String, String>,
        newPass: String,
        staffId: String
    ): Either<Failure, SPMStaff> {
        val updateStaffPass =
            requestApi(remoteSource.updateStaffPass(header, newPass, staffId), SPStaffGetResponse(SPStaffResponse()))
        var staff: SPMStaff? = null
        var throwable: Failure? = null
        updateStaffPass.either({ throwable = it }, { staff = staffMapper.mapToDomain(it.staff) })
        return staff?.let { Either.Right(it) } ?: Either.Left(throwable!!)
    }

    /**
     * roleId is captured inside the mapping lambda, so it stays empty when no entity is read, and
     * then the SPMStaff() default comes back without a role lookup. A non-empty role id loads the
     * role from roleRepository in the same database and replaces the mapped role.
     */
    override suspend fun findById(dbName: String, clientId: String): SPMStaff {
        createOrOpenDB(dbName)
        var roleId = ""
        val findById = requestDBWithoutFailure(
            staffLocalSource.findById(clientId),
            { entity ->
                roleId = entity.rolesId.orEmpty()
                mapperEntity.mapToDomain(entity)
            },
            SPMStaff()
        )
        if (roleId.isNullOrEmpty().not()) {
            val role = roleRepository.findById(dbName, roleId!!)
            findById.role = role
        }
        return findById
    }

    /**
     * Converts to the entity form and saves it into the named database.
     */
    override suspend fun save(dbName: String, data: SPMStaff) {
        createOrOpenDB(dbName)
        staffLocalSource.save(mapperEntity.mapToEntity(data))
    }

    /**
     * fetchDataLastest calls this right after clear, so the saved list becomes the whole table.
     */
    override suspend fun saves(dbName: String, datas: List<SPMStaff>) {
        createOrOpenDB(dbName)
        staffLocalSource.saves(datas.map {
            mapperEntity.mapToEntity(it)
        })
    }

    /**
     * Same role lookup as findById, keyed by pass code instead of client id.
     */
    override suspend fun findByPassCode(dbName: String, passCode: String): SPMStaff {
        createOrOpenDB(dbName)
        var roleId = ""
        val findByPassCode = requestDBWithoutFailure(
            staffLocalSource.findByPassCode(passCode),
            { entity ->
                roleId = entity.rolesId.orEmpty()
                mapperEntity.mapToDomain(entity)
            },
            SPMStaff()
        )
        if (roleId.isNullOrEmpty().not()) {
            val role = roleRepository.findById(dbName, roleId!!)
            findByPassCode.role = role
        }
        return findByPassCode
    }
}
