package unnamed;

/**
 * Abstract base so subclasses implement only the MdmUtil.ActivationCallback callbacks they need.
 */
public abstract class ActivationCallback implements MdmUtil.ActivationCallback {
}
