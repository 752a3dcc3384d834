/*
 * Declares only the installation step that each subclass provides.
 */
package unnamed;

/**
 * A renderer installs the function that draws rounded shapes.
 */
public abstract class BaseRenderer {
    public abstract void installRenderer();
}
