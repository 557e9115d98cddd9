// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.impl;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.ClaimSnapshot;
import com.elnovio.commons.entity.type.EntityPropertyInfo;
import com.elnovio.commons.entity.type.EntityType;

/** Keeps a claim's field values as they are now, as the claim's snapshot. */
public class ClaimSnapshotSupport {
  /** Records "Name=value" for each field the claim has set, one per line, in a new snapshot of the claim. */
  public void createSnapshot(Claim claim) {
    StringBuilder fields = new StringBuilder();
    for (EntityPropertyInfo property : ((EntityType) claim.getIntrinsicType()).getProperties()) {
      if (property instanceof EntityPropertyInfo.Column && property.getValue(claim) != null) {
        fields.append(property.getName()).append('=').append(property.getValue(claim)).append('\n');
      }
    }
    ClaimSnapshot snapshot = (ClaimSnapshot) claim.getBundle().newBeanInstance(ClaimSnapshot.TYPE.get());
    snapshot.setClaim(claim);
    snapshot.setFields(fields.toString());
  }
}
