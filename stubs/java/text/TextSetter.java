/** Stand-in: another name of androidx.databinding.adapters.TextViewBindingAdapter (setText), handing on to the adapters.TextBindingAdapter stand-in. */
package text;

import android.widget.TextView;

import adapters.TextBindingAdapter;

public final class TextSetter {
    private TextSetter() {
    }

    /** TextViewBindingAdapter.setText */
    public static void setText(TextView view, CharSequence text) {
        TextBindingAdapter.setText(view, text);
    }
}
