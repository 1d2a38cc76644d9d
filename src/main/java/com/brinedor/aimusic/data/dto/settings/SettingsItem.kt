/*
 * Holds one settings row: a drawable icon id, a label and a mutable action lambda.
 */
package com.brinedor.aimusic.data.dto.settings

import androidx.annotation.DrawableRes

data class SettingsItem(
    @DrawableRes
    var imgStart: Int = 0,
    var name: String = "",
    var action: () -> Unit = {}
)
