package com.elnovio.pl.domain.community;

import com.elnovio.pl.domain.community.tl.GroupType;
import com.elnovio.pl.system.security.SecurityZone;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.SequentialStringGenerator;
import gw.api.databuilder.ValueGenerator;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

/**
 * Builds groups: the beans are of the group type that the builder names. Unless told otherwise,
 * a group has a name of its own, the builder's default group type, and the organization of its
 * parent group.
 */
public class GroupBaseBuilder<T extends GroupBase, B extends GroupBaseBuilder<T, B>> extends DataBuilder<T, B> {

  private static final SequentialStringGenerator NAME_GENERATOR = SequentialStringGenerator.withPrefix("Group ");

  @Scriptable(ScriptabilityModifier.ALL)
  public GroupBaseBuilder() {
    super(GroupBase.TYPE.get());
    set(GroupBase.NAME_PROP.get(), NAME_GENERATOR);
    // Last of all, so that it sees the parent group and organization set.
    addPopulator(Integer.MAX_VALUE, group -> {
      if (group.getOrganization() == null && group.getParentGroup() != null) {
        group.setOrganization(group.getParentGroup().getOrganization());
      }
    });
  }

  /**
   * The group type of a group built without one; null for none.
   */
  protected GroupType getDefaultGroupType() {
    return null;
  }

  @Override
  protected T createBean(BuilderContext context) {
    T group = super.createBean(context);
    GroupBase.GROUPTYPE_PROP.get().getAccessor().setValue(group, getDefaultGroupType());
    return group;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withParentGroup(ValueGenerator<? extends GroupBase> parentGroup) {
    return set(GroupBase.PARENTGROUP_PROP.get(), parentGroup);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withSupervisor(ValueGenerator<? extends UserBase> supervisor) {
    return set(GroupBase.SUPERVISOR_PROP.get(), supervisor);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withSecurityZone(ValueGenerator<? extends SecurityZone> securityZone) {
    return set(GroupBase.SECURITYZONE_PROP.get(), securityZone);
  }
}
