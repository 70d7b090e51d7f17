// Replacement for the photo filter library (lib.photo.core), not served by any registry: only what this app calls.
package lib.photo.core.render.filter.model;

/** Colour filters; each holds a 4x5 colour matrix (android.graphics.ColorMatrix layout). */
public enum FilterModel {
    NONE(scale(1f, 1f, 1f, 0f)),
    GRAY(gray(1f, 0f)),
    BLACK_WHITE(gray(1.5f, -64f)),
    SEPIA(new float[]{
            0.393f, 0.769f, 0.189f, 0, 0,
            0.349f, 0.686f, 0.168f, 0, 0,
            0.272f, 0.534f, 0.131f, 0, 0,
            0, 0, 0, 1, 0}),
    VINTAGE(new float[]{
            0.6f, 0.3f, 0.1f, 0, 30,
            0.2f, 0.7f, 0.1f, 0, 20,
            0.2f, 0.2f, 0.5f, 0, 10,
            0, 0, 0, 1, 0}),
    WARM(scale(1.15f, 1.05f, 0.85f, 10f)),
    COOL(scale(0.85f, 1f, 1.2f, 0f)),
    BRIGHT(scale(1.1f, 1.1f, 1.1f, 30f)),
    CONTRAST(scale(1.4f, 1.4f, 1.4f, -51f)),
    VIVID(saturation(1.6f)),
    FADE(scale(0.8f, 0.8f, 0.8f, 40f)),
    ROSE(scale(1.15f, 0.9f, 1.05f, 15f)),
    INVERT(scale(-1f, -1f, -1f, 255f));

    public final float[] matrix;

    FilterModel(float[] matrix) {
        this.matrix = matrix;
    }

    private static float[] scale(float r, float g, float b, float offset) {
        return new float[]{r, 0, 0, 0, offset, 0, g, 0, 0, offset, 0, 0, b, 0, offset, 0, 0, 0, 1, 0};
    }

    private static float[] gray(float k, float offset) {
        float r = 0.299f * k, g = 0.587f * k, b = 0.114f * k;
        return new float[]{r, g, b, 0, offset, r, g, b, 0, offset, r, g, b, 0, offset, 0, 0, 0, 1, 0};
    }

    private static float[] saturation(float s) {
        float r = 0.213f * (1 - s), g = 0.715f * (1 - s), b = 0.072f * (1 - s);
        return new float[]{r + s, g, b, 0, 0, r, g + s, b, 0, 0, r, g, b + s, 0, 0, 0, 0, 0, 1, 0};
    }
}
