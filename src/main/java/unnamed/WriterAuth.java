package unnamed;

/**
 * Drawing (writer) authority of the local member: a role handler holds one while the member may
 * draw and drops it when the right is withdrawn.
 */
public class WriterAuth {
}
