/*
 * Builds groups on top of the shared group builder, adding group users, assignable queues,
 * security zone and visibility, plus a preset whose parent, supervisor and zone come from lookups.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.community.Group;
import com.elnovio.pl.domain.assignment.AssignableQueue;
import com.elnovio.pl.domain.community.GroupBase;
import com.elnovio.pl.domain.community.GroupBaseBuilder;
import com.elnovio.pl.domain.community.GroupUser;
import com.elnovio.pl.domain.community.UserBase;
import com.elnovio.pl.domain.community.tl.GroupType;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.security.SecurityZone;

public class GroupBuilder extends GroupBaseBuilder<Group, GroupBuilder> {
  public GroupBuilder() {
    // Called in the constructor, so it applies to every GroupBuilder before any chained setter
    // runs.
    CCDataBuilder.maybeInjectBeanPopulator(this);
  }

  /**
   * Returns the group typekey with code general; it is protected, so a subclass may return
   * another.
   */
  protected GroupType getDefaultGroupType() {
    return GroupType.getTypeKey("general");
  }

  public static GroupBuilder uiReadyGroup() {
    // The root group, unrestricted user and default zone are looked up when the preset is called
    // and wrapped then, so the group receives those instances.
    return new GroupBuilder().withParentGroup(wrapBean(getRootGroup())).
    withSupervisor(wrapBean(UserBase.util.getUnrestrictedUser())).
    withSecurityZone(wrapBean(PLDependencies.getSecurityZoneFinder().findDefaultSecurityZone()));
  }

  public static GroupBase getRootGroup() {
    return PLDependencies.getGroupFinder().findRootGroupForCurrentUser();
  }

  public GroupBuilder withGroupUser(GroupUser groupUser) {
    return withGroupUser(wrapBean(groupUser));
  }

  public GroupBuilder withGroupUser(ValueGenerator<? extends GroupUser> groupUser) {
    // Uses addArrayElement rather than set, so calls accumulate users instead of replacing a
    // single value.
    addArrayElement(GroupBase.USERS_PROP.get(), groupUser);
    return this;
  }

  public GroupBuilder onSecurityZone(SecurityZone securityZone) {
    return onSecurityZone(wrapBean(securityZone));
  }

  public GroupBuilder onSecurityZone(ValueGenerator<? extends SecurityZone> securityZone) {
    set(Group.SECURITYZONE_PROP.get(), securityZone);
    return this;
  }

  /**
   * Set the worldVisible property for your Group.
   */
  public GroupBuilder withWorldVisible(boolean worldVisible) {
    set(Group.WORLDVISIBLE_PROP.get(), worldVisible);
    return this;
  }

  public GroupBuilder withAssignableQueue(ValueGenerator<? extends AssignableQueue> assignableQueue) {
    addArrayElement(GroupBase.ASSIGNABLEQUEUES_PROP.get(), assignableQueue);
    return self();
  }
}
