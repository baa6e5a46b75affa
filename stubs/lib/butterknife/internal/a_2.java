// Stand-in for ButterKnife 8.1.0 DebouncingOnClickListener under its obfuscated name (a = doClick).
package butterknife.internal;

import android.view.View;

public abstract class a_2 extends DebouncingOnClickListener {

    @Override
    public final void doClick(View v) {
        a(v);
    }

    public abstract void a(View v);
}
