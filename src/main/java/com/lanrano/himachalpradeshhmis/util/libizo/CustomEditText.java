/*
 * An AppCompatEditText with no behaviour of its own. Each constructor passes its arguments
 * straight to the matching superclass constructor, so the view can be created from code or from
 * layout XML.
 */
package com.lanrano.himachalpradeshhmis.util.libizo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The registration form's text field. */
public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
