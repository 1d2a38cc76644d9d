/*
 * Gives Java callers static access to the ProxSurveyConfig singleton: setKeyConfig passes a key
 * string to it, and showSurveyIfNecessary passes an activity to its showSurveyIfNecessary. Each
 * method looks up the singleton on every call and keeps no state here.
 */
package com.brinedor.survey

import android.app.Activity
import androidx.annotation.Keep
import com.google.survey.ProxSurveyConfig

@Keep
object SurveyUtils {

    @JvmStatic
    fun getInstance(): SurveyUtils = this

    @JvmStatic
    fun setKeyConfig(keyConfig: String) {
        ProxSurveyConfig.getInstance().setKeyConfig(keyConfig)
    }

    @JvmStatic
    fun showSurveyIfNecessary(activity: Activity) {
        ProxSurveyConfig.getInstance().showSurveyIfNecessary(activity)
    }

    @JvmStatic
    fun showSurveyIfNecessary(activity: Activity, isDebug: Boolean) {
        ProxSurveyConfig.getInstance().showSurveyIfNecessary(activity)
    }
}
