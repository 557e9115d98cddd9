// Part of the stand-in for the claims server platform (see README): only what this project calls.
package gw.entity;

/** A TC_ constant of a typelist class: get() gives the typekey of its code. */
public final class TypeKeyHolder<K extends TypeKey> {
  private final TypeListHolder<K> _typeList;
  private final String _code;

  public TypeKeyHolder(TypeListHolder<K> typeList, String code) {
    _typeList = typeList;
    _code = code;
  }

  public K get() {
    K key = _typeList.get().getTypeKey(_code);
    if (key == null) {
      throw new IllegalStateException("typelists.txt has no code " + _code + " in " + _typeList.get().getName());
    }
    return key;
  }
}
