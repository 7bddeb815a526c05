/*
 * Builds a progress dialog for the given context that cannot be dismissed, and keeps that context
 * as a ProgressListener, an interface with no methods.
 */
package com.mitanor.audioanimalsounds.helper;

import android.app.ProgressDialog;
import android.content.Context;

public final class ProgressHelper {
    Context context;
    boolean enabled = true;
    ProgressDialog dialog = null;
    ProgressListener listener;

    public <T> ProgressHelper(Context context) {
        if (context != null) {
            // A context that does not implement ProgressListener throws ClassCastException here; a
            // null context skips the cast and leaves listener null.
            this.listener = ((ProgressListener) context);
        }
        this.context = context;
        this.dialog = new ProgressDialog(this.context);
        // With both settings off, neither an outside touch nor Back dismisses the dialog.
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.setCancelable(false);
    }

    public static interface ProgressListener {
    }
}
