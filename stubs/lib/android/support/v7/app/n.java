// Stand-in for Android appcompat-v7 AlertDialog under its obfuscated name n.
package android.support.v7.app;

import android.content.Context;

public class n extends AlertDialog {

    protected n(Context context, int themeResId) {
        super(context, themeResId);
    }
}
