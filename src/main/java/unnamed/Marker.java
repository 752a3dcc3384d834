/*
 * Declares no members of its own, so an implementer supplies only the rx Observer methods.
 */
package unnamed;

import rx.Observer;

public interface Marker extends Observer {
}
