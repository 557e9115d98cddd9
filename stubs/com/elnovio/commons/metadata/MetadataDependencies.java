// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.commons.metadata;

import com.elnovio.commons.entity.type.EntityType;

import gw.entity.ITypeList;
import gw.entity.TypeList;
import gw.lang.reflect.IType;

/** Finds entity types and typelists by name. */
public class MetadataDependencies {
  private static final IntrinsicTypeFactory INTRINSIC_TYPE_FACTORY = new IntrinsicTypeFactory();
  private static final TypelistTypeFactory TYPELIST_TYPE_FACTORY = new TypelistTypeFactory();

  public static IntrinsicTypeFactory getIntrinsicTypeFactory() {
    return INTRINSIC_TYPE_FACTORY;
  }

  public static TypelistTypeFactory getTypelistTypeFactory() {
    return TYPELIST_TYPE_FACTORY;
  }

  public static class IntrinsicTypeFactory {
    /** The entity type of the name, or null. */
    public IType getEntityIntrinsicType(String name) {
      return EntityType.forName(name);
    }
  }

  public static class TypelistTypeFactory {
    /** The typelist of the name, or null. */
    public ITypeList getTypeListIntrinsicType(String name) {
      return TypeList.byName(name);
    }
  }
}
