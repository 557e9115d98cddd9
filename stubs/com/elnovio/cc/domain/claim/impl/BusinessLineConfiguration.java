// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.impl;

import com.elnovio.cc.domain.policy.tl.CoverageSubtype;

/** Which coverage subtypes each coverage type has, and which each exposure type may have. */
public class BusinessLineConfiguration {
  public BusinessLineTypelistRelationship.OneToMany getCoverageTypeToCoverageSubtype() {
    return new BusinessLineTypelistRelationship.OneToMany(CoverageSubtype.TYPE.get());
  }

  public BusinessLineTypelistRelationship.OneToMany getCoverageSubtypeToExposureType() {
    return new BusinessLineTypelistRelationship.OneToMany(CoverageSubtype.TYPE.get());
  }
}
