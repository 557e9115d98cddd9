/*
 * A generic, chainable base builder for incident test data. Each with or on method either stores a
 * property value or value generator through set, appends to an array property through
 * addArrayElement, or registers a populator, and then returns thisAsB so a chain keeps the
 * concrete subclass type B. Overloads that take a fixed bean wrap it with wrapBean and delegate to
 * the ValueGenerator overload. When the bean is created, createBean links the incident to the
 * claim of a parent Claim or Exposure. Contact roles are applied by populators keyed by an id
 * built from the role and whether isExclusive lists it.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.tl.ContactRoleConstants;
import com.elnovio.cc.domain.claim.tl.SeverityType;
import com.elnovio.cc.domain.community.User;
import com.elnovio.cc.domain.exposure.AssessmentContentItem;
import com.elnovio.cc.domain.exposure.AssessmentItem;
import com.elnovio.cc.domain.exposure.AssessmentSource;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.exposure.Incident;
import com.elnovio.cc.domain.exposure.tl.AssessmentStatus;
import com.elnovio.cc.domain.exposure.tl.AssessmentType;
import com.elnovio.commons.entity.Bean;
import com.elnovio.pl.domain.contact.Contact;
import com.elnovio.pl.domain.contact.Person;
import com.elnovio.pl.domain.contact.RoleConstraintType;
import com.elnovio.pl.domain.contact.tl.ContactRole;

import gw.api.databuilder.populator.AbstractBeanPopulator;
import gw.api.financials.CurrencyAmount;
import gw.entity.IEntityType;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.util.Date;

@PublishInGosu
public class IncidentBuilderBase<T extends Incident, B extends IncidentBuilderBase<T, B>> extends CCDataBuilder<T, B> {

  /**
   * This field is static, so every builder instance shares one sequence. Successive calls to
   * withDescription() draw from that one sequence rather than restarting it for each builder.
   */
  static private final SequentialStringGenerator DESCRIPTION_GENERATOR = SequentialStringGenerator.withPrefix("Description ");

  @Scriptable(ScriptabilityModifier.ALL)
  protected IncidentBuilderBase(IEntityType type) {
    // Subclasses pass their concrete incident entity type, which fixes the kind of bean that
    // createBean produces.
    super(type);
  }


  @Scriptable(ScriptabilityModifier.ALL)
  public B withAssessmentCloseDate(Date assessmentCloseDate) {
    set(Incident.ASSESSMENTCLOSEDATE_PROP.get(), assessmentCloseDate);
    return thisAsB();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withAssessmentComment(String assessmentComment) {
    set(Incident.ASSESSMENTCOMMENT_PROP.get(), assessmentComment);
    return thisAsB();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withAssessmentName(String assessmentName) {
    set(Incident.ASSESSMENTNAME_PROP.get(), assessmentName);
    return thisAsB();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withAssessmentStatus(AssessmentStatus assessmentStatus) {
    set(Incident.ASSESSMENTSTATUS_PROP.get(), assessmentStatus);
    return thisAsB();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withAssessmentTargetCloseDate(Date assessmentTargetCloseDate) {
    set(Incident.ASSESSMENTTARGETCLOSEDATE_PROP.get(), assessmentTargetCloseDate);
    return thisAsB();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withAssessmentType(AssessmentType assessmentType) {
    set(Incident.ASSESSMENTTYPE_PROP.get(), assessmentType);
    return thisAsB();
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public B onClaim(Claim claim) {
    // Wrapping the fixed claim lets both overloads store the same kind of value under CLAIM_PROP.
    return onClaim(wrapBean(claim));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B onClaim(ValueGenerator<? extends Claim> claim) {
    set(Incident.CLAIM_PROP.get(), claim);
    return thisAsB();
  }
  @Scriptable(ScriptabilityModifier.ALL)
  public B withContentItemLine(AssessmentContentItem contentItemLine) {
    return withContentItemLine(wrapBean(contentItemLine));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withContentItemLine(ValueGenerator<? extends AssessmentContentItem> contentItemLine) {
    // This appends rather than replaces, so calling it twice leaves two content item lines on the
    // incident.
    addArrayElement(Incident.CONTENTITEMLINE_PROP.get(), contentItemLine);
    return thisAsB();
  }
  @Scriptable(ScriptabilityModifier.ALL)
  public B withDescription(String description) {
    set(Incident.DESCRIPTION_PROP.get(), description);
    return thisAsB();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withDescription() {
    set(Incident.DESCRIPTION_PROP.get(), DESCRIPTION_GENERATOR);
    return thisAsB();
  }
  @Scriptable(ScriptabilityModifier.ALL)
  public B withIncludeContentLineItems(boolean includeContentLineItems) {
    set(Incident.INCLUDECONTENTLINEITEMS_PROP.get(), includeContentLineItems);
    return thisAsB();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withIncludeLineItems(boolean includeLineItems) {
    set(Incident.INCLUDELINEITEMS_PROP.get(), includeLineItems);
    return thisAsB();
  }
  @Scriptable(ScriptabilityModifier.ALL)
  public B withInternalUser(User internalUser) {
    return withInternalUser(wrapBean(internalUser));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withInternalUser(ValueGenerator<? extends User> internalUser) {
    set(Incident.INTERNALUSER_PROP.get(), internalUser);
    return thisAsB();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withItemLine(AssessmentItem itemLine) {
    return withItemLine(wrapBean(itemLine));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withItemLine(ValueGenerator<? extends AssessmentItem> itemLine) {
    addArrayElement(Incident.ITEMLINE_PROP.get(), itemLine);
    return thisAsB();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withLossEstimate(CurrencyAmount lossEstimate) {
    set(Incident.TYPE.get().getTypeInfo().getProperty("LossEstimate"), lossEstimate);
    return thisAsB();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withSeverity(SeverityType severity) {
    set(Incident.SEVERITY_PROP.get(), severity);
    return thisAsB();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withSourceLine(AssessmentSource sourceLine) {
    return withSourceLine(wrapBean(sourceLine));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withSourceLine(ValueGenerator<? extends AssessmentSource> sourceLine) {
    addArrayElement(Incident.SOURCELINE_PROP.get(), sourceLine);
    return thisAsB();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withContactInRole(Contact contact, ContactRole role) {
    return withContactInRole(wrapBean(contact),role);
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public B withContactInRole(ValueGenerator<? extends Contact> contactBuilder, ContactRole role) {
    // The populator is keyed by createRoleId(role). The values array must keep the role at index 0
    // and the contact source at index 1, because execute reads them back in that order and casts
    // vals[1] to Contact.
    addPopulator(createRoleId(role), new AbstractBeanPopulator<Incident>(new Object[]{role, contactBuilder}) {
      @Override
      public void execute(Incident incident, Object[] vals) {
        ContactRole role = (ContactRole) vals[0];
        Contact contact = (Contact) vals[1];
        // For an exclusive role, setContactByRole puts this contact in place of any current
        // holder. For any other role, addRole adds another contact in that role.
        if (incident.isRoleConstrained(role, RoleConstraintType.EXCLUSIVE)) {
          incident.setContactByRole(role, contact);
        } else {
          incident.addRole(role, contact);
        }
      }
    });
    return thisAsB();
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public B withAssessmentItem(AssessmentItem item) {
    
    // This targets the same ITEMLINE_PROP array as withItemLine, but it passes the bean directly
    // instead of wrapping it with wrapBean.
    addArrayElement(Incident.ITEMLINE_PROP.get(), item);
    return thisAsB();
  }
  @Scriptable(ScriptabilityModifier.ALL)
  public B withAssessmentItem(ValueGenerator<? extends AssessmentItem> item) {
    addArrayElement(Incident.ITEMLINE_PROP.get(), item);
    return thisAsB();
  }

  @Scriptable(ScriptabilityModifier.HIDDEN)
  protected Object createRoleId(ContactRole role) {
    // The id combines the role with its exclusivity flag from isExclusive, so both facts go into
    // the key that addPopulator receives.
    return CCBuilderUtil.createContactRoleId(role, isExclusive(role));
  }

  @Override
  @Scriptable(ScriptabilityModifier.HIDDEN)
  protected T createBean(BuilderContext context) {
    // The superclass builds the bean first, and the claim link is then set from the builder
    // context's parent. If the parent is neither a Claim nor an Exposure, the claim is left as the
    // superclass set it.
    final T incident = super.createBean(context);
    final Bean parent = context.getParentBean();
    if (parent instanceof Claim) {
      incident.setClaim((Claim) parent);
    } else if (parent instanceof Exposure) {
      // For example, when an incident is built under an Exposure, the incident gets that
      // exposure's claim rather than the exposure itself.
      incident.setClaim(((Exposure) parent).getClaim());
    }
    return incident;
  }

  @Scriptable(ScriptabilityModifier.HIDDEN)
  protected Person getPrimaryPersonFromClaim(Claim claim) {
    Person injured = null;
    // The claimant is checked first, but only when the claim can have a claimant.
    if (claim.canHaveClaimantOnClaim()) {
      injured = checkIfPerson(claim.getContactByRole(ContactRoleConstants.TC_CLAIMANT.get()));
    }
    // This falls back to the insured when there is no claimant or the claimant is not a Person.
    // The method returns null if neither one is a Person.
    if (injured == null) {
      injured = checkIfPerson(claim.getInsured());
    }
    return injured;
  }

  @Scriptable(ScriptabilityModifier.HIDDEN)
  protected Person getPrimaryPersonFromExposure(Exposure exposure) {
    Person injured = null;
    // The claimant is read only when the claimant role is not prohibited on this exposure.
    // Otherwise the method returns null.
    if (!exposure.isRoleConstrained(ContactRoleConstants.TC_CLAIMANT.get(), RoleConstraintType.PROHIBITED)) {
      injured = checkIfPerson(exposure.getClaimant());
    }
    return injured;
  }

  private boolean isExclusive(ContactRole role) {
    // The role is compared against eight roles by type key code. Any role not listed here, or a
    // null role, gives false, so addRole handles it as non-exclusive.
    return ContactRole.getTypeKey("incidentowner").equals(role) ||
        ContactRole.getTypeKey("PrimaryDoctor").equals(role) ||
            ContactRole.getTypeKey("injured").equals(role) ||
            ContactRole.getTypeKey("fnolassessor").equals(role) ||
            ContactRole.getTypeKey("InsuredRep").equals(role) ||
            ContactRole.getTypeKey("TowingAgcy").equals(role) ||
            ContactRole.getTypeKey("driver").equals(role) ||
            ContactRole.getTypeKey("repairshop").equals(role);
  }

  private Person checkIfPerson(Contact contact) {
    // A contact that is not a Person, or a null contact, gives null, because instanceof is false
    // for null.
    if (contact instanceof Person) {
      return (Person) contact;
    } else {
      return null;
    }
  }
}
