/*
 * Shows a five-star rating dialog as a fragment. newInstance stores a layout id in the arguments,
 * onCreate reads it back, onCreateView inflates it, and onViewCreated binds the views and click
 * handlers. Tapping a star records the rating, reports it to the configured listener and lights
 * that many stars. Ratings 1 to 3 reveal a comment box and submit button, while 4 or 5 set the
 * "isRated" flag in the "prox" preferences, open the store page and close the dialog after a
 * second. Submitting sets the same flag, shows a thank-you alert and passes the rating and comment
 * to the listener.
 */
package com.google.rate

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.brinedor.proxads.R

class RateDialog : DialogFragment() {
    private var mConfig: ProxRateConfig? = null
    /**
     * Holds 0 until a star is tapped; clickSubmit treats anything below 1 as no selection.
     */
    private var starRate = 0
    /**
     * Five labels indexed by rating minus one, filled in initView.
     */
    private var starDes: List<String>? = null
    /**
     * Root of the inflated layout; every view lookup goes through it, so lookups yield null before
     * onCreateView runs.
     */
    private var mView: View? = null

    private var btnStar1: ImageView? = null
    private var btnStar2: ImageView? = null
    private var btnStar3: ImageView? = null
    private var btnStar4: ImageView? = null
    private var btnStar5: ImageView? = null
    private var txtStarDes: TextView? = null
    private var edtComment: EditText? = null
    private var layoutLater: View? = null
    private var btnSubmit: Button? = null

    /**
     * Default layout, replaced in onCreate by the id from the arguments whenever arguments exist.
     */
    @LayoutRes
    private var layoutId = R.layout._dialog_rating

    val config: ProxRateConfig?
        get() = mConfig

    /**
     * Title, icons, hint and the outside-touch setting are read only in loadConfig during view
     * setup, while the listener is read again at each click.
     */
    fun setConfig(config: ProxRateConfig) {
        mConfig = config
    }

    private fun clickStar(star: Int) {
        // Values outside 1..5 skip the rating update and reach the when below, which clears all
        // stars.
        if (star in 1..5) {
            starRate = star
            if (mConfig != null && mConfig!!.listener != null) {
                mConfig!!.listener!!.onChangeStar(starRate)
            }
            // The label index is the star minus one, e.g. star 4 shows the fourth label.
            txtStarDes?.text =
                starDes?.get(star - 1)
            // Low ratings keep the dialog open for a comment; the later option is hidden once any
            // star is chosen.
            if (starRate in 1..3) {
                edtComment?.visibility = View.VISIBLE
                layoutLater?.visibility = View.GONE
                btnSubmit?.visibility = View.VISIBLE
            } else {
                // High ratings are sent straight to the store page
                edtComment?.visibility = View.GONE
                layoutLater?.visibility = View.GONE
                btnSubmit?.visibility = View.GONE
                // The flag is written with apply, so the write finishes asynchronously while the
                // store page opens.
                requireContext().getSharedPreferences("prox", Context.MODE_PRIVATE)
                    .edit().putBoolean("isRated", true).apply()
                linkToStore()
                // Dismissal waits 1000 ms on the main looper; since dismiss checks isVisible, a
                // dialog that is no longer visible by then is left alone.
                Handler(Looper.getMainLooper()).postDelayed({
                    dismiss()
                }, 1000)
            }
        }
        // Lights stars 1 through the chosen number, e.g. 3 activates the first three and clears 4
        // and 5.
        when (star) {
            1 -> initViewStar(true, false, false, false, false)
            2 -> initViewStar(true, true, false, false, false)
            3 -> initViewStar(true, true, true, false, false)
            4 -> initViewStar(true, true, true, true, false)
            5 -> initViewStar(true, true, true, true, true)
            else -> initViewStar(false, false, false, false, false)
        }
    }

    private fun clickSubmit(v: View) {
        hideKeyboard(v)
        // starRate is 0 when no star was tapped, so a notice appears and the rating dialog stays
        // open.
        if (starRate < 1) {
            val alertDialog = AlertDialog.Builder(requireActivity()).create()
            alertDialog.setTitle(getString(R.string._notify))
            alertDialog.setMessage(getString(R.string._please_select_star))
            alertDialog.setButton(
                AlertDialog.BUTTON_NEUTRAL, getString(R.string._ok)
            ) { dialog, which -> dialog.dismiss() }
            alertDialog.show()
        } else {
            // Same rated flag that high ratings set in clickStar.
            requireContext().getSharedPreferences("prox", Context.MODE_PRIVATE)
                .edit().putBoolean("isRated", true).apply()
            val alertDialog = AlertDialog.Builder(requireActivity()).create()
            alertDialog.setTitle(getString(R.string._thanks))
            alertDialog.setMessage(getString(R.string._thank_for_rating))
            // onDone fires only when the OK button on the thank-you alert is pressed.
            alertDialog.setButton(
                AlertDialog.BUTTON_NEUTRAL, getString(R.string._ok)
            ) { dialog, which ->
                dialog.dismiss()
                if (mConfig != null && mConfig!!.listener != null) {
                    mConfig!!.listener!!.onDone()
                }
            }
            // The rating dialog closes before the alert shows; the alert is built from the
            // activity, not from this dialog.
            dismiss()
            alertDialog.show()
            if (mConfig != null && mConfig!!.listener != null) {
                var comment: String
                // The comment is looked up again from the layout; if the lookup throws, an empty
                // string is sent instead.
                comment = try {
                    val edtComment = mView?.findViewById<EditText>(R.id.comment)
                    edtComment?.text.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                mConfig!!.listener!!.onSubmitButtonClicked(starRate, comment)
            }
        }
    }

    private fun hideKeyboard(v: View) {
        val imm = requireContext().getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    /**
     * Views must be found before listeners are attached, so initView runs first.
     */
    private fun init() {
        initView()
        initEvents()
    }

    private fun initEvents() {
        btnStar1?.setOnClickListener { clickStar(1) }
        btnStar2?.setOnClickListener { clickStar(2) }
        btnStar3?.setOnClickListener { clickStar(3) }
        btnStar4?.setOnClickListener { clickStar(4) }
        btnStar5?.setOnClickListener { clickStar(5) }
        btnSubmit?.setOnClickListener { view -> clickSubmit(view) }
        // The later option reports to the listener and closes without setting the rated flag.
        layoutLater?.setOnClickListener {
            if (mConfig != null && mConfig!!.listener != null) {
                mConfig!!.listener!!.onLaterButtonClicked()
            }
            dismiss()
        }
        // Tapping the dialog's root view hides the keyboard.
        mView?.setOnClickListener { v -> hideKeyboard(v!!) }
    }

    private fun initView() {
        // Makes the window transparent, full width, content height and centred so the layout's own
        // background shows.
        if (dialog != null) {
            val window: Window? = dialog!!.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val wlp: WindowManager.LayoutParams = window.attributes
                wlp.gravity = Gravity.CENTER
                window.attributes = wlp
            }
        }
        // Runs before the view fields are assigned; loadConfig does its own lookups on mView.
        if (mConfig != null) {
            loadConfig()
        }
        // Order matches ratings 1 to 5 for the index used in clickStar.
        starDes = listOf(
            getString(R.string._very_bad),
            getString(R.string._not_good),
            getString(R.string._quite_ok),
            getString(R.string._very_good),
            getString(R.string._excellent)
        )
        // Each lookup is wrapped so a failure leaves the field null, and later uses go through
        // safe calls, so a missing view is skipped.
        btnStar1 = try {
            mView?.findViewById(R.id.btn_rate1)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        btnStar2 = try {
            mView?.findViewById(R.id.btn_rate2)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        btnStar3 = try {
            mView?.findViewById(R.id.btn_rate3)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        btnStar4 = try {
            mView?.findViewById(R.id.btn_rate4)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        btnStar5 = try {
            mView?.findViewById(R.id.btn_rate5)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        txtStarDes = try {
            mView?.findViewById(R.id.star_des)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        edtComment = try {
            mView?.findViewById(R.id.comment)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Clears any text left in the comment box when the view is set up.
        edtComment?.setText("")

        layoutLater = try {
            mView?.findViewById(R.id.layout_later)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        btnSubmit = try {
            mView?.findViewById(R.id.submit)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Each flag sets the activated state of the star with the same number, which star drawables
     * can use to show selection.
     */
    private fun initViewStar(s1: Boolean, s2: Boolean, s3: Boolean, s4: Boolean, s5: Boolean) {
        btnStar1?.isActivated = s1
        btnStar2?.isActivated = s2
        btnStar3?.isActivated = s3
        btnStar4?.isActivated = s4
        btnStar5?.isActivated = s5
    }

    /**
     * Tries the store app's market scheme first and falls back to the web page when no activity
     * handles it.
     */
    private fun linkToStore() {
        val PKG = requireActivity().packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$PKG")
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$PKG")
                )
            )
        }

    }

    private fun loadConfig() {
        // Outside touches close the dialog only when the config value is true; a null config or
        // value counts as false.
        if (dialog != null) dialog!!.setCanceledOnTouchOutside(
            mConfig?.isCanceledOnTouchOutside == true
        )
        // Each override applies only when its config value is non-null and sits in its own try, so
        // one failure does not stop the rest.
        try {
            if (mConfig?.title != null) {
                val title = mView?.findViewById<TextView>(R.id.tv_rating_title)
                title?.text = mConfig?.title
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (mConfig?.description != null) {
                val description = mView?.findViewById<TextView>(R.id.tv_rating_description)
                description?.text = mConfig?.description
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (mConfig?.foregroundIcon != null) {
                val iconForeground = mView?.findViewById<ImageView>(R.id.icon)
                iconForeground?.setImageDrawable(mConfig?.foregroundIcon)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (mConfig?.backgroundIcon != null) {
                // Same ImageView as the foreground icon: one config value sets its image, the
                // other its background.
                val iconBg = mView?.findViewById<ImageView>(R.id.icon)
                iconBg?.background = mConfig?.backgroundIcon
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (mConfig?.commentHint != null) {
                val commentInput = mView?.findViewById<EditText>(R.id.comment)
                commentInput?.hint = mConfig?.commentHint
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Ignores calls while not visible and uses dismissAllowingStateLoss, so it can run after state
     * is saved, e.g. from the delayed callback.
     */
    override fun dismiss() {
        if (isVisible) try {
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            val args = requireArguments()
            // newInstance always puts this key; if it is absent, Bundle.getInt returns 0.
            layoutId = args.getInt(LAYOUT_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned view itself.
        mView = inflater.inflate(
            layoutId, container, false
        )
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init needs mView, which onCreateView has set by this point.
        init()
    }

    @SuppressLint("CommitTransaction")
    override fun show(manager: FragmentManager, tag: String?) {
        // A visible instance is not shown a second time.
        if (isVisible) {
            return
        }
        try {
            // Removes this fragment from the manager before showing it again; any exception, such
            // as state already saved, is printed and the dialog is not shown.
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val LAYOUT_ID = "LAYOUT_ID"
        /**
         * Falls back to the default rating layout when no id is passed.
         */
        fun newInstance(@LayoutRes layoutId: Int = R.layout._dialog_rating): RateDialog {
            val bundle = Bundle()
            bundle.putInt(LAYOUT_ID, layoutId)
            val dialog = RateDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
