// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.impl;

import gw.entity.TypeKey;
import gw.entity.TypeList;

import java.util.ArrayList;
import java.util.List;

/** A relation between the codes of two typelists of the business-line configuration. */
public class BusinessLineTypelistRelationship {
  /**
   * Each code of one typelist to the codes of another that have it as a category, as
   * typelists.txt gives them (for example CoverageType to CoverageSubtype).
   */
  public static class OneToMany {
    private final TypeList<?> _many;

    public OneToMany(TypeList<?> many) {
      _many = many;
    }

    /** The codes related to the key, in typelist order. */
    public List<TypeKey> getList(TypeKey key, boolean includeRetired) {
      List<TypeKey> related = new ArrayList<>();
      for (TypeKey candidate : _many.getTypeKeys(includeRetired)) {
        if (candidate.hasCategory(key)) {
          related.add(candidate);
        }
      }
      return related;
    }
  }
}
