package yuku.ambilwarna;

/**
 * AmbilWarnaSquare.setHue is package-private in the ambilwarna library; ColorPicker reaches it
 * through here.
 */
public final class AmbilWarnaSquareHue {

    private AmbilWarnaSquareHue() {
    }

    public static void setHue(AmbilWarnaSquare square, float hue) {
        square.setHue(hue);
    }
}
