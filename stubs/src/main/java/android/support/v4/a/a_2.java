package android.support.v4.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Short name of the support library's ContextCompat: hands on to the framework. */
public class a_2 {
    public static Drawable a(Context context, int id) { return context.getDrawable(id); }
}
