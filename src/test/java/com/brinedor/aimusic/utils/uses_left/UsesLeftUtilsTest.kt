package com.brinedor.aimusic.utils.uses_left

import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Runs under Robolectric so Hawk has an application context and can store the counts.
 */
@RunWith(RobolectricTestRunner::class)
class UsesLeftUtilsTest {

    @Test
    fun freeUsesStartAtOneAreSpentToZeroAndRefilledByTheConfiguredAmount() {
        Hawk.init(RuntimeEnvironment.getApplication()).build()
        assertEquals(1, UsesLeftUtils.usesLeftAIPrompt)
        // Spends twice from a count of one, so the second spend would go below zero.
        UsesLeftUtils.usesLeftAIPrompt--
        UsesLeftUtils.usesLeftAIPrompt--
        // spending past zero leaves zero
        assertEquals(0, UsesLeftUtils.usesLeftAIPrompt)
        // a refill amount below one (a bad remote setting) still gives one use
        UsesLeftUtils.moreUsesAIPrompt = 0
        UsesLeftUtils.usesLeftAIPrompt += UsesLeftUtils.moreUsesAIPrompt
        assertEquals(1, UsesLeftUtils.usesLeftAIPrompt)
    }
}
