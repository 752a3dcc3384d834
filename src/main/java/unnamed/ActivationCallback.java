package unnamed;

/**
 * Abstract base so subclasses implement only the MdmStateListener callbacks they need.
 */
public abstract class ActivationCallback implements MdmStateListener {
}
