// Stand-in for KProgressHUD (io.github.rupinderjeet.kprogresshud, not served): a progress dialog, written
// from the app's callers.
package io.github.rupinderjeet.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A dialog over a dimmed screen with a spinning wheel and an optional label. */
public final class KProgressHUD {

    public enum Style {
        SPIN_INDETERMINATE
    }

    @NonNull
    private final Context context;
    @Nullable
    private Dialog dialog;
    @Nullable
    private String label;
    private boolean cancellable = true;
    private float dimAmount;

    private KProgressHUD(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public static KProgressHUD create(@NonNull Context context) {
        return new KProgressHUD(context);
    }

    /** The one style the app asks for: an endless spinning wheel. */
    @NonNull
    public KProgressHUD setStyle(@NonNull Style style) {
        return this;
    }

    @NonNull
    public KProgressHUD setLabel(@Nullable String label) {
        this.label = label;
        return this;
    }

    @NonNull
    public KProgressHUD setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
        return this;
    }

    /** How fast the wheel turns; the platform's indeterminate wheel has one speed. */
    @NonNull
    public KProgressHUD setAnimationSpeed(int scale) {
        return this;
    }

    /** Dismissing when determinate progress reaches its end; the spinning wheel has no end. */
    @NonNull
    public KProgressHUD setAutoDismiss(boolean autoDismiss) {
        return this;
    }

    /** How dark the screen behind goes, 0 (not at all) to 1 (black). */
    @NonNull
    public KProgressHUD setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    @NonNull
    public KProgressHUD show() {
        if (dialog == null) dialog = build();
        if (!dialog.isShowing()) dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    private Dialog build() {
        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics()));
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(pad / 2f);
        box.setBackground(background);
        box.addView(new ProgressBar(context));
        if (label != null) {
            TextView text = new TextView(context);
            text.setText(label);
            text.setTextColor(Color.WHITE);
            text.setPadding(0, pad / 2, 0, 0);
            box.addView(text);
        }
        Dialog built = new Dialog(context);
        built.requestWindowFeature(Window.FEATURE_NO_TITLE);
        built.setContentView(box);
        built.setCancelable(cancellable);
        Window window = built.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new GradientDrawable());
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(dimAmount);
        }
        return built;
    }
}
