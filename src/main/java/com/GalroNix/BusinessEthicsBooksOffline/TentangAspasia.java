/*
 * Shows the about text in one padded TextView built in code, with no layout resource and no
 * toolbar.
 */
package com.GalroNix.BusinessEthicsBooksOffline;

import android.os.Bundle;
import android.widget.TextView;

import compat.BaseActivity;

/** The about screen. */
public class TentangAspasia extends BaseActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(48, 48, 48, 48);
        text.setText(R.string.about_text);
        setContentView(text);
    }
}
