// Stand-in for Android support-annotations @NonNull (obfuscated name aa); no runtime effect.
package android.support.a;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface aa {
}
