package unnamed;

/**
 * Presenter authority of the local member: a role handler holds one while the member presents
 * and drops it when the role is withdrawn.
 */
public class PresenterAuth {
}
