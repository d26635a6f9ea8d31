/*
 * Runs one runtime-permission round for an activity and reports its outcome through
 * PermissionResultCallback. check_permission records the list, message and request code, then does
 * one of three things: it reports success at once, shows a rationale dialog, or asks the system
 * for the missing permissions. The activity must forward its onRequestPermissionsResult to this
 * object. That method checks the saved request code and sorts the answer into all granted, partly
 * granted, never ask again or denied. Only the latest request code is kept, so results that carry
 * an earlier, different code are ignored.
 */
package com.zennelio.LocationUtil;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Asks for runtime permissions for an activity that implements PermissionResultCallback and
 * reports the outcome to it: all granted, some granted, denied, or denied with "never ask again".
 */
public class PermissionUtils {

    /**
     * One of these calls reports the outcome of each round, and request_code is the code that was
     * passed to check_permission.
     */
    public interface PermissionResultCallback {
        void PermissionGranted(int request_code);

        void PartialPermissionGranted(int request_code, ArrayList<String> granted_permissions);

        void PermissionDenied(int request_code);

        void NeverAskAgain(int request_code);
    }

    private final Activity currentActivity;
    private final PermissionResultCallback permissionResultCallback;
    private ArrayList<String> permissionList = new ArrayList<>();
    private String dialogContent = "";
    /**
     * The last request code passed to check_permission; onRequestPermissionsResult ignores results
     * with any other code.
     */
    private int requestCode;

    public PermissionUtils(Activity activity) {
        this.currentActivity = activity;
        // The activity must implement PermissionResultCallback, otherwise this cast throws
        // ClassCastException when the object is constructed.
        this.permissionResultCallback = (PermissionResultCallback) activity;
    }

    /**
     * Reports PermissionGranted at once when every permission is held; otherwise requests the
     * missing ones, first explaining why with dialogContent when the system asks for a rationale.
     */
    public void check_permission(ArrayList<String> permissions, String dialogContent, int requestCode) {
        this.permissionList = permissions;
        this.dialogContent = dialogContent;
        this.requestCode = requestCode;

        final ArrayList<String> pending = new ArrayList<>();
        boolean showRationale = false;
        // Only permissions not yet held are collected, and the rationale dialog is shown if the
        // system asks for a rationale for any one of them.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(currentActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                pending.add(permission);
                showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(currentActivity, permission);
            }
        }
        if (pending.isEmpty()) {
            permissionResultCallback.PermissionGranted(requestCode);
        } else if (showRationale) {
            new AlertDialog.Builder(currentActivity)
                    .setMessage(dialogContent)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            requestPermissions(pending);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel and dismissing the dialog both end the round as
                            // PermissionDenied without any system request.
                            permissionResultCallback.PermissionDenied(requestCode);
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            permissionResultCallback.PermissionDenied(requestCode);
                        }
                    })
                    .show();
        } else {
            requestPermissions(pending);
        }
    }

    private void requestPermissions(ArrayList<String> pending) {
        // Only the missing permissions are requested, so the permission array in the result holds
        // just those.
        ActivityCompat.requestPermissions(currentActivity, pending.toArray(new String[0]), requestCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != this.requestCode) {
            return;
        }
        ArrayList<String> granted = new ArrayList<>();
        boolean neverAskAgain = false;
        // The loop is bounded by both arrays, since the system can deliver them empty when the
        // request is interrupted.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(currentActivity, permissions[i])) {
                neverAskAgain = true;
            }
        }
        // Empty arrays fail this test and end as PermissionDenied. Example: requesting CAMERA and
        // ACCESS_FINE_LOCATION with only CAMERA granted gives PartialPermissionGranted with
        // [CAMERA], because a partial grant is checked before never ask again.
        if (permissions.length > 0 && granted.size() == permissions.length) {
            permissionResultCallback.PermissionGranted(requestCode);
        } else if (!granted.isEmpty()) {
            permissionResultCallback.PartialPermissionGranted(requestCode, granted);
        } else if (neverAskAgain) {
            permissionResultCallback.NeverAskAgain(requestCode);
        } else {
            permissionResultCallback.PermissionDenied(requestCode);
        }
    }
}
