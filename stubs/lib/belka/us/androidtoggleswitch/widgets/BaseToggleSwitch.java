// Stand-in for AndroidToggleSwitch's BaseToggleSwitch: its child views are the options.
package belka.us.androidtoggleswitch.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** Child 0 starts selected; clicking child i selects it alone and reports it as checked. */
public class BaseToggleSwitch extends LinearLayout {

    public abstract static class OnToggleSwitchChangeListener {
        public abstract void onToggleSwitchChangeListener(int position, boolean isChecked);
    }

    private OnToggleSwitchChangeListener listener;

    public BaseToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The options are the inflated child views, while the library creates its toggle views
        // itself from its label attributes.
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setSelected(i == 0);
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int k = 0; k < getChildCount(); k++) {
                        getChildAt(k).setSelected(k == position);
                    }
                    if (listener != null) {
                        listener.onToggleSwitchChangeListener(position, true);
                    }
                }
            });
        }
    }

    public void setOnToggleSwitchChangeListener(OnToggleSwitchChangeListener listener) {
        this.listener = listener;
    }
}
