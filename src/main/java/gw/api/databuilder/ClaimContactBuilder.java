/*
 * Configures a ClaimContact by chaining setters that link it to a claim and a contact, set two
 * boolean flags and add roles. Each bean-taking overload wraps its argument with wrapBean and
 * delegates to the generator overload, so one set or addArrayElement call handles both forms.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.ClaimContact;
import com.elnovio.cc.domain.claim.ClaimContactRole;
import com.elnovio.pl.domain.contact.Contact;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;

import static com.elnovio.cc.domain.claim.ClaimContact.CLAIMANTFLAG_PROP;
import static com.elnovio.cc.domain.claim.ClaimContact.CLAIM_PROP;
import static com.elnovio.cc.domain.claim.ClaimContact.CONTACTPROHIBITED_PROP;
import static com.elnovio.cc.domain.claim.ClaimContact.CONTACT_PROP;
import static gw.lang.annotation.ScriptabilityModifier.ALL;

@PublishInGosu
public class ClaimContactBuilder extends CCDataBuilder<ClaimContact, ClaimContactBuilder> {

  @Scriptable(ALL)
  public ClaimContactBuilder() {
    super(ClaimContact.TYPE.get());
  }

  @Scriptable(ALL)
  public ClaimContactBuilder onClaim(Claim claim) {
    // wrapBean turns an already-built Claim into a ValueGenerator, so a claim and a claim builder
    // end in the same set call.
    return onClaim(wrapBean(claim));
  }

  @Scriptable(ALL)
  public ClaimContactBuilder onClaim(ValueGenerator<? extends Claim> claim) {
    set(CLAIM_PROP.get(), claim);
    return this;
  }

  @Scriptable(ALL)
  public ClaimContactBuilder withClaimantFlag(boolean claimantFlag) {
    set(CLAIMANTFLAG_PROP.get(), claimantFlag);
    return this;
  }

  @Scriptable(ALL)
  public ClaimContactBuilder withContact(Contact contact) {
    return withContact(wrapBean(contact));
  }

  @Scriptable(ALL)
  public ClaimContactBuilder withContact(ValueGenerator<? extends Contact> contact) {
    set(CONTACT_PROP.get(), contact);
    return this;
  }

  @Scriptable(ALL)
  public ClaimContactBuilder withContactProhibited(boolean contactProhibited) {
    set(CONTACTPROHIBITED_PROP.get(), contactProhibited);
    return this;
  }

  @Scriptable(ALL)
  public ClaimContactBuilder withRole(ClaimContactRole role) {
    return withRole(wrapBean(role));
  }

  @Scriptable(ALL)
  public ClaimContactBuilder withRole(ValueGenerator<? extends ClaimContactRole> role) {
    // Roles use addArrayElement rather than set, so each withRole call adds one more role element
    // instead of naming a single role.
    addArrayElement(ClaimContact.ROLES_PROP.get(), role);
    return this;
  }
}
