// Stand-in for Android support-v4 ContextCompat under its obfuscated name (b = checkSelfPermission).
package android.support.v4.content;

import android.content.Context;
import android.os.Process;

public class d {

    public static int b(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
