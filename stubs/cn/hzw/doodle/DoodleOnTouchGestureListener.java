// Replacement for the Doodle library (cn.hzw.doodle), not served by any registry: only what this app calls.
package cn.hzw.doodle;

/** Turns touches into hand-written strokes on the DoodleView (no item selection in this replacement). */
public class DoodleOnTouchGestureListener {
    public interface ISelectionListener {
    }

    private final DoodleView view;
    private boolean drawing;

    public DoodleOnTouchGestureListener(DoodleView view, ISelectionListener selectionListener) {
        // The selection listener is ignored here, unlike the library's.
        this.view = view;
    }

    boolean onStrokeBegin(float x, float y) {
        drawing = view != null && !view.isEditMode();
        if (drawing) view.beginStroke(x, y);
        return drawing;
    }

    boolean onStrokeMove(float x, float y) {
        if (drawing) view.moveStroke(x, y);
        return drawing;
    }

    boolean onStrokeEnd() {
        boolean was = drawing;
        drawing = false;
        return was;
    }
}
