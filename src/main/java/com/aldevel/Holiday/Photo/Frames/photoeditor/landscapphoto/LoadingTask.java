/*
 * Prepares a loading overlay, runs Photokindleportrate1.processImage on the selected image off the
 * UI thread, then shows the result and enables the edit and done buttons. The Bitmap passed from
 * doInBackground to onPostExecute is always null. The image put into resultView is read from the
 * activity's resultBitmap field instead.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.graphics.Color;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;

import com.aldevel.Holiday.Photo.Frames.R;

class LoadingTask extends AsyncTask<String, Void, Bitmap> {

    final Photokindleportrate1 activity;
    LinearLayout loadingLayout;

    LoadingTask(Photokindleportrate1 activity1) {

        super();
        activity = activity1;
    }

    protected void onPreExecute() {

        super.onPreExecute();

        activity.loadingDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        activity.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activity.loadingDialog.setContentView(R.layout.kindlelayout66);
        loadingLayout = (LinearLayout) activity.loadingDialog.findViewById(R.id.lincropdiloview);
        // The overlay stays visible until showBitmap hides it after the background work ends.
        loadingLayout.setVisibility(View.VISIBLE);
    }

    protected Bitmap prepareBitmap(String[] photoPath) {

        // Runs on the AsyncTask worker thread, so processImage must not touch views directly.
        activity.processImage(true, activity.selectedImage);

        return null;
    }

    protected void showBitmap(Bitmap result) {

        // Ignores result and reads activity.resultBitmap, so that field must be set by the time
        // the task finishes.
        activity.resultView.setImageBitmap(activity.resultBitmap);

        activity.editButton.setEnabled(true);
        activity.doneButton.setEnabled(true);

        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    protected Bitmap doInBackground(String[] params) {

        return prepareBitmap(params);

    }

    @Override
    protected void onPostExecute(Bitmap result) {

        showBitmap(result);
    }

}
