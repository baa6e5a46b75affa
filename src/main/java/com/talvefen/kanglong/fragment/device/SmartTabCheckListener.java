/*
 * Moves the pager to the smart page, index 0, without animation whenever the user presses the
 * smart tab. The isPressed check ignores check changes made from code, such as
 * ManualTabCheckListener's revert.
 */
package com.talvefen.kanglong.fragment.device;

import android.widget.CompoundButton;

class SmartTabCheckListener implements CompoundButton.OnCheckedChangeListener {
  final DoubleModeControllerFragment fragment;

  int position = 0;

  SmartTabCheckListener(DoubleModeControllerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    if (button.isPressed()) {
      fragment.mViewPager.setCurrentItem(position, false);
    }
  }
}
