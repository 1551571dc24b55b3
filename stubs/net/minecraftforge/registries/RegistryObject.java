// Stand-in.
package net.minecraftforge.registries;

public class RegistryObject<T> {
  T value;
  /**
   * Null before registration, where Forge's throws instead.
   */
  public T get() { return value; }
}
