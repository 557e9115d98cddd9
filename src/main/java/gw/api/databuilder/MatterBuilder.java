/*
 * Builds test Matter entities for scripts and tests. Plain properties are recorded with set,
 * either as fixed values or as generators such as the shared name sequence. Mediation date, trial
 * date, claim-owner assignment and contact roles are applied by populators that act on the built
 * Matter. The uiReadyMatter factories chain a claim, claim-owner assignment and a unique name, so
 * the matter's assignment is taken from its claim. Bean overloads wrap their argument with
 * wrapBean and delegate to the generator overload.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.community.Group;
import com.elnovio.cc.domain.community.User;
import com.elnovio.cc.domain.matter.Matter;
import com.elnovio.cc.domain.matter.tl.MatterType;
import com.elnovio.pl.domain.assignment.AssignableQueue;
import com.elnovio.pl.domain.community.GroupBase;
import com.elnovio.pl.domain.community.UserBase;
import com.elnovio.pl.domain.community.tl.AssignmentStatus;
import com.elnovio.pl.domain.contact.Contact;
import com.elnovio.pl.domain.contact.RoleConstraintType;
import com.elnovio.pl.domain.contact.tl.ContactRole;

import gw.api.databuilder.populator.AbstractBeanPopulator;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.util.Date;

/**
 * <p>Test data builder for {@link Matter}.</p>
 */
@PublishInGosu
public class MatterBuilder extends CCDataBuilder<Matter, MatterBuilder> {
  /**
   * Static, so every MatterBuilder draws names from one shared sequence prefixed "Matter" rather
   * than one sequence per builder.
   */
  private static final SequentialStringGenerator NAME_GENERATOR = SequentialStringGenerator.withPrefix("Matter");

  /**
   * <p>Creates a new instance.</p>
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public MatterBuilder() {
    super(Matter.TYPE.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static MatterBuilder uiReadyMatter() {
    // Uses the shared CCBuilderUtil.EXISTING_OR_NEW_AUTO_CLAIM generator. assignedToClaimOwner
    // reads the claim off the built matter, so the claim property set by onClaim must be in place
    // when that populator runs.
    return new MatterBuilder()
            .onClaim(CCBuilderUtil.EXISTING_OR_NEW_AUTO_CLAIM)
            .assignedToClaimOwner()
            .withUniqueName();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static MatterBuilder uiReadyMatter(final Claim claim) {
    return MatterBuilder.uiReadyMatter(wrapBean(claim));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static MatterBuilder uiReadyMatter(ValueGenerator<? extends Claim> claim) {
    // A null generator falls back to a fresh ClaimBuilder.uiReadyAuto() builder, unlike the
    // no-argument factory, which uses CCBuilderUtil.EXISTING_OR_NEW_AUTO_CLAIM.
    return new MatterBuilder()
            .onClaim(claim != null ? claim : ClaimBuilder.uiReadyAuto())
            .assignedToClaimOwner()
            .withUniqueName();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public MatterBuilder withAssignedGroup(Group assignedGroup) {
    return withAssignedGroup(wrapBean(assignedGroup));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public MatterBuilder withAssignedUser(User assignedUser) {
    return withAssignedUser(wrapBean(assignedUser));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public MatterBuilder withAssignedQueue(AssignableQueue assignedQueue) {
    return withAssignedQueue(wrapBean(assignedQueue));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public MatterBuilder withAssignedQueue(ValueGenerator<? extends AssignableQueue> assignedQueue) {
    set(Matter.ASSIGNEDQUEUE_PROP.get(), assignedQueue);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public MatterBuilder withAssignmentStatus(AssignmentStatus assignmentStatus) {
    set(Matter.ASSIGNMENTSTATUS_PROP.get(), assignmentStatus);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public MatterBuilder withCaseNumber(String caseNumber) {
    set(Matter.CASENUMBER_PROP.get(), caseNumber);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public MatterBuilder withCloseDate(Date closeDate) {
    set(Matter.CLOSEDATE_PROP.get(), closeDate);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public MatterBuilder withFileDate(Date fileDate) {
    set(Matter.FILEDATE_PROP.get(), fileDate);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public MatterBuilder withName(String name) {
    set(Matter.NAME_PROP.get(), name);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public MatterBuilder withMatterType(MatterType type) {
    set(Matter.MATTERTYPE_PROP.get(), type);
    return this;
  }
  
  /**
   * Stores NAME_GENERATOR under the same name property that withName writes, so the matter gets a
   * generated name from the shared sequence instead of a fixed string.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public MatterBuilder withUniqueName() {
    set(Matter.NAME_PROP.get(), NAME_GENERATOR);
    return this;
  } 
  
  /**
   * Sets the {@link Matter#CLAIM_PROP claim}.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public MatterBuilder onClaim(Claim claim) {
    return onClaim(wrapBean(claim));
  }

  /**
   * Sets the {@link Matter#CLAIM_PROP claim}.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public MatterBuilder onClaim(ValueGenerator<? extends Claim> claim) {
    set(Matter.CLAIM_PROP.get(), claim);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public MatterBuilder withMediationDate(final Date date) {
    // The populator ignores vals and uses the captured date, going through updateMediationDate
    // instead of setting the field directly. It is registered under the mediation date property
    // key.
    addPopulator(Matter.MEDIATIONDATE_PROP.get(), new AbstractBeanPopulator<Matter>() {
      protected void execute(Matter matter, Object[] vals) {
        matter.updateMediationDate(date);
      }
    });

    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public MatterBuilder withTrialDate(final Date date) {
    // Same pattern as withMediationDate: the captured date goes through updateTrialDate, keyed by
    // the trial date property.
    addPopulator(Matter.TRIALDATE_PROP.get(), new AbstractBeanPopulator<Matter>() {
      protected void execute(Matter matter, Object[] vals) {
        matter.updateTrialDate(date);
      }
    });

    return this;
  }

  public MatterBuilder assignedToClaimOwner() {
    addPopulator(new AbstractBeanPopulator<Matter>() {
      @Override
      protected void execute(Matter matter, Object[] vals) {
        Claim claim = matter.getClaim();
        if (claim == null) {
          throw new IllegalStateException("Can only call assignedToClaimOwner() after onClaim has been used to set the activity's claim");
        }
        matter.setAssignmentStatus(claim.getAssignmentStatus());
        matter.setAssignedGroup(claim.getAssignedGroup());
        matter.setAssignedUser(claim.getAssignedUser());
      }
    });

    return this;
  }

  /**
   * Sets the {@link Matter#ASSIGNEDUSER_PROP assignedUser}.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public MatterBuilder withAssignedUser(UserBase user) {
    return withAssignedUser(wrapBean(user));
  }

  /**
   * Sets the {@link Matter#ASSIGNEDUSER_PROP assignedUser}.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public MatterBuilder withAssignedUser(ValueGenerator<? extends UserBase> user) {
    set(Matter.ASSIGNEDUSER_PROP.get(), user);
    return this;
  }

  /**
   * Sets the {@link Matter#ASSIGNEDGROUP_PROP assignedGroup}.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public MatterBuilder withAssignedGroup(GroupBase group) {
    return withAssignedGroup(wrapBean(group));
  }

  /**
   * Sets the {@link Matter#ASSIGNEDGROUP_PROP assignedGroup}.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public MatterBuilder withAssignedGroup(ValueGenerator<? extends GroupBase> group) {
    set(Matter.ASSIGNEDGROUP_PROP.get(), group);
    return this;
  }

  /**
   * Sets the {@link Matter#ASSIGNMENTSTATUS_PROP assignmentStatus} to {@link AssignmentStatus#TC_ASSIGNED Assigned}.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public MatterBuilder assigned() {
    // The return value of withAssignmentStatus is discarded and this is returned directly; the
    // three status helpers below follow the same pattern.
    withAssignmentStatus(AssignmentStatus.TC_ASSIGNED.get());
    return this;
  }

  /**
   * Sets the {@link Matter#ASSIGNMENTSTATUS_PROP assignmentStatus} to {@link AssignmentStatus#TC_PENDINGASSIGNMENT Pending Assignment}.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public MatterBuilder pendingAssignment() {
    withAssignmentStatus(AssignmentStatus.TC_PENDINGASSIGNMENT.get());
    return this;
  }

  /**
   * Sets the {@link Matter#ASSIGNMENTSTATUS_PROP assignmentStatus} to {@link AssignmentStatus#TC_MANUAL Manual}.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public MatterBuilder manualAssignment() {
    withAssignmentStatus(AssignmentStatus.TC_MANUAL.get());
    return this;
  }

  /**
   * Sets the {@link Matter#ASSIGNMENTSTATUS_PROP assignmentStatus} to {@link AssignmentStatus#TC_UNASSIGNED Unassigned}.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public MatterBuilder unassigned() {
    withAssignmentStatus(AssignmentStatus.TC_UNASSIGNED.get());
    return this;
  }

  /**
   * Finds the user identified <code>userName</code>.
   * Assigns the matter to the user, and to the user's first group.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public MatterBuilder assignedTo(String userName) {
    // The lookup runs now, while the builder is configured, not at build time, so the user must
    // already exist. The same user object then feeds both the first-group lookup and the assigned
    // user.
    UserBase user = CCBuilderUtil.findUserByName(userName);
    return assigned()
            .withAssignedGroup(CCBuilderUtil.getUsersFirstGroup(user))
            .withAssignedUser(user);
  }

  /**
   * <p>Sets the specified contact onto this matter in the specified role.
   * If the role is exclusive, it will replace any existing contacts with that
   * role.  If the role is not exclusive, it will add it to the list of contacts
   * with that role. </p>
   * <p/>
   * <p>For exclusive roles the claim must be set on the matter.</p>
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public MatterBuilder withContactInRole(ValueGenerator<? extends Contact> contactBuilder, ContactRole role) {
    // The populator is keyed by a role id built from the role and the fixed exclusivity list. It
    // receives the role as vals[0] and the generated contact as vals[1], matching the order of the
    // constructor arguments.
    addPopulator(createRoleId(role), new AbstractBeanPopulator<Matter>(role, contactBuilder) {
      public void execute(Matter matter, Object[] vals) {
        ContactRole role = (ContactRole) vals[0];
        Contact contact = (Contact) vals[1];

        // Here exclusivity is asked of the matter itself through isRoleConstrained, separately
        // from the fixed list used to build the key. Only the exclusive branch, which goes through
        // setContactByRole, checks for a claim; non-exclusive roles go to addRole without that
        // check.
        if (matter.isRoleConstrained(role, RoleConstraintType.EXCLUSIVE)) {
          if (matter.getClaim() == null) {
            throw new IllegalStateException("Must set claim on matter before setting a contact/role");
          } else {
            matter.setContactByRole(role, contact);
          }
        } else {
          matter.addRole(role, contact);
        }
      }
    });

    return this;
  }

  /**
   * Pairs the role with the isExclusive result; CCBuilderUtil.createContactRoleId forms the key
   * passed to addPopulator.
   */
  private Object createRoleId(ContactRole role) {
    return CCBuilderUtil.createContactRoleId(role, isExclusive(role));
  }


  // Roles treated as exclusive when building the contact role id.
  private boolean isExclusive(ContactRole role) {
    // Compares the role against thirteen type keys looked up by code. For example, the "employer"
    // role yields true, while any role not in the list yields false.
    return ContactRole.getTypeKey("claimant").equals(role) ||
        ContactRole.getTypeKey("supervisor").equals(role) ||
        ContactRole.getTypeKey("altcontact").equals(role) ||
        ContactRole.getTypeKey("casemgmtco").equals(role) ||
        ContactRole.getTypeKey("casemgr").equals(role) ||
        ContactRole.getTypeKey("PrimaryDoctor").equals(role) ||
        ContactRole.getTypeKey("FirstIntakeDoctor").equals(role) ||
        ContactRole.getTypeKey("disbenprovider").equals(role) ||
        ContactRole.getTypeKey("employer").equals(role) ||
        ContactRole.getTypeKey("hospital").equals(role) ||
        ContactRole.getTypeKey("wccarrier").equals(role) ||
        ContactRole.getTypeKey("plaintiffs").equals(role) ||
        ContactRole.getTypeKey("LawEnfcAgcy").equals(role);
  }
}
