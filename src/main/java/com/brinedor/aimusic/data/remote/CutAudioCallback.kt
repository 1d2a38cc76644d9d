/*
 * Turns an OkHttp cut-audio reply into a Resource<String> for the supplied observer, logging one
 * analytics event per stage and outcome.
 */
package com.brinedor.aimusic.data.remote

import android.util.Log
import com.brinedor.aimusic.data.Resource
import com.google.ads.pro.utils.logFirebaseEvent
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class CutAudioCallback(
    private val observeCutAudioEvent: (Resource<String>) -> Unit
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        logFirebaseEvent("Home_Step3_Suggested_Request_Fail")
        // A transport failure has no HTTP status, so the exception's hash code fills the code
        // slot.
        observeCutAudioEvent(Resource.DataError(e.hashCode(), e.message.toString()))
    }

    override fun onResponse(call: Call, response: Response) {
        logFirebaseEvent("Home_Step3_Suggested_Request_Success")
        // Only exactly 200 counts as success; any other code, even another 2xx, becomes DataError
        // with that code.
        if (response.code == 200) {
            logFirebaseEvent("Home_Step3_Suggested_Output_Success")
            // With no body, the null passes through toString and the observer receives the text
            // "null".
            observeCutAudioEvent(Resource.Success(response.body?.string().toString()))
        } else {
            logFirebaseEvent("Home_Step3_Suggested_Output_Fail")
            Log.i("CutAudio", "Error in cutting audio: ${response.code} - ${response.message}")
            observeCutAudioEvent(Resource.DataError(response.code, response.message))
        }
        // The body is already read in the success branch, so closing here only releases the
        // response.
        response.close()
    }
}
