package com.lannevel.divyangapp.network

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Retrofit client of the app's server; callbacks are delivered on the main thread. */
object RestClient {
    /** The server's base URL: the system property divyang.baseUrl, else the stand-in on this machine. */
    var baseUrl: String = System.getProperty("divyang.baseUrl") ?: "http://127.0.0.1:8089/"
        set(value) {
            field = value
            retrofit = null
        }

    private var retrofit: Retrofit? = null

    fun getRetrofitClient(): Retrofit {
        return retrofit ?: Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
            .also { retrofit = it }
    }

    fun getService(): WebServiceAPI = getRetrofitClient().create(WebServiceAPI::class.java)
}
