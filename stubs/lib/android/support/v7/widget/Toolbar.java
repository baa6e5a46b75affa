// Stand-in for Android appcompat-v7 Toolbar, on the framework Toolbar (obfuscated setters b, m, a).
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void b(CharSequence title) {
        setTitle(title);
    }

    public void m(int resId) {
        setNavigationIcon(resId);
    }

    public void a(View.OnClickListener listener) {
        setNavigationOnClickListener(listener);
    }
}
