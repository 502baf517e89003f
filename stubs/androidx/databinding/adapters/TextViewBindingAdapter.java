/*
 * Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (databinding-adapters is not served): the
 * text setter generated bindings call; an equal text is not set again, so a cursor or span stays.
 */
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        // The same characters skip the set even when the spans differ; the library compares
        // Spanned text by equals.
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
