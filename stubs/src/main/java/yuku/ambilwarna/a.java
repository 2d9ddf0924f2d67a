package yuku.ambilwarna;

import android.content.Context;

/** Short name of the AmbilWarna dialog, reporting to the short-named listener i. */
public class a extends AmbilWarnaDialog {
    public a(Context context, int color, i listener) {
        this(context, color, false, listener);
    }

    public a(Context context, int color, boolean supportsAlpha, i listener) {
        super(context, color, supportsAlpha, new OnAmbilWarnaListener() {
            public void onCancel(AmbilWarnaDialog dialog) { listener.a((a) dialog); }

            public void onOk(AmbilWarnaDialog dialog, int color) { listener.a((a) dialog, color); }
        });
    }
}
