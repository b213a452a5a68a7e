/*
 * Turns Retrofit callbacks into one of two outcomes for subclasses: parsed data, or a single error
 * string. onResponse first reads the reply as a ResponseModel, taken from the body on a 2xx reply
 * and from the error body otherwise. It then decides by that model's statusCode field rather than
 * the HTTP code. Only a statusCode of exactly 200 reaches handleResponseData; every other reply,
 * and every transport failure in onFailure, ends in showErrorMessage.
 */
package com.lannevel.divyangapp.network

import com.google.gson.GsonBuilder
import com.lannevel.divyangapp.model.ResponseModel
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class CustomApiCallback<T : ResponseModel> : Callback<T> {

    protected abstract fun handleResponseData(data: T)

    protected abstract fun showErrorMessage(errormessage: String)

    override fun onResponse(call: Call<T>, response: Response<T>) {
        var responseModel = getResponse(response, ResponseModel:: class.java)

        // Because the decision uses the body's field, an HTTP 200 reply whose body says statusCode
        // 500 is still treated as an error.
        if(isErrorInWebResponse(responseModel.statusCode)) {
            if(responseModel.message.isNotEmpty())
                showErrorMessage(responseModel.message)
            else
            {
                showErrorMessage("Something went wrong. Please try again")
            }
        } else {
            handleResponseData(response.body() as T)
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // ConnectException, UnknownHostException and SocketTimeoutException all extend
        // IOException, so any IOException gets the network message.
        if (isKnownException(t))
            showErrorMessage("Due to network connection error we're having trouble.")
        else
            showErrorMessage("Something went wrong. Please try again")
    }

    private fun isKnownException(t: Throwable): Boolean {
        return (t is ConnectException ||
                t is UnknownHostException ||
                t is SocketTimeoutException ||
                t is IOException)
    }

    // Non-2xx responses are parsed from the error body; missing bodies fall back to a default error model
    private fun <T : Any> getResponse(tResponse: Response<out T>, tClass: Class<T>): T {
        val code = tResponse.code()
        // Any code outside 200..299, such as 404 or 500, takes the error-body path through the
        // Retrofit converter for tClass.
        if (code <= 199 || code >= 300) {
            val converter = RestClient.getRetrofitClient()
                .responseBodyConverter<T>(tClass, arrayOfNulls(0))
            return try {
                converter.convert(tResponse.errorBody()!!)!!
            } catch (e: IOException) {
                e.printStackTrace()
                // A conversion IOException falls back to the canned JSON, whose statusCode 0 makes
                // onResponse show that JSON's network message.
                GsonBuilder().create().fromJson(createErrorMsgJson(), tClass)
            }
        } else {
            return if (tResponse.body() == null)
                GsonBuilder().create().fromJson(createErrorMsgJson(), tClass);
            else
                tResponse.body() as T
        }
    }


    private fun createErrorMsgJson(): String {
        return """

            {
              "status": true,
              "statusCode": 0,
              "message": "Due to network connection error we\'re having trouble",
              "MemberLeaveListResultModel": {
              
              }
            }
            """.trimIndent()
    }

    private fun isErrorInWebResponse(statusCode: Int): Boolean {
        return statusCode != 200
    }

}
