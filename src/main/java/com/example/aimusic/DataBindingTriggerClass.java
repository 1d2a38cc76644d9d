/*
 * Carries only the BindingBuildInfo annotation read by the data-binding build tools.
 */
package com.example.aimusic;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
