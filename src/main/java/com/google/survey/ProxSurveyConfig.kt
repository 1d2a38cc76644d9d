/*
 * One shared instance (getInstance) reads a JSON survey from Remote Config and builds a Dialog
 * from the base survey layout, with one of eight bodies inflated into it and texts taken from the
 * JSON. setKeyConfig must come first: one key names both the Remote Config value and the flag in
 * the "prox_survey" preferences that marks the survey submitted. It reads whatever Remote Config
 * has activated at call time. Submitting logs the answers, sets the flag and swaps the body for
 * the submitted view, which closes itself after 1.5 seconds.
 */
package com.google.survey

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.brinedor.proxads.databinding.DialogSurvey1Binding
import com.brinedor.proxads.databinding.DialogSurvey2Binding
import com.brinedor.proxads.databinding.DialogSurvey3Binding
import com.brinedor.proxads.databinding.DialogSurvey4Binding
import com.brinedor.proxads.databinding.DialogSurvey5Binding
import com.brinedor.proxads.databinding.DialogSurvey6Binding
import com.brinedor.proxads.databinding.DialogSurvey7Binding
import com.brinedor.proxads.databinding.DialogSurvey8Binding
import com.brinedor.proxads.databinding.DialogSurveyBinding
import com.google.ads.pro.utils.logFirebaseEvent
import com.google.remoteconfig.RemoteConfigManager
import org.json.JSONObject

/**
 * Shows a survey dialog when the Remote Config value under [setKeyConfig]'s key asks for one:
 * a JSON object {"status": true, "type": 1..8, "title": "...", "description": "...",
 * "questions": [...], "options": [...]}. The type picks the survey layout; questions and options
 * fill its question labels and its choices in layout order. A submitted survey is logged as the
 * analytics event "Survey_Submit" and not asked again for that key; "Not now" asks again later.
 */
class ProxSurveyConfig private constructor() {
    private var keyConfig = ""

    fun setKeyConfig(key: String) {
        keyConfig = key
    }

    fun showSurveyIfNecessary(activity: Activity) {
        val prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // Once submitted under this key, the survey is not built again.
        if (prefs.getBoolean(keyConfig, false)) return
        val json = RemoteConfigManager.getInstance().firebaseRemoteConfig.getString(keyConfig)
        // A value that is not a JSON object fails to parse, and no dialog is shown.
        val config = runCatching { JSONObject(json) }.getOrNull() ?: return
        // A missing status reads as false, so the JSON must turn it on. A finishing or destroyed
        // activity cannot host the dialog window.
        if (!config.optBoolean("status") || activity.isFinishing || activity.isDestroyed) return

        val binding = DialogSurveyBinding.inflate(activity.layoutInflater)
        val inflater = activity.layoutInflater
        val main = binding.layoutMain
        // Types 2 to 8 pick their own layouts. Type 1, a missing type or any other number gets
        // layout 1. Each body is attached to layoutMain.
        val body: View = when (config.optInt("type", 1)) {
            2 -> DialogSurvey2Binding.inflate(inflater, main, true).root
            3 -> DialogSurvey3Binding.inflate(inflater, main, true).root
            4 -> DialogSurvey4Binding.inflate(inflater, main, true).root
            5 -> DialogSurvey5Binding.inflate(inflater, main, true).root
            6 -> DialogSurvey6Binding.inflate(inflater, main, true).root
            7 -> DialogSurvey7Binding.inflate(inflater, main, true).root
            8 -> DialogSurvey8Binding.inflate(inflater, main, true).root
            else -> DialogSurvey1Binding.inflate(inflater, main, true).root
        }
        // The null fallback keeps the layout's own text when title or description is absent.
        config.optString("title", null)?.let { binding.titleSurvey1.text = it }
        config.optString("description", null)?.let { binding.titleSurvey2.text = it }
        val labels = ArrayList<TextView>()
        val choices = ArrayList<CompoundButton>()
        val answers = ArrayList<EditText>()
        // A single walk of the body lets the JSON arrays match views by position: questions[0]
        // goes to the first plain TextView, and options[0] to the first checkbox or radio button.
        collect(body, labels, choices, answers)
        val questions = config.optJSONArray("questions")
        // Views beyond the array's length keep their layout text, and extra array items are
        // ignored. For example, three labels and two questions leave the third label unchanged.
        labels.forEachIndexed { i, view -> questions?.optString(i, null)?.let { view.text = it } }
        val options = config.optJSONArray("options")
        choices.forEachIndexed { i, view -> options?.optString(i, null)?.let { view.text = it } }
        binding.layoutSubmitted.root.visibility = View.GONE

        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.btnNotNow.setOnClickListener { dialog.dismiss() }
        binding.btnSubmit.setOnClickListener {
            // Answers are numbered from 1, with checked choices first in layout order and then
            // non-blank typed answers. For example, two ticked boxes and one typed text give
            // answer_1 and answer_2 for the boxes and answer_3 for the text.
            val result = Bundle()
            (choices.filter { it.isChecked }.map { it.text } + answers.map { it.text }.filter { it.isNotBlank() })
                .forEachIndexed { i, text -> result.putString("answer_${i + 1}", text.toString()) }
            logFirebaseEvent("Survey_Submit", result)
            // apply updates the in-memory preferences at once, so a later call already sees the
            // survey as submitted.
            prefs.edit().putBoolean(keyConfig, true).apply()
            main.visibility = View.GONE
            binding.btnSubmit.visibility = View.GONE
            binding.btnNotNow.visibility = View.GONE
            binding.layoutSubmitted.root.visibility = View.VISIBLE
            // After 1500 ms this closes the dialog, unless the user has already closed it.
            Handler(Looper.getMainLooper()).postDelayed({ if (dialog.isShowing) dialog.dismiss() }, 1500)
        }
        dialog.show()
    }

    /** Question labels, choices and free-text answers of a survey body, in layout order. */
    private fun collect(
        view: View, labels: MutableList<TextView>, choices: MutableList<CompoundButton>, answers: MutableList<EditText>
    ) {
        // The order of the checks matters. CompoundButton and EditText both extend TextView, so
        // testing TextView first would file every choice and input as a label.
        when (view) {
            is CompoundButton -> choices.add(view)
            is EditText -> answers.add(view)
            is TextView -> labels.add(view)
            is ViewGroup -> for (i in 0 until view.childCount) collect(view.getChildAt(i), labels, choices, answers)
        }
    }

    companion object {
        private const val PREFS = "prox_survey"
        /**
         * Created on the first getInstance. keyConfig lives on this single object, so the last
         * setKeyConfig applies to every caller.
         */
        private val INSTANCE: ProxSurveyConfig by lazy { ProxSurveyConfig() }

        @JvmStatic
        fun getInstance(): ProxSurveyConfig = INSTANCE
    }
}
