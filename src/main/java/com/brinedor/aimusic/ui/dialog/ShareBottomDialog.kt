/*
 * Bottom sheet listing share targets, where tapping a row passes the chosen app's Android package
 * names to a callback given at construction. The TikTok row sends two packages, each other named
 * row sends one, and the Others row sends an empty list. The binding is inflated in onCreateView
 * and all setup runs from onViewCreated, so that setup must stay after inflation.
 */
package com.brinedor.aimusic.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.example.aimusic.databinding.LayoutShareBottomDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; a fragment
 * rebuilt that way by the framework gets the no-op handler.
 */
class ShareBottomDialog(
    private var handleShareSocialAppsEvent: (List<String>) -> Unit =
        ShareBottomDialogNoOpHandler::handleSharedApps,
) : BottomSheetDialogFragment() {

    private lateinit var binding: LayoutShareBottomDialogBinding

    private fun initView() {
        binding.layoutShareLayout.apply {
            // Selected state lets these labels scroll as a marquee if their layout ellipsizes that
            // way.
            txtOthers.isSelected = true
            txtFacebook.isSelected = true
            txtInstagram.isSelected = true
            txtTiktok.isSelected = true
            txtMessenger.isSelected = true
        }
    }

    private fun initData() {
    }

    private fun addEvent() {
        // Only close dismisses here; the share rows leave the sheet open.
        binding.imgClose.setOnClickListener { dismiss() }
        binding.layoutShareLayout.apply {
            tiktokLayout.setOnClickListener {
                handleShareSocialAppsEvent.invoke(
                    listOf(
                        "com.ss.android.ugc.trill",
                        "com.zhiliaoapp.musically",
                    )
                )
            }
            instagramLayout.setOnClickListener {
                handleShareSocialAppsEvent.invoke(
                    listOf(
                        "com.instagram.android",
                    )
                )
            }
            messengerLayout.setOnClickListener {
                handleShareSocialAppsEvent.invoke(
                    listOf(
                        "com.facebook.orca",
                    )
                )
            }
            facebookLayout.setOnClickListener {
                handleShareSocialAppsEvent.invoke(
                    listOf(
                        "com.facebook.katana",
                    )
                )
            }
            othersLayout.setOnClickListener {
                handleShareSocialAppsEvent.invoke(
                    listOf()
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutShareBottomDialogBinding.inflate(inflater, container, false)
        dialog?.window?.apply {
            // A transparent window background lets the sheet's own layout shape show, and the dim
            // flag keeps the content behind darkened.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        addEvent()
    }

}
