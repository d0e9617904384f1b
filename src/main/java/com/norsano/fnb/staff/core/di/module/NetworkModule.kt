package com.norsano.fnb.staff.core.di.module

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.norsano.fnb.staff.data.remote.api.SPEstimateFeeApi
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import com.norsano.fnb.staff.data.remote.api.ShipmentApi
import com.norsano.fnb.staff.features.utils.AppPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    /**
     * The host is read again for every request, so a change of connect mode (ChangeHostFragment,
     * the host-PC search on the splash screen) takes effect without rebuilding the singletons.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request()
            val base = currentBaseUrl()
            if (base == null) chain.proceed(request)
            else chain.proceed(
                request.newBuilder()
                    .url(request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build())
                    .build()
            )
        }
        .build()

    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder()
        // The interceptor above points every request at the current host; reading the setting here
        // would run during injection, before SPApplication.onCreate has set the instance.
        .baseUrl(HOST_FNB.toHttpUrl())
        .client(client)
        // enqueue callbacks on the main thread, as Retrofit does on a device
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    @Provides
    @Singleton
    fun provideSPPosApi(retrofit: Retrofit): SPPosApi = retrofit.create(SPPosApi::class.java)

    @Provides
    @Singleton
    fun provideShipmentApi(retrofit: Retrofit): ShipmentApi = retrofit.create(ShipmentApi::class.java)

    @Provides
    @Singleton
    fun provideSPEstimateFeeApi(retrofit: Retrofit): SPEstimateFeeApi = retrofit.create(SPEstimateFeeApi::class.java)

    companion object {
        private const val HOST_FNB = "https://main.pos.example/"
        private const val HOST_FNB2 = "https://second.pos.example/"

        /**
         * "host_pc" is the shop's own PC at ipHostPC ("ip:port"), "fnb2" the second server, any
         * other mode the main server (the same hosts CheckNetWorkTask checks). Null when the
         * host-PC address is not a valid one.
         */
        fun currentBaseUrl(): HttpUrl? = when (AppPreferences.modeConnect) {
            "host_pc" -> "http://${AppPreferences.ipHostPC}/".toHttpUrlOrNull()
            "fnb2" -> HOST_FNB2.toHttpUrl()
            else -> HOST_FNB.toHttpUrl()
        }
    }
}
