// Stand-in for Android support-annotations @Nullable (obfuscated name ab); no runtime effect.
package android.support.a;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ab {
}
