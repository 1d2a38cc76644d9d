/*
 * Extension functions and top-level helpers for everyday Android UI work: visibility changes,
 * one-shot toast and snackbar messages, navigation and fragment transactions, dialogs, the soft
 * keyboard, view animations, Glide image loading and text styling. Most act only on their receiver
 * and keep no state. The exception is a pair of top-level variables, shared by every view that
 * goes through viewPerformClick. The LiveData-driven helpers read each event through
 * getContentIfNotHandled and act only when it returns content. Snackbars raise
 * EspressoIdlingResource while they are on screen and lower it when they are dismissed.
 */
package com.brinedor.aimusic.utils.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.BitmapTransitionFactory
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.example.aimusic.R
import com.example.aimusic.utils.others.EspressoIdlingResource
import com.github.florent37.viewanimator.ViewAnimator
import com.google.android.material.snackbar.Snackbar
import com.brinedor.aimusic.utils.color.color
import com.brinedor.aimusic.utils.others.SingleEvent
import com.brinedor.aimusic.utils.string.highlight

import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * Adds a new TextWatcher on each call and never removes any, so calling it twice runs both lambdas
 * on every edit. Only the after-change text is forwarded, as a String.
 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    })
}

/**
 * Observes for as long as the owner's lifecycle allows. A String payload is shown as is, and an
 * Int is read as a string resource id. Any other payload type is dropped without notice.
 * timeLength goes straight to Toast.makeText, so it should be Toast.LENGTH_SHORT or
 * Toast.LENGTH_LONG.
 */
fun View.showToast(
    lifecycleOwner: LifecycleOwner, ToastEvent: LiveData<SingleEvent<Any>>, timeLength: Int
) {
    ToastEvent.observe(lifecycleOwner, { value ->
        value.getContentIfNotHandled()?.let {
            when (it) {
                is String -> Toast.makeText(context, it, timeLength).show()
                is Int -> Toast.makeText(context, context.getString(it), timeLength).show()
            }
        }
    })
}

fun View.toVisible() {
    visibility = View.VISIBLE
}

/**
 * INVISIBLE keeps the view's space in the layout, while toGone below removes it from layout as
 * well.
 */
fun View.toInvisible() {
    visibility = View.INVISIBLE
}

fun View.toGone() {
    visibility = View.GONE
}


/**
 * Uses the same String or Int dispatch as showToast, but hides the soft keyboard before each
 * snackbar is shown.
 */
fun View.setupSnackbar(
    lifecycleOwner: LifecycleOwner, snackbarEvent: LiveData<SingleEvent<Any>>, timeLength: Int
) {
    snackbarEvent.observe(lifecycleOwner, { value ->
        value.getContentIfNotHandled()?.let {
            when (it) {
                is String -> {
                    hideKeyboard()
                    showSnackbar(it, timeLength)
                }
                is Int -> {
                    hideKeyboard()
                    showSnackbar(context.getString(it), timeLength)
                }
            }
        }
    })
}


/**
 * Shows the given message in a Snackbar.
 */
fun View.showSnackbar(
    snackbarText: String, timeLength: Int
) {

    Snackbar.make(this, snackbarText, timeLength).run {
        // The counter is raised when the bar appears and lowered when it is dismissed, so it is
        // above zero only while a snackbar is visible.
        addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                EspressoIdlingResource.decrement() // Snackbar has finished displaying
            }

            override fun onShown(sb: Snackbar?) {
                EspressoIdlingResource.increment()
            }
        })
        // show() comes after addCallback, so the callback is in place before the bar can appear.
        show()
    }
}


/**
 * Creates nav options with slide transitions, popping up to the given destination
 */
fun createFragmentTransition(@IdRes navIdToPopUp: Int = 0) = NavOptions.Builder()
    .setEnterAnim(R.anim.slide_in_right)
    .setExitAnim(R.anim.slide_out_left)
    .setPopEnterAnim(R.anim.slide_in_right)
    .setPopExitAnim(R.anim.slide_out_left)
    .setPopUpTo(navIdToPopUp, true)
    .build()

/**
 * Pops up to the current destination, inclusive. The screen being left is removed from the back
 * stack, so Back skips it. With no current destination the id falls back to 0. findNavController
 * throws when the fragment is not inside a NavHost.
 */
fun Fragment.navigate(id: Int, bundle: Bundle? = null) {
    findNavController().navigate(
        id, bundle, createFragmentTransition(findNavController().currentDestination?.id ?: 0)
    )
}

/**
 * Top-level, so one value is shared by every view in the process. It is only reset here, never
 * read.
 */
private var mLastClickTime: Long = 0
/**
 * Holds the last view passed to viewPerformClick, and keeps it referenced until another view takes
 * its place.
 */
private var currentViewClick: View? = null

/**
 * The debounce comes from disabling the view on each click and enabling it again after timeDelay
 * ms. With the default of 1000, taps within one second are ignored, because a disabled view gets
 * no clicks. Any click listener already on the view is replaced.
 */
fun View.viewPerformClick(
    timeDelay: Long = 1000, onClick: () -> Unit
) {
    // Preventing multiple clicks, using threshold of timeDelay milliseconds
    if (this != currentViewClick) {
        // a different view than the previously clicked one resets the last click time
        mLastClickTime = 0
    }
    currentViewClick = this

    this.setOnClickListener {
        // Disabled before onClick runs, so a tap that arrives while the callback is still working
        // is dropped too.
        this.isEnabled = false
        onClick.invoke()
        // The no-argument Handler binds to the looper of the calling thread, which is the main
        // thread for click listeners.
        Handler().postDelayed({ this.isEnabled = true }, timeDelay)
    }
}

/**
 * hierarchy yields this destination, then each graph that encloses it. The result is true when
 * destId is the destination itself or any parent graph, for example the id of a nested graph the
 * screen sits in.
 */
fun NavDestination.matchDestination(@IdRes destId: Int): Boolean =
    hierarchy.any { it.id == destId }

/**
 * Uses the class name as both the tag and the back-stack name, so two instances of one class share
 * a tag. commit() is asynchronous. Any exception, such as committing after state was saved, is
 * printed, and the call returns without the change.
 */
fun AppCompatActivity.replaceFragment(
    @IdRes containerId: Int, fragment: Fragment, isAddToBackStack: Boolean = true
) {
    try {
        val fmTransaction = supportFragmentManager.beginTransaction()
        if (isAddToBackStack) fmTransaction.addToBackStack(fragment.javaClass.name)
        fmTransaction.setReorderingAllowed(true)
        fmTransaction.replace(containerId, fragment, fragment.javaClass.name)
        fmTransaction.commit()
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * Same steps as replaceFragment, but add keeps fragments already in the container and places the
 * new one on top.
 */
fun AppCompatActivity.addFragment(
    @IdRes containerId: Int, fragment: Fragment, isAddToBackStack: Boolean = true
) {
    try {
        val fmTransaction = supportFragmentManager.beginTransaction()
        if (isAddToBackStack) fmTransaction.addToBackStack(fragment.javaClass.name)
        fmTransaction.setReorderingAllowed(true)
        fmTransaction.add(containerId, fragment, fragment.javaClass.name)
        fmTransaction.commit()
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * Kept beside the Context version. For an Activity receiver Kotlin picks this one, as the more
 * specific receiver type.
 */
fun Activity.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * requireActivity throws IllegalStateException when the fragment is not attached.
 */
fun Fragment.showToast(message: String) {
    requireActivity().showToast(message)
}


/**
 * addFromActivity picks the activity's manager, for a container in the activity layout, or
 * childFragmentManager, for a container inside this fragment's view. A failed cast, when there is
 * no host or the host is not an AppCompatActivity, is caught like any other exception. The
 * two-argument setCustomAnimations sets only the enter and exit animations, not pop ones.
 */
fun Fragment.replaceFragmentWithAnim(
    @IdRes containerId: Int,
    fragment: Fragment,
    isAddToBackStack: Boolean = true,
    addFromActivity: Boolean = false
) {
    try {
        val fmTransaction = if (addFromActivity) {
            (activity as AppCompatActivity).supportFragmentManager.beginTransaction()
        } else {
            childFragmentManager.beginTransaction()
        }
        if (isAddToBackStack) fmTransaction.addToBackStack(fragment.javaClass.name)

        fmTransaction.setCustomAnimations(
            R.anim.zoom_in,
            R.anim.zoom_out
        )
        fmTransaction.replace(containerId, fragment, fragment.javaClass.name)
        fmTransaction.commit()
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * Same as replaceFragmentWithAnim, without custom animations.
 */
fun Fragment.replaceFragment(
    @IdRes containerId: Int,
    fragment: Fragment,
    isAddToBackStack: Boolean = true,
    addFromActivity: Boolean = false
) {
    try {
        val fmTransaction = if (addFromActivity) {
            (activity as AppCompatActivity).supportFragmentManager.beginTransaction()
        } else {
            childFragmentManager.beginTransaction()
        }
        if (isAddToBackStack) fmTransaction.addToBackStack(fragment.javaClass.name)
        fmTransaction.replace(containerId, fragment, fragment.javaClass.name)
        fmTransaction.commit()
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * The activity parameter shadows Fragment.activity and is used only when addFromActivity is true.
 * Otherwise the child manager is used and the argument is ignored.
 */
fun Fragment.replaceFragment(
    activity: Activity,
    @IdRes containerId: Int,
    fragment: Fragment,
    isAddToBackStack: Boolean = true,
    addFromActivity: Boolean = false
) {
    try {
        val fmTransaction = if (addFromActivity) {
            (activity as AppCompatActivity).supportFragmentManager.beginTransaction()
        } else {
            childFragmentManager.beginTransaction()
        }
        if (isAddToBackStack) fmTransaction.addToBackStack(fragment.javaClass.name)
        fmTransaction.replace(containerId, fragment, fragment.javaClass.name)
        fmTransaction.commit()
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

fun Fragment.showDialog(dialogFragment: DialogFragment) {
    // The isAdded guard stops a second show() of the same instance. Separate instances of one
    // class still both show, under the same tag.
    if (dialogFragment.isAdded) return
    dialogFragment.show(childFragmentManager, dialogFragment.javaClass.name)
}

/**
 * Same guard as the Fragment version, on the activity's manager.
 */
fun AppCompatActivity.showDialog(dialogFragment: DialogFragment) {
    if (dialogFragment.isAdded) return
    dialogFragment.show(supportFragmentManager, dialogFragment.javaClass.name)
}

/**
 * The tag is the simple name of the receiver's runtime class, so any object logs under its own
 * class name.
 */
fun Any.logD(log: String) = Log.d(this::class.java.simpleName, log)

/**
 * onStop runs when the animation ends. goneAndAnotherViewVisible chains on it.
 */
fun View.zoomIn(duration: Long = 2000, onAnimationEnd: () -> Unit = {}) {
    ViewAnimator.animate(this)
        .zoomIn()
        .duration(duration)
        .decelerate()
        .onStop { onAnimationEnd.invoke() }
        .start()
}

/**
 * Repeats without end, and no handle to stop it is returned.
 */
fun View.shakeAndZoom() {
    ViewAnimator.animate(this)
        .tada()
        .duration(3000)
        .repeatMode(ViewAnimator.RESTART)
        .repeatCount(ViewAnimator.INFINITE)
        .decelerate()
        .start()
}

/**
 * Five keyframes per property, spread over four equal intervals. At the default of 3000 ms that is
 * 750 ms apart: scale grows to 1.4 while alpha falls to 0. REVERSE then plays the sequence
 * backward, so the view fades back in as it shrinks.
 */
fun View.blinkAlphaRipple(duration: Long = 3000) {
    ViewAnimator.animate(this)
        .scaleX(1f, 1.1f, 1.2f, 1.3f, 1.4f)
        .scaleY(1f, 1.1f, 1.2f, 1.3f, 1.4f)
        .alpha(1f, 0.75f, 0.5f, 0.25f, 0f)
        .duration(duration)
        .repeatMode(ViewAnimator.REVERSE)
        .repeatCount(ViewAnimator.INFINITE)
        .start()
}

fun View.zoomInZoomOutAnimation(duration: Long) {
    // This constructor scales from 100% to 110% around the view's top-left corner. REVERSE with
    // INFINITE grows and then shrinks the view, one leg per duration ms, forever.
    val zoomInZoomOutAnimation: Animation =
        ScaleAnimation(
            1f, 1.1f, 1f, 1.1f
        )
    zoomInZoomOutAnimation.duration = duration
    zoomInZoomOutAnimation.repeatCount = Animation.INFINITE
    zoomInZoomOutAnimation.repeatMode = Animation.REVERSE
    startAnimation(zoomInZoomOutAnimation)
}

fun View.showKeyboard() {
    // The safe cast leaves the manager null when the service is missing, and then nothing happens.
    // The view generally needs focus for the keyboard to open.
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.showSoftInput(this, 0)
}

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // Goes by the window token, so any view attached to the window can close the keyboard.
    inputMethodManager?.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * Returns null when the service is unavailable. isActive tells whether this view is the input
 * method's current target, not whether the keyboard is drawn.
 */
fun View.isShowingKeyboard(): Boolean? {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    return inputMethodManager?.isActive(this)
}

/**
 * Repeats forever, from the start each cycle.
 */
fun View.pulseAnimation(duration: Long = 2000) {
    ViewAnimator.animate(this)
        .pulse()
        .duration(duration)
        .repeatMode(ViewAnimator.RESTART)
        .repeatCount(ViewAnimator.INFINITE)
        .start()
}

/**
 * Repeats forever, 2000 ms per cycle.
 */
fun View.rubberAnimation() {
    ViewAnimator.animate(this)
        .rubber()
        .duration(2000)
        .repeatMode(ViewAnimator.RESTART)
        .repeatCount(ViewAnimator.INFINITE)
        .start()
}

/**
 * Both callbacks are tied to this one run, which does not repeat.
 */
fun View.shake(
    duration: Long = 1000,
    onStart: () -> Unit = {},
    onStop: () -> Unit = {}
) {
    ViewAnimator.animate(this)
        .shake()
        .duration(duration)
        .decelerate()
        .onStop { onStop.invoke() }
        .onStart { onStart.invoke() }
        .start()
}

fun View.slide() {
    // RELATIVE_TO_PARENT values are fractions of the parent's width. In a 400 px parent the view
    // moves from -400 to +400 px across its own position every 1500 ms, restarting forever, after
    // a 20 ms start offset.
    val slide: Animation = TranslateAnimation(
        Animation.RELATIVE_TO_PARENT, -1f,
        Animation.RELATIVE_TO_PARENT, 1f,
        Animation.RELATIVE_TO_PARENT, 0f,
        Animation.RELATIVE_TO_PARENT, 0f
    ).apply {
        duration = 1500
        startOffset = 20
        repeatCount = Animation.INFINITE
        repeatMode = Animation.RESTART
    }
    this.startAnimation(slide)
}

/**
 * The values are absolute offsets from the layout position, not steps. Calling translate(10f, 0f)
 * twice leaves the view at 10 px.
 */
fun View.translate(x: Float, y: Float, duration: Long = 50) {
    ViewAnimator.animate(this)
        .translationX(x)
        .translationY(y)
        .duration(duration)
        .onStop {
            // Once the animation ends, the view stays at the offsets it was moved by.
            translationX = x
            translationY = y
        }
        .start()
}


/**
 * Fades this view out over duration, then runs afterFadeOut, makes anotherView visible and zooms
 * it in over the same duration. This view's visibility is not changed here, and it stays at zero
 * alpha.
 */
fun View.goneAndAnotherViewVisible(
    anotherView: View,
    duration: Long = 1000,
    afterFadeOut: () -> Unit = {}
) {
    ViewAnimator.animate(this)
        .fadeOut()
        .duration(duration)
        .onStop {
            afterFadeOut.invoke()
            anotherView.toVisible()
            anotherView.zoomIn(duration)
        }
        .start()
}

/**
 * The array is spread into keyframe colors, spaced evenly over duration.
 */
fun View.changeBackgroundColor(color: IntArray, duration: Long = 2000) {
    ViewAnimator.animate(this)
        .backgroundColor(*color)
        .duration(duration)
        .start()
}

fun View.goUp() {
    // post defers the work until after layout, so y and height hold measured values. With y = 100
    // and height = 80, the offsets run 140, 120, 100 while alpha rises 0, 0.5, 1, once a second,
    // forever.
    post {
        ViewAnimator.animate(this)
            .translationY(y + (height / 2), y + (height / 4), y)
            .alpha(0f, 0.5f, 1f)
            .duration(1000)
            .repeatMode(ViewAnimator.RESTART)
            .repeatCount(ViewAnimator.INFINITE)
            .start()
    }
}

/**
 * Fades this view out in 200 ms, then shows anotherView at once, without animation, and sets this
 * view GONE.
 */
fun View.fadeIn(anotherView: View) {
    ViewAnimator.animate(this)
        .fadeOut()
        .duration(200)
        .onStop {
            anotherView.toVisible()
            this.toGone()
        }
        .start()
}

/**
 * A flags value of 0 means none are set. Otherwise the value replaces the intent's flags rather
 * than adding to them.
 */
fun Activity.goToActivity(cls: Class<*>, bundle: Bundle? = null, flags: Int = 0) {

    val intent = Intent(this, cls)
    if (flags != 0) {
        intent.flags = flags
    }
    bundle?.run {
        intent.putExtras(bundle)
    }
    startActivity(intent)
}

@Suppress("DEPRECATION")
fun TextView.setGradientText(colors: IntArray) {
    // An empty color array is rejected before LinearGradient is built, since colors[0] is read
    // below; the gradient needs two colors, so a single color is given twice.
    if (colors.isEmpty()) {
        throw Exception("Can not give the empty colors list to textView")
    }
    // The gradient runs diagonally from the origin to the width of the current text and the text
    // size, with CLAMP holding the end colors beyond that. It is not recomputed when the text
    // changes later.
    val gradient = LinearGradient(
        0f, 0f, this.paint.measureText(this.text.toString()),
        this.textSize, if (colors.size == 1) colors + colors else colors, null, Shader.TileMode.CLAMP
    )
    this.paint.shader = gradient
    // The shader draws the gradient. setTextColor also triggers a redraw, which applies it.
    this.setTextColor(colors[0])
}

/**
 * The text is measured in the background, then applied when the view next measures. The text style
 * must not change between this call and that measure, since the precomputed text is tied to the
 * params read here.
 */
fun AppCompatTextView.setTextFutureExt(text: String) {
    setTextFuture(
        PrecomputedTextCompat.getTextFuture(
            text,
            TextViewCompat.getTextMetricsParams(this),
            null
        )
    )
}

/**
 * Unlike the text view version, create() measures the text at once on the calling thread.
 */
fun AppCompatEditText.setTextFutureExt(text: String) {
    setText(
        PrecomputedTextCompat.create(
            text,
            TextViewCompat.getTextMetricsParams(this)
        )
    )
}

fun View.listenKeyboardShowEvent(observeKeyboardShowEvent: (Boolean) -> Unit = {}) {
    // Runs on every layout pass, not only when the keyboard changes, and the listener is never
    // removed. Example: root height 2000 and r.bottom 1200 give 800 > 300, so true. r.bottom 1900
    // gives 100, so false.
    viewTreeObserver.addOnGlobalLayoutListener {
        val r = Rect()
        getWindowVisibleDisplayFrame(r)

        val screenHeight: Int = rootView.height

        // r.bottom is the position above the soft keypad
        val keypadHeight: Int = screenHeight - r.bottom

        observeKeyboardShowEvent(keypadHeight > screenHeight * 0.15)
    }
}

@SuppressLint("CheckResult")
fun ImageView.loadBlurImageWithGlide(
    url: Any,
    @DrawableRes placeHolder: Int = R.drawable.icon_app_test,
    blurRadius: Int = 25
): ViewTarget<ImageView, Drawable> {
    // The results of the builder calls are not kept, and the CheckResult lint warning is
    // suppressed for that. A placeholder of 0 skips both the placeholder and the error drawable.
    // The returned target can be passed to Glide to clear the load.
    val builder = Glide
        .with(this)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

    if (placeHolder != 0) {
        builder.placeholder(placeHolder)
        builder.error(placeHolder)
    }
    builder.apply(RequestOptions.bitmapTransform(BlurTransformation(blurRadius, 3)))

    return builder.into(this)
}

fun ImageView.loadGif(
    gifResource: Any,
    placeHolder: Int = R.drawable.ic_premium_toolbar
) {
    // asGif expects GIF data. The placeholder is always set here, with no 0 check and no error
    // drawable.
    Glide
        .with(this)
        .asGif()
        .load(gifResource)
        .placeholder(placeHolder)
        .into(this)
}

/**
 * An Int argument resolves to this overload rather than the Any one, since Int is more specific.
 * Resources load without disk caching, with the launcher icon as placeholder and error image.
 */
fun ImageView.loadImageWithGlide(
    @DrawableRes resId: Int
) = Glide
    .with(this)
    .load(resId)
    .diskCacheStrategy(DiskCacheStrategy.NONE)
    .placeholder(R.mipmap.ic_launcher)
    .error(R.mipmap.ic_launcher)
    .into(this)

@SuppressLint("CheckResult")
fun ImageView.loadImageWithGlide(
    url: Any,
    @DrawableRes placeHolder: Int = R.drawable.icon_app_test
): ViewTarget<ImageView, Drawable> {
    // Any model Glide accepts works here, such as a URL string, Uri or File, with automatic disk
    // caching.
    val builder = Glide.with(this)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    if (placeHolder != 0) {
        builder.run {
            placeholder(placeHolder)
            error(placeHolder)
        }

    }
    return builder.into(this)
}

@SuppressLint("CheckResult")
fun ImageView.loadImageWithGlideAndListener(
    url: Any,
    @DrawableRes placeHolder: Int = R.drawable.icon_app_test,
    thumbnail: Float = 0.25f,
    onResourceReady: (Bitmap) -> Unit = {}

) {
    // thumbnail first shows a copy at the given fraction of full size, 0.25 by default, while the
    // full bitmap loads.
    val builder = Glide.with(this)
        .asBitmap()
        .load(url)
        .transition(BitmapTransitionOptions.withCrossFade())
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .thumbnail(thumbnail)
        .listener(object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap?>?,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide go on to show the error drawable.
                e?.logRootCauses("Glide")
                return false
            }

            /**
             * Sets the loaded bitmap on the target with a cross fade, then passes it on.
             */
            override fun onResourceReady(
                resource: Bitmap?,
                model: Any?,
                target: Target<Bitmap>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // Because true is returned below, Glide does not set the resource or run the
                // transition given above. So the bitmap is set here, with a cross fade rebuilt
                // from dataSource and isFirstResource; a memory cache hit gets no fade from this
                // factory.
                if (resource != null && target != null) {
                    target.onResourceReady(
                        resource,
                        BitmapTransitionFactory(
                            DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
                        ).build(dataSource, isFirstResource)
                    )
                }
                Log.i("Glide", "onResourceReady")
                if (resource != null) {
                    onResourceReady.invoke(resource)
                }
                // true tells Glide the target has already been handled.
                return true
            }

        })
    if (placeHolder != 0) {
        builder.placeholder(placeHolder)
        builder.error(placeHolder)
    }
    builder.into(this)
}

@SuppressLint("SetTextI18n")
fun TextView.highlightTermAndCondition(context: Context, @FontRes font: Int = R.font.mukta_semibold) {
    // Builds the sentence from two string resources joined by a space, then passes the second one
    // to highlight so that part gets the given font and color.
    val txt = context.getString(R.string.by_subscribing_you_agree_to) + " " + context.getString(
        R.string.terms_and_conditions
    )
    val agreementPartColor = color("#FFFFFF")
    setText(
        txt.highlight(
            context,
            context.getString(R.string.terms_and_conditions),
            font = font,
            color = agreementPartColor
        )
    )
    // The selected state lets a TextView set to marquee ellipsizing scroll.
    isSelected = true
}

@SuppressLint("SetTextI18n")
fun TextView.highlightRestorePurchase(context: Context, @FontRes font: Int = R.font.mukta_semibold) {
    // Same pattern as highlightTermAndCondition, with different string resources.
    val txt = context.getString(R.string.subscriptions_will_be_auto_renew_cancel_anytime) + " " + context.getString(
        R.string.restore_purchase
    )
    val agreementPartColor = color("#FFFFFF")
    setText(
        txt.highlight(
            context,
            context.getString(R.string.restore_purchase),
            font = font,
            color = agreementPartColor
        )
    )
    isSelected = true
}


fun Uri?.openInBrowser(context: Context) {
    // A null Uri returns without doing anything.
    if (this == null) return

    val intent = Intent(
        Intent.ACTION_VIEW,
        this
    )
    // Throws ActivityNotFoundException when no app handles the Uri. From a non-Activity context,
    // the platform also requires FLAG_ACTIVITY_NEW_TASK, which is not set here.
    ContextCompat.startActivity(context, intent, null)
}

fun TextView.showStrikeThrough(show: Boolean) {
    // or sets only the strike-through bit, and and with inv clears only that bit, so other flags
    // such as underline stay as they are.
    paintFlags = if (show) {
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

fun showAlertDialog(
    context: Context,
    title: String,
    message: String,
    handlePositiveEvent: (() -> Unit)? = null,
    handleNegativeEvent: (() -> Unit)? = null,
    positiveButtonText: String = context.getString(R.string.yes),
    negativeButtonText: String = context.getString(R.string.no)
) {
    // The AppCompat builder needs a context with an AppCompat theme. Both buttons dismiss the
    // dialog after their handler; a null handler just dismisses it. Since the dialog is
    // cancelable, Back or an outside tap closes it without calling either handler. The default
    // button texts are resolved when the call is made.
    val builder: AlertDialog.Builder = AlertDialog.Builder(context)
    //set dialog message
    builder
        .setTitle(title)
        .setMessage(message)
        .setCancelable(true)
        .setIcon(R.drawable.icon_app_test)
        .setPositiveButton(positiveButtonText) { _, _ ->
            handlePositiveEvent?.invoke()
        }
        .setNegativeButton(negativeButtonText) { _, _ ->
            handleNegativeEvent?.invoke()
        }
    builder.create().show()
}

/*
 * Plain call forms of the extensions above, for callers that pass the receiver as the first
 * argument; each has its own JVM name, since its JVM signature is that of its counterpart.
 */
@JvmName("navigateFrom")
fun navigate(fragment: Fragment, id: Int, bundle: Bundle? = null) = fragment.navigate(id, bundle)

@JvmName("showToastIn")
fun showToast(fragment: Fragment, message: String) = fragment.showToast(message)

@JvmName("showSnackbarOn")
fun showSnackbar(view: View, snackbarText: String, timeLength: Int) = view.showSnackbar(snackbarText, timeLength)

/**
 * [showAlertDialog] in the extension form (title, message, the action of the positive button).
 */
fun Context.showAlertDialog(title: String, msg: String, acceptAction: () -> Unit) =
    showAlertDialog(this, title, msg, acceptAction)
