// Stand-in for Android support-v4 FragmentTransaction under its obfuscated name.
package android.support.v4.app;

public class be extends FragmentTransaction {

    be(android.app.FragmentTransaction transaction) {
        super(transaction);
    }
}
