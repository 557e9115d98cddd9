/*
 * Fills in a UserRoleAssignment test entity with a fluent builder whose methods each record one
 * property through the inherited set and return this for chaining. Each reference property (users,
 * groups, queues, claim, exposure) has two overloads. The entity overload wraps the bean with
 * wrapBean and delegates to the ValueGenerator overload, so both routes end in the same single set
 * call. Dates, status, role, comments and the active flag are set directly. The constructor
 * presets nothing beyond the entity type, and nothing ties the current and previous user, group or
 * queue properties together.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.UserRoleAssignment;
import com.elnovio.cc.domain.community.Group;
import com.elnovio.cc.domain.community.User;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.pl.domain.assignment.AssignableQueue;
import com.elnovio.pl.domain.assignment.tl.UserRole;
import com.elnovio.pl.domain.community.tl.AssignmentStatus;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.util.Date;

@PublishInGosu
public class UserRoleAssignmentBuilder
    extends CCDataBuilder<UserRoleAssignment, UserRoleAssignmentBuilder>
{
  @Scriptable(ScriptabilityModifier.ALL)
  public UserRoleAssignmentBuilder() {
    // Only the entity type is passed up. No property, not even active or role, gets a default
    // here.
    super(UserRoleAssignment.TYPE.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public UserRoleAssignmentBuilder withActive(boolean active) {
    set(UserRoleAssignment.ACTIVE_PROP.get(), active);
    return this;
  }

  /**
   * Delegating keeps a single place that writes ASSIGNEDBYUSER_PROP, so a change to how that
   * property is stored only touches the generator overload.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public UserRoleAssignmentBuilder withAssignedByUser(User assignedByUser) {
    return withAssignedByUser(wrapBean(assignedByUser));
  }

  /**
   * The wildcard bound accepts a generator of User or of any subtype. This overload is the one
   * that actually writes the property.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public UserRoleAssignmentBuilder withAssignedByUser(ValueGenerator<? extends User> assignedByUser) {
    set(UserRoleAssignment.ASSIGNEDBYUSER_PROP.get(), assignedByUser);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public UserRoleAssignmentBuilder withAssignedGroup(Group assignedGroup) {
    return withAssignedGroup(wrapBean(assignedGroup));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public UserRoleAssignmentBuilder withAssignedGroup(ValueGenerator<? extends Group> assignedGroup) {
    set(UserRoleAssignment.ASSIGNEDGROUP_PROP.get(), assignedGroup);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public UserRoleAssignmentBuilder withAssignedQueue(AssignableQueue assignedQueue) {
    return withAssignedQueue(wrapBean(assignedQueue));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public UserRoleAssignmentBuilder withAssignedQueue(ValueGenerator<? extends AssignableQueue> assignedQueue) {
    set(UserRoleAssignment.ASSIGNEDQUEUE_PROP.get(), assignedQueue);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public UserRoleAssignmentBuilder withAssignedUser(User assignedUser) {
    return withAssignedUser(wrapBean(assignedUser));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public UserRoleAssignmentBuilder withAssignedUser(ValueGenerator<? extends User> assignedUser) {
    set(UserRoleAssignment.ASSIGNEDUSER_PROP.get(), assignedUser);
    return this;
  }

  /**
   * The date is handed to set as given. A null Date, or a close date earlier than the assignment
   * date, is not rejected here.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public UserRoleAssignmentBuilder withAssignmentDate(Date assignmentDate) {
    set(UserRoleAssignment.ASSIGNMENTDATE_PROP.get(), assignmentDate);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public UserRoleAssignmentBuilder withAssignmentStatus(AssignmentStatus assignmentStatus) {
    set(UserRoleAssignment.ASSIGNMENTSTATUS_PROP.get(), assignmentStatus);
    return this;
  }

  /**
   * onClaim and onExposure use an on prefix instead of with but follow the same wrap-and-delegate
   * pattern. Both may be called, and nothing here checks that the exposure belongs to the claim.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public UserRoleAssignmentBuilder onClaim(Claim claim) {
    return onClaim(wrapBean(claim));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public UserRoleAssignmentBuilder onClaim(ValueGenerator<? extends Claim> claim) {
    set(UserRoleAssignment.CLAIM_PROP.get(), claim);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public UserRoleAssignmentBuilder withCloseDate(Date closeDate) {
    set(UserRoleAssignment.CLOSEDATE_PROP.get(), closeDate);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public UserRoleAssignmentBuilder withComments(String comments) {
    set(UserRoleAssignment.COMMENTS_PROP.get(), comments);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public UserRoleAssignmentBuilder onExposure(Exposure exposure) {
    return onExposure(wrapBean(exposure));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public UserRoleAssignmentBuilder onExposure(ValueGenerator<? extends Exposure> exposure) {
    set(UserRoleAssignment.EXPOSURE_PROP.get(), exposure);
    return this;
  }

  /**
   * The previous-assignee setters are not linked to the assigned ones.
   * withAssignedUser(a).withPreviousUser(a) stores the same user in both properties without
   * complaint.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public UserRoleAssignmentBuilder withPreviousGroup(Group previousGroup) {
    return withPreviousGroup(wrapBean(previousGroup));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public UserRoleAssignmentBuilder withPreviousGroup(ValueGenerator<? extends Group> previousGroup) {
    set(UserRoleAssignment.PREVIOUSGROUP_PROP.get(), previousGroup);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public UserRoleAssignmentBuilder withPreviousQueue(AssignableQueue previousQueue) {
    return withPreviousQueue(wrapBean(previousQueue));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public UserRoleAssignmentBuilder withPreviousQueue(ValueGenerator<? extends AssignableQueue> previousQueue) {
    set(UserRoleAssignment.PREVIOUSQUEUE_PROP.get(), previousQueue);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public UserRoleAssignmentBuilder withPreviousUser(User previousUser) {
    return withPreviousUser(wrapBean(previousUser));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public UserRoleAssignmentBuilder withPreviousUser(ValueGenerator<? extends User> previousUser) {
    set(UserRoleAssignment.PREVIOUSUSER_PROP.get(), previousUser);
    return this;
  }

  /**
   * Role and assignment status take typelist values directly and have no ValueGenerator overload.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public UserRoleAssignmentBuilder withRole(UserRole role) {
    set(UserRoleAssignment.ROLE_PROP.get(), role);
    return this;
  }
}
