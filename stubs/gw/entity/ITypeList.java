// Part of the stand-in for the claims server platform (see README): only what this project calls.
package gw.entity;

import gw.lang.reflect.IType;

import java.util.List;

/** A typelist: a named, ordered list of codes. */
public interface ITypeList extends IType {
  /** The typekey with the code, or null where the typelist has no such code. */
  TypeKey getTypeKey(String code);

  List<? extends TypeKey> getTypeKeys(boolean includeRetired);
}
