// Stand-in for XXPermissions (com.hjq.permissions, not served): asks for Android runtime permissions
// and reports them through the framework's own check and request (ContextCompat.checkSelfPermission,
// Activity.requestPermissions, received by a headless fragment).
package com.hjq.permissions;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/** A request for permissions, started from a context or a fragment. */
public final class XXPermissions {

    @NonNull
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public static XXPermissions with(@NonNull Context context) {
        return new XXPermissions(context);
    }

    @NonNull
    public static XXPermissions with(@NonNull Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public static boolean isGranted(@NonNull Context context, @NonNull String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @NonNull
    public XXPermissions permission(@NonNull String permission) {
        permissions.add(permission);
        return this;
    }

    @NonNull
    public XXPermissions permission(@NonNull List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    /**
     * Reports at once when every permission is already granted; otherwise asks the system for the
     * missing ones and reports when it answers.
     */
    public void request(@NonNull OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) missing.add(permission);
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        Activity activity = findActivity(context);
        if (activity == null) throw new IllegalStateException("Permissions can only be asked for from an activity");
        RequestFragment.ask(activity, new ArrayList<>(permissions), missing, callback);
    }

    @Nullable
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** A fragment without a view that asks the system and receives its answer. */
    @SuppressWarnings("deprecation")
    public static final class RequestFragment extends android.app.Fragment {

        private static final int REQUEST_CODE = 1025;

        private List<String> asked = new ArrayList<>();
        @Nullable
        private OnPermissionCallback callback;

        static void ask(Activity activity, List<String> asked, List<String> missing, OnPermissionCallback callback) {
            RequestFragment fragment = new RequestFragment();
            fragment.asked = asked;
            fragment.callback = callback;
            Bundle arguments = new Bundle();
            arguments.putStringArrayList("missing", new ArrayList<>(missing));
            fragment.setArguments(arguments);
            FragmentManager manager = activity.getFragmentManager();
            manager.beginTransaction().add(fragment, "permissions").commitAllowingStateLoss();
            manager.executePendingTransactions();
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            List<String> missing = getArguments() == null ? null : getArguments().getStringArrayList("missing");
            if (callback == null || missing == null) {
                // re-created by the system after the asker is gone: nobody to tell
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            if (requestCode != REQUEST_CODE || callback == null) return;
            Activity activity = getActivity();
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (String permission : asked) {
                if (activity != null && isGranted(activity, permission)) granted.add(permission);
                else denied.add(permission);
            }
            boolean doNotAskAgain = false;
            for (String permission : denied) {
                if (activity != null && !activity.shouldShowRequestPermissionRationale(permission)) doNotAskAgain = true;
            }
            OnPermissionCallback told = callback;
            callback = null;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) told.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) told.onDenied(denied, doNotAskAgain);
        }
    }
}
