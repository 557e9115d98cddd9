// Part of the stand-in for the claims server platform (see README): only what this project calls.
package gw.entity;

import java.util.function.Supplier;

/** The TYPE of a typelist class. */
public final class TypeListHolder<K extends TypeKey> {
  private final String _name;
  private final Supplier<K> _factory;

  public TypeListHolder(Class<K> typeKeyClass, Supplier<K> factory) {
    _name = typeKeyClass.getSimpleName();
    _factory = factory;
  }

  public TypeList<K> get() {
    return TypeList.get(_name, _factory);
  }
}
