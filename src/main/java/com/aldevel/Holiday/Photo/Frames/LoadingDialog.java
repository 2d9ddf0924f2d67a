/*
 * Wraps a non-cancelable, untitled Dialog whose layout holds an animated image and a message line.
 * The constructor builds it, show starts the animation and displays the dialog, and dismiss stops
 * the animation and closes it.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.view.Window;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class LoadingDialog {
    private AnimationDrawable animation;
    private Activity activity;
    private Dialog dialog;
    private ImageView imageView;
    private TextView messageView;

    public LoadingDialog(Activity activity2) {
        this.activity = activity2;
        setupDialog();
    }

    @SuppressLint({"InflateParams"})
    private void setupDialog() {
        this.dialog = new Dialog(this.activity, 16973840);
        this.dialog.getWindow().setLayout(-2, -2);
        // The no-title feature must be requested before setContentView, which runs on the next
        // line.
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setContentView(this.activity.getLayoutInflater().inflate(R.layout.kindlelayout38, null));
        // Not cancelable, so the back key cannot close it; callers have to call dismiss.
        this.dialog.setCancelable(false);
        this.imageView = (ImageView) this.dialog.findViewById(R.id.imgcutinndex);
        this.messageView = (TextView) this.dialog.findViewById(R.id.txtcutids);
        // The image in the layout must carry an AnimationDrawable, otherwise this cast throws.
        this.animation = (AnimationDrawable) this.imageView.getDrawable();
        // Setting the callback and visibility lets the frames redraw the image view once the
        // animation is started.
        this.animation.setCallback(this.imageView);
        this.animation.setVisible(true, true);
    }

    public void show() {
        // Does nothing if the dialog is already up, so a second show does not restart the
        // animation.
        if (this.animation != null && !this.dialog.isShowing()) {
            this.animation.start();
            this.dialog.show();
        }
    }

    public void setMessage(String message) {
        if (this.messageView != null) {
            this.messageView.setVisibility(View.VISIBLE);
            this.messageView.setText(message);
        }
    }

    public void dismiss() {
        // The dialog is dismissed even when it is not showing; the null check guards only the
        // animation.
        if (this.animation != null) {
            this.animation.stop();
        }
        this.dialog.dismiss();
    }
}
