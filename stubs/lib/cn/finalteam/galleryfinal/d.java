// Stand-in for GalleryFinal's FunctionConfig (obfuscated d) and its Builder (a_2); the editing options have no counterpart in the system picker.
package cn.finalteam.galleryfinal;

public class d {

    public static class a_2 {

        public a_2 f(boolean enable) {
            return this;
        }

        public a_2 b(boolean enable) {
            return this;
        }

        public a_2 c(boolean enable) {
            return this;
        }

        public a_2 i(boolean enable) {
            return this;
        }

        public a_2 e(boolean enable) {
            return this;
        }

        public d a() {
            return new d();
        }
    }
}
