/*
 * Holds the state of a shared document: applyPartition fills it from a Partition, and reset clears
 * it through DocumentState.
 */
package unnamed;

import com.synono.doc.vcmsg.model.Partition;

public class PartitionState {
    public final DocumentState docState = new DocumentState();

    public void onPageChanged(int pageNo) {

    }

    public void onZoomChanged(int zoom) {

    }

    public void onScreenChanged(int screenId) {

    }

    public void reset() {
        docState.reset();
    }

    /**
     * Copies the partition field by field as the code pairs them: left goes to page count, top to
     * zoom, zoom ratio to scale, screen width to share mode and screen height to timestamp.
     */
    public void applyPartition(Partition partition, String title) {
        docState.setDocumentUrl(partition.getDocumentId());
        docState.setTitle(title);
        docState.setType(partition.getContentsType());
        docState.setRotation(partition.getRotation());
        docState.setPageNo(partition.getPageNo());
        docState.setTitle(title);
        docState.setPageCount(partition.getLeft());
        docState.setZoom(partition.getTop());
        docState.setScale(partition.getZoomRatio());

        docState.setShareMode(partition.getScreenWidth());
        docState.setTimestamp(partition.getScreenHeight());
    }

    public DocumentState getDocState() {
        return docState;
    }
}
