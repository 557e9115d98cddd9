/*
 * Configures a ClaimContactRole, which ties a ClaimContact to a role and optionally to an
 * exposure, incident, matter, policy, evaluation or negotiation, plus witness details. Most
 * setters record a property through set, with bean overloads converted by wrapBean. withExposure
 * alone installs a populator that calls setExposure on the built bean instead of recording a
 * property value. onExposure and withExposure therefore reach the exposure by different routes.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.ClaimContact;
import com.elnovio.cc.domain.claim.ClaimContactRole;
import com.elnovio.cc.domain.claim.Evaluation;
import com.elnovio.cc.domain.claim.Negotiation;
import com.elnovio.cc.domain.claim.tl.WitnessPosition;
import com.elnovio.cc.domain.claim.tl.YesNo;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.exposure.Incident;
import com.elnovio.cc.domain.matter.Matter;
import com.elnovio.cc.domain.policy.Policy;
import com.elnovio.cc.domain.policy.tl.CoveredPartyType;
import com.elnovio.pl.domain.contact.tl.ContactRole;

import gw.api.databuilder.populator.AbstractBeanPopulator;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;

import static com.elnovio.cc.domain.claim.ClaimContactRole.ACTIVE_PROP;
import static com.elnovio.cc.domain.claim.ClaimContactRole.CLAIMCONTACT_PROP;
import static com.elnovio.cc.domain.claim.ClaimContactRole.COMMENTS_PROP;
import static com.elnovio.cc.domain.claim.ClaimContactRole.COVEREDPARTYTYPE_PROP;
import static com.elnovio.cc.domain.claim.ClaimContactRole.EVALUATION_PROP;
import static com.elnovio.cc.domain.claim.ClaimContactRole.EXPOSURE_PROP;
import static com.elnovio.cc.domain.claim.ClaimContactRole.INCIDENT_PROP;
import static com.elnovio.cc.domain.claim.ClaimContactRole.MATTER_PROP;
import static com.elnovio.cc.domain.claim.ClaimContactRole.NEGOTIATION_PROP;
import static com.elnovio.cc.domain.claim.ClaimContactRole.PARTYNUMBER_PROP;
import static com.elnovio.cc.domain.claim.ClaimContactRole.POLICY_PROP;
import static com.elnovio.cc.domain.claim.ClaimContactRole.ROLE_PROP;
import static com.elnovio.cc.domain.claim.ClaimContactRole.WITNESSPERSPECTIVE_PROP;
import static com.elnovio.cc.domain.claim.ClaimContactRole.WITNESSPOSITION_PROP;
import static com.elnovio.cc.domain.claim.ClaimContactRole.WITNESSSTATEMENTIND_PROP;
import static gw.lang.annotation.ScriptabilityModifier.ALL;

@PublishInGosu
public class ClaimContactRoleBuilder extends CCDataBuilder<ClaimContactRole, ClaimContactRoleBuilder> {

  @Scriptable(ALL)
  public ClaimContactRoleBuilder() {
    super(ClaimContactRole.TYPE.get());
  }

  @Scriptable(ALL)
  public ClaimContactRoleBuilder withExposure(Exposure exposure) {
    // The exposure is captured in the Object[] given to the populator's constructor rather than
    // wrapped by wrapBean, so it must already be a concrete Exposure; a null argument simply
    // becomes a null array element.
    addPopulator(
        new AbstractBeanPopulator<ClaimContactRole>(new Object[]{exposure}) {
          @Override
          public void execute(ClaimContactRole claimContactRole, Object[] vals) {
            // execute casts the first of the values it receives to Exposure and calls the entity
            // setter directly, bypassing the EXPOSURE_PROP key that onExposure uses.
            claimContactRole.setExposure((Exposure) vals[0]);
          }
        }
    );
    return this;
  }

  @Scriptable(ALL)
  public ClaimContactRoleBuilder withActive(boolean active) {
    set(ACTIVE_PROP.get(), active);
    return this;
  }

  @Scriptable(ALL)
  public ClaimContactRoleBuilder onClaimContact(ClaimContact claimContact) {
    // The bean overloads in this class all follow one pattern: wrapBean adapts the argument to a
    // ValueGenerator and the generator overload performs the single set call.
    return onClaimContact(wrapBean(claimContact));
  }

  @Scriptable(ALL)
  public ClaimContactRoleBuilder onClaimContact(ValueGenerator<? extends ClaimContact> claimContact) {
    set(CLAIMCONTACT_PROP.get(), claimContact);
    return this;
  }

  @Scriptable(ALL)
  public ClaimContactRoleBuilder withComments(String comments) {
    set(COMMENTS_PROP.get(), comments);
    return this;
  }

  @Scriptable(ALL)
  public ClaimContactRoleBuilder withCoveredPartyType(CoveredPartyType coveredPartyType) {
    set(COVEREDPARTYTYPE_PROP.get(), coveredPartyType);
    // CoveredPartyType is a typelist value passed straight to set; there is no generator variant
    // for it.
    return this;
  }

  @Scriptable(ALL)
  public ClaimContactRoleBuilder withEvaluation(Evaluation evaluation) {
    return withEvaluation(wrapBean(evaluation));
  }

  @Scriptable(ALL)
  public ClaimContactRoleBuilder withEvaluation(ValueGenerator<? extends Evaluation> evaluation) {
    set(EVALUATION_PROP.get(), evaluation);
    return this;
  }

  @Scriptable(ALL)
  public ClaimContactRoleBuilder onExposure(Exposure exposure) {
    return onExposure(wrapBean(exposure));
  }

  /**
   * Targets the same exposure that withExposure reaches through its populator, but records it with
   * set under the EXPOSURE_PROP key like the other links here.
   */
  @Scriptable(ALL)
  public ClaimContactRoleBuilder onExposure(ValueGenerator<? extends Exposure> exposure) {
    set(EXPOSURE_PROP.get(), exposure);
    return this;
  }

  @Scriptable(ALL)
  public ClaimContactRoleBuilder onIncident(Incident incident) {
    return onIncident(wrapBean(incident));
  }

  @Scriptable(ALL)
  public ClaimContactRoleBuilder onIncident(ValueGenerator<? extends Incident> incident) {
    set(INCIDENT_PROP.get(), incident);
    return this;
  }

  @Scriptable(ALL)
  public ClaimContactRoleBuilder onMatter(Matter matter) {
    return onMatter(wrapBean(matter));
  }

  @Scriptable(ALL)
  public ClaimContactRoleBuilder onMatter(ValueGenerator<? extends Matter> matter) {
    set(MATTER_PROP.get(), matter);
    return this;
  }

  @Scriptable(ALL)
  public ClaimContactRoleBuilder withNegotiation(Negotiation negotiation) {
    return withNegotiation(wrapBean(negotiation));
  }

  @Scriptable(ALL)
  public ClaimContactRoleBuilder withNegotiation(ValueGenerator<? extends Negotiation> negotiation) {
    set(NEGOTIATION_PROP.get(), negotiation);
    return this;
  }

  @Scriptable(ALL)
  public ClaimContactRoleBuilder withPartyNumber(int partyNumber) {
    set(PARTYNUMBER_PROP.get(), partyNumber);
    return this;
  }

  @Scriptable(ALL)
  public ClaimContactRoleBuilder onPolicy(Policy policy) {
    return onPolicy(wrapBean(policy));
  }

  @Scriptable(ALL)
  public ClaimContactRoleBuilder onPolicy(ValueGenerator<? extends Policy> policy) {
    set(POLICY_PROP.get(), policy);
    return this;
  }

  /**
   * Takes a ContactRole typelist value directly, unlike ClaimContactBuilder.withRole, which adds a
   * whole ClaimContactRole element.
   */
  @Scriptable(ALL)
  public ClaimContactRoleBuilder withRole(ContactRole role) {
    set(ROLE_PROP.get(), role);
    return this;
  }

  @Scriptable(ALL)
  public ClaimContactRoleBuilder withWitnessPerspective(String witnessPerspective) {
    set(WITNESSPERSPECTIVE_PROP.get(), witnessPerspective);
    return this;
  }

  @Scriptable(ALL)
  public ClaimContactRoleBuilder withWitnessPosition(WitnessPosition witnessPosition) {
    set(WITNESSPOSITION_PROP.get(), witnessPosition);
    return this;
  }

  /**
   * The statement indicator uses the YesNo typelist rather than a boolean, so callers pass a
   * typelist value here.
   */
  @Scriptable(ALL)
  public ClaimContactRoleBuilder withWitnessStatementInd(YesNo witnessStatementInd) {
    set(WITNESSSTATEMENTIND_PROP.get(), witnessStatementInd);
    return this;
  }

}
