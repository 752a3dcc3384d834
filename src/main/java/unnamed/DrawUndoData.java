/*
 * Describes an undo of a drawing object by user, object id, object type and the undoId of the step
 * to undo. It is built from raw values or copied from a DrawData; both routes pass 0 as
 * DrawShape's last argument.
 */
package unnamed;

import com.synono.doc.vcmsg.model.DrawData;

public final class DrawUndoData extends DrawShape {
	public final int undoId;

	public DrawUndoData(String userId, int objectId, int objectType, int undoId) {
		super(userId, objectId, objectType, 0);

		this.undoId = undoId;
	}

	public DrawUndoData(DrawData data) {
		super(data.getUserId(), data.getObjectId(), data.getDataType(), 0);

		this.undoId = data.getUndoId();
	}

	public static DrawUndoData fromDrawData(DrawData data) {
		return new DrawUndoData(data);
	}

	public static DrawUndoData create(String userId, int objectId, int objectType, int undoId) {
		return new DrawUndoData(userId, objectId, objectType, undoId);
	}

	public int getUndoId() {
		return undoId;
	}
}
