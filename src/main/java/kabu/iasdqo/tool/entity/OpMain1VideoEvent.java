/*
 * Immutable event carrying a single int type, fixed when constructed.
 */
package kabu.iasdqo.tool.entity;

public final class OpMain1VideoEvent {

    private final int type;

    public OpMain1VideoEvent(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
