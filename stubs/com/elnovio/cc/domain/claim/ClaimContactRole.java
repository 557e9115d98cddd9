// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.claim;

import com.elnovio.cc.domain.claim.tl.WitnessPosition;
import com.elnovio.cc.domain.claim.tl.YesNo;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.exposure.Incident;
import com.elnovio.cc.domain.matter.Matter;
import com.elnovio.cc.domain.policy.Policy;
import com.elnovio.cc.domain.policy.tl.CoveredPartyType;
import com.elnovio.commons.entity.type.EntityTypeHolder;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.pl.domain.contact.tl.ContactRole;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IColumnPropertyInfo;

/**
 * A role a claim contact plays: on the claim itself, or on the exposure, incident, matter,
 * policy, evaluation or negotiation it links to.
 */
public interface ClaimContactRole extends EditableBean {
  EntityTypeHolder TYPE = new EntityTypeHolder(ClaimContactRole.class);
  PropertyHolder<IColumnPropertyInfo> CLAIMCONTACT_PROP = PropertyHolder.column(ClaimContactRole.class, "ClaimContact", ClaimContact.class);
  PropertyHolder<IColumnPropertyInfo> ROLE_PROP = PropertyHolder.column(ClaimContactRole.class, "Role", ContactRole.class);
  PropertyHolder<IColumnPropertyInfo> EXPOSURE_PROP = PropertyHolder.column(ClaimContactRole.class, "Exposure", Exposure.class);
  PropertyHolder<IColumnPropertyInfo> INCIDENT_PROP = PropertyHolder.column(ClaimContactRole.class, "Incident", Incident.class);
  PropertyHolder<IColumnPropertyInfo> MATTER_PROP = PropertyHolder.column(ClaimContactRole.class, "Matter", Matter.class);
  PropertyHolder<IColumnPropertyInfo> POLICY_PROP = PropertyHolder.column(ClaimContactRole.class, "Policy", Policy.class);
  PropertyHolder<IColumnPropertyInfo> EVALUATION_PROP = PropertyHolder.column(ClaimContactRole.class, "Evaluation", Evaluation.class);
  PropertyHolder<IColumnPropertyInfo> NEGOTIATION_PROP = PropertyHolder.column(ClaimContactRole.class, "Negotiation", Negotiation.class);
  PropertyHolder<IColumnPropertyInfo> ACTIVE_PROP = PropertyHolder.column(ClaimContactRole.class, "Active", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> COMMENTS_PROP = PropertyHolder.column(ClaimContactRole.class, "Comments", String.class);
  PropertyHolder<IColumnPropertyInfo> COVEREDPARTYTYPE_PROP = PropertyHolder.column(ClaimContactRole.class, "CoveredPartyType", CoveredPartyType.class);
  PropertyHolder<IColumnPropertyInfo> PARTYNUMBER_PROP = PropertyHolder.column(ClaimContactRole.class, "PartyNumber", Integer.class);
  PropertyHolder<IColumnPropertyInfo> WITNESSPERSPECTIVE_PROP = PropertyHolder.column(ClaimContactRole.class, "WitnessPerspective", String.class);
  PropertyHolder<IColumnPropertyInfo> WITNESSPOSITION_PROP = PropertyHolder.column(ClaimContactRole.class, "WitnessPosition", WitnessPosition.class);
  PropertyHolder<IColumnPropertyInfo> WITNESSSTATEMENTIND_PROP = PropertyHolder.column(ClaimContactRole.class, "WitnessStatementInd", YesNo.class);

  ClaimContact getClaimContact();

  ContactRole getRole();

  void setRole(ContactRole role);

  void setCoveredPartyType(CoveredPartyType coveredPartyType);

  void setPartyNumber(Integer partyNumber);

  void setExposure(Exposure exposure);
}
