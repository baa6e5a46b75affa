/*
 * Keeps the manual tab from being selected. When the user checks it, the smart tab is checked
 * again and a no-function toast appears, while the pager stays on the smart page.
 */
package com.talvefen.kanglong.fragment.device;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.talvefen.kanglong.R;

class ManualTabCheckListener implements CompoundButton.OnCheckedChangeListener {
  final DoubleModeControllerFragment fragment;

  int position = 1;

  ManualTabCheckListener(DoubleModeControllerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // Requiring both isPressed and isChecked limits this to the user checking the tab, not check
    // changes made from code.
    if (button.isPressed() && isChecked) {
      final RadioButton smart = (RadioButton) fragment.getActivity().findViewById(R.id.rb_smart);
      // posted: the group checks this button (and unchecks smart) only after this listener returns
      button.post(new Runnable() {
        @Override
        public void run() {
          smart.setChecked(true);
        }
      });
      fragment.showToast(R.string.no_function);
    }
  }
}
