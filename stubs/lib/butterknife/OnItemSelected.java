// Stand-in for ButterKnife 8.1.0 @OnItemSelected; inert at run time (the $$ViewBinder classes are already generated).
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface OnItemSelected {
    int[] value();
}
