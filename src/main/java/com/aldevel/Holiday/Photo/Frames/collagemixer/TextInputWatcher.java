/*
 * After every edit, strips every foreground colour span from the text and lays one new span over
 * the whole of it, in the colour stored under color_2 in the default shared preferences. Only
 * afterTextChanged does anything; the other two callbacks are empty.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;

/**
 * Watches the collage editors' inline text input and shows what is typed in the colour its text sticker will take
 * ("color_2", as addTextSticker reads it).
 */
class TextInputWatcher implements TextWatcher {
    final Context context;

    TextInputWatcher(Context context) {
        this.context = context;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Removing the old spans first keeps them from piling up, one more per keystroke.
        for (ForegroundColorSpan span : s.getSpans(0, s.length(), ForegroundColorSpan.class)) {
            s.removeSpan(span);
        }
        // Read on every edit, so a colour chosen meanwhile shows on the next keystroke; -845543 is
        // used when nothing is stored.
        int color = PreferenceManager.getDefaultSharedPreferences(context).getInt("color_2", -845543);
        // The span runs from 0 to the current length, so text typed at either end falls inside it
        // as well.
        s.setSpan(new ForegroundColorSpan(color), 0, s.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }
}
