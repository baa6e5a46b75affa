// Stand-in for ButterKnife 8.1.0 Unbinder.
package butterknife;

public interface Unbinder {
    void unbind();
}
