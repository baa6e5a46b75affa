// Stand-in for ButterKnife 8.1.0 DebouncingOnClickListener: one click per main-looper turn across all bound views.
package butterknife.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {

    private static final int ENABLE_AGAIN = 1;
    private static Handler main;

    /** Clicks are dropped while the posted re-enable message is still waiting on the main looper. */
    @Override
    public final void onClick(View v) {
        if (main == null || main.getLooper() != Looper.getMainLooper()) {
            main = new Handler(Looper.getMainLooper());
        }
        if (!main.hasMessages(ENABLE_AGAIN)) {
            main.sendEmptyMessage(ENABLE_AGAIN);
            doClick(v);
        }
    }

    public abstract void doClick(View v);
}
