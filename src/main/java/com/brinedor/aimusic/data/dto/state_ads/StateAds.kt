/*
 * Four states for tracking an ad's load, including a None state.
 */
package com.brinedor.aimusic.data.dto.state_ads

enum class StateAds {
    Loading, Loaded, Error, None
}
