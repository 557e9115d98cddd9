// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim.tl;

import com.elnovio.pl.domain.contact.tl.ContactRole;

import gw.entity.TypeKeyHolder;

/** Contact roles the claims application names by constant. */
public class ContactRoleConstants {
  public static final TypeKeyHolder<ContactRole> TC_AGENT = new TypeKeyHolder<>(ContactRole.TYPE, "agent");
  public static final TypeKeyHolder<ContactRole> TC_CLAIMANT = new TypeKeyHolder<>(ContactRole.TYPE, "claimant");
  public static final TypeKeyHolder<ContactRole> TC_COVEREDPARTY = new TypeKeyHolder<>(ContactRole.TYPE, "coveredparty");
  public static final TypeKeyHolder<ContactRole> TC_INSURED = new TypeKeyHolder<>(ContactRole.TYPE, "insured");
}
