/*
 * A draw object with no geometry that records which earlier action a redo refers to; fromDrawData
 * copies it from received draw data.
 */
package unnamed;

import com.synono.doc.vcmsg.model.DrawData;

/**
 * A redo marker carrying the id of the drawing action to redo.
 */
public final class RedoDiagram extends DrawShape {
    public final int redoId;

    public RedoDiagram(String userId, int objectId, int objectType, int redoId) {
        // Color is fixed at 0, whatever the source data holds.
        super(userId, objectId, objectType, 0);

        this.redoId = redoId;
    }

    public static RedoDiagram fromDrawData(DrawData data) {
        return new RedoDiagram(data.getUserId(), data.getObjectId(), data.getDataType(), data.getRedoId());
    }

    public static RedoDiagram create(String userId, int objectId, int objectType, int redoId) {
        return new RedoDiagram(userId, objectId, objectType, redoId);
    }

    public int getRedoId() {
        return redoId;
    }
}
