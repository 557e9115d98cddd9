// Part of the stand-in for the claims server platform (see README): only what this project calls.
package gw.entity;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A code of a typelist. Each typelist is a subclass; its codes and the categories that link
 * them to codes of other typelists come from typelists.txt. Typekeys compare by typelist and code.
 */
public class TypeKey implements Comparable<TypeKey> {
  private TypeList<?> _typeList;
  private String _code;
  private int _order;
  private final Set<TypeKey> _categories = new LinkedHashSet<>();

  void init(TypeList<?> typeList, String code, int order) {
    _typeList = typeList;
    _code = code;
    _order = order;
  }

  void addCategory(TypeKey category) {
    _categories.add(category);
  }

  public ITypeList getTypeList() {
    return _typeList;
  }

  public String getCode() {
    return _code;
  }

  public String getDisplayName() {
    return _code;
  }

  public Set<TypeKey> getCategories() {
    return Collections.unmodifiableSet(_categories);
  }

  /** Whether the code belongs to the given code of another typelist. */
  public boolean hasCategory(TypeKey category) {
    return _categories.contains(category);
  }

  public int compareTo(TypeKey other) {
    int byList = _typeList.getName().compareTo(other._typeList.getName());
    return byList != 0 ? byList : Integer.compare(_order, other._order);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof TypeKey && ((TypeKey) o)._typeList.getName().equals(_typeList.getName()) && ((TypeKey) o)._code.equals(_code);
  }

  @Override
  public int hashCode() {
    return _typeList.getName().hashCode() * 31 + _code.hashCode();
  }

  @Override
  public String toString() {
    return _code;
  }
}
