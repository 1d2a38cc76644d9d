/*
 * Writes star-rating feedback to a Firebase Realtime Database through one root reference that is
 * created on first use and then cached in the object. Each call of trackingRateFeedback creates a
 * new push key, so earlier feedback entries are never overwritten.
 */
package com.brinedor.aimusic.utils.tracking

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

object TrackingUtils {

    private const val DATABASE_URL = "https://feedback-db.example/"
    private var trackingFeedbackDatabase: DatabaseReference? = null

    /**
     * Creates the root reference only when the cached field is still null and reuses it after
     * that, so the `!!` only ever sees a value that was just set.
     */
    private fun getDatabaseInstance(): DatabaseReference {
        if (trackingFeedbackDatabase == null) {
            trackingFeedbackDatabase = FirebaseDatabase.getInstance(DATABASE_URL).reference
        }
        return trackingFeedbackDatabase!!
    }

    fun trackingToDatabase(eventName: String) {
    }

    fun trackingRateFeedback(rate: Int, feedback: String) {
        getDatabaseInstance().apply {
            val rateFeedbackDatabase: DatabaseReference =
                getDatabaseInstance().child("feedback/Ver_${"2.2.4".replace(".", "")}/${push().key.toString()}")
            rateFeedbackDatabase.apply {
                // The rate becomes the key name, so rate 4 stores the feedback text under
                // <key>/4_star.
                child("/${rate}_star").setValue(feedback)
            }
        }
    }

    fun sendToken(token: String) {
    }
}
