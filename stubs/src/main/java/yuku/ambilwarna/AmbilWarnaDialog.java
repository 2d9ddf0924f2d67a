/*
 * Builds an AlertDialog whose seek bars write into one shared HSV array and alpha value,
 * recolouring the preview after each change, and OK turns that state back into a colour int.
 */
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Stand-in for the AmbilWarna colour-picker library's dialog: a small working picker with hue,
 * saturation, value (and, when asked, alpha) bars over a preview of the colour. OK hands the
 * colour to the listener; Cancel, or backing out, calls onCancel.
 */
public class AmbilWarnaDialog {
    public interface OnAmbilWarnaListener {
        void onCancel(AmbilWarnaDialog dialog);

        void onOk(AmbilWarnaDialog dialog, int color);
    }

    private final AlertDialog dialog;
    private final View preview;
    private final float[] hsv = new float[3];
    private int alpha;

    public AmbilWarnaDialog(Context context, int color, OnAmbilWarnaListener listener) {
        this(context, color, false, listener);
    }

    public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, OnAmbilWarnaListener listener) {
        Color.colorToHSV(color, hsv);
        alpha = supportsAlpha ? Color.alpha(color) : 0xFF;
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        preview = new View(context);
        panel.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120));
        // Hue, saturation and value are picked with plain seek bars in this stub, unlike the
        // library, which uses a hue strip beside a saturation-value square.
        addBar(panel, 360, (int) hsv[0], v -> hsv[0] = v);
        addBar(panel, 100, (int) (hsv[1] * 100), v -> hsv[1] = v / 100f);
        addBar(panel, 100, (int) (hsv[2] * 100), v -> hsv[2] = v / 100f);
        if (supportsAlpha) addBar(panel, 255, alpha, v -> alpha = v);
        showColor();
        dialog = new AlertDialog.Builder(context)
                .setView(panel)
                .setPositiveButton(android.R.string.ok, (d, w) -> listener.onOk(this, getColor()))
                .setNegativeButton(android.R.string.cancel, (d, w) -> listener.onCancel(this))
                .setOnCancelListener(d -> listener.onCancel(this))
                .create();
    }

    private interface BarChange {
        void set(int value);
    }

    private void addBar(LinearLayout panel, int max, int value, BarChange change) {
        SeekBar bar = new SeekBar(panel.getContext());
        bar.setMax(max);
        bar.setProgress(value);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
                change.set(progress);
                showColor();
            }

            public void onStartTrackingTouch(SeekBar s) {}

            public void onStopTrackingTouch(SeekBar s) {}
        });
        panel.addView(bar);
    }

    private void showColor() { preview.setBackgroundColor(getColor()); }

    private int getColor() { return Color.HSVToColor(alpha, hsv); }

    public void show() { dialog.show(); }
}
