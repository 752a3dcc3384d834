/*
 * Holds one final reference and rejects null at construction with IllegalArgumentException.
 */
package unnamed;

public class NonNullWrapper<T> {
  public final T value;

  public NonNullWrapper(T value) {
    if (value == null) {
      throw new IllegalArgumentException("Wrapped Object can not be null.");
    }
    this.value = value;
  }
}
