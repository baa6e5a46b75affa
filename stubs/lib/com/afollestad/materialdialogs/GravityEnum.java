// Stand-in for material-dialogs' GravityEnum.
package com.afollestad.materialdialogs;

import android.view.Gravity;

/**
 * Only CENTER exists, whereas material-dialogs also defines START and END.
 */
public enum GravityEnum {
    CENTER(Gravity.CENTER_HORIZONTAL);

    final int gravity;

    GravityEnum(int gravity) {
        this.gravity = gravity;
    }
}
