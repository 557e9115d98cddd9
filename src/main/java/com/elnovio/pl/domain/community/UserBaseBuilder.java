package com.elnovio.pl.domain.community;

import com.elnovio.pl.domain.contact.UserContact;
import com.elnovio.pl.system.security.Credential;
import com.elnovio.pl.system.security.Role;
import com.elnovio.pl.system.security.UserRole;
import com.elnovio.pl.system.security.tl.SystemPermissionType;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.GroupUserBuilder;
import gw.api.databuilder.RoleBuilder;
import gw.api.databuilder.ValueGenerator;
import gw.api.databuilder.populator.AbstractBeanPopulator;
import gw.api.databuilder.populator.BeanPopulator;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;
import gw.lang.reflect.IType;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds users: their person, credential, groups and roles. The beans are of the user type that
 * the builder names.
 */
public class UserBaseBuilder<T extends UserBase, B extends UserBaseBuilder<T, B>> extends DataBuilder<T, B> {

  private boolean _rolesModified = false;

  @Scriptable(ScriptabilityModifier.ALL)
  public UserBaseBuilder() {
    super(UserBase.TYPE.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withContact(ValueGenerator<? extends UserContact> contact) {
    return set(UserBase.CONTACT_PROP.get(), contact);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withCredential(ValueGenerator<? extends Credential> credential) {
    return set(UserBase.CREDENTIAL_PROP.get(), credential);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public B withGroup(GroupBase group) {
    return withGroup(wrapBean(group));
  }

  /**
   * Adds the user to the group, through a new group user, unless the user is in it already. Each
   * call adds one more group; all of them are queued under the group users property, so that
   * removing the populator of that property drops every group queued.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public B withGroup(ValueGenerator<? extends GroupBase> group) {
    BeanPopulator<? super T> queued = getPopulator(UserBase.GROUPUSERS_PROP.get());
    List<Object> groups = new ArrayList<Object>(queued instanceof GroupsPopulator ? ((GroupsPopulator<?>) queued)._groups : List.of());
    groups.add(group);
    return addPopulator(UserBase.GROUPUSERS_PROP.get(), new GroupsPopulator<T>(groups));
  }

  /**
   * Gives the user the role. Each call adds one more role.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public B withRole(ValueGenerator<? extends Role> role) {
    _rolesModified = true;
    return addPopulator(new AbstractBeanPopulator<T>(role) {
      @Override
      protected void execute(T user, Object[] vals) {
        UserRole userRole = (UserRole) UserRole.TYPE.newInstance(user.getBundle());
        userRole.setRole((Role) vals[0]);
        user.addToRoles(userRole);
      }
    });
  }

  /**
   * Gives the user the role with the public id, found when the user is built.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public B withRoleByPublicId(final String publicId) {
    return withRole(new ValueGenerator<Role>() {
      public Role create(BuilderContext context) {
        return findRoleWithPublicId(publicId);
      }

      public IType getValueType() {
        return Role.TYPE.get();
      }
    });
  }

  /**
   * Gives the user a new role: a copy of the role with the public id without the permissions to
   * exclude. The role with the public id is left as it is.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public B withRoleByPublicIdExcludingPermissions(String publicId, SystemPermissionType... permissionsToExclude) {
    return withRole(new RoleBuilder().withRoleByPublicIdExcludingPermissions(publicId, permissionsToExclude));
  }

  /**
   * Whether a role was set through this builder.
   */
  protected boolean areRolesModified() {
    return _rolesModified;
  }

  /**
   * The role with the public id; throws IllegalArgumentException where there is none.
   */
  protected Role findRoleWithPublicId(String publicId) {
    return RoleBuilder.findRoleByPublicId(publicId);
  }

  /** Adds the user to each of the groups it is given, unless the user is in that group already. */
  private static class GroupsPopulator<T extends UserBase> extends AbstractBeanPopulator<T> {
    private final List<Object> _groups;

    GroupsPopulator(List<Object> groups) {
      super(groups.toArray());
      _groups = groups;
    }

    @Override
    protected void execute(T user, Object[] vals) {
      for (Object value : vals) {
        GroupBase group = (GroupBase) value;
        if (!isMember(user, group)) {
          user.addToGroupUsers(new GroupUserBuilder().onGroup(group).create(user.getBundle()));
        }
      }
    }

    private static boolean isMember(UserBase user, GroupBase group) {
      for (GroupUser groupUser : user.getGroupUsers()) {
        if (groupUser.getGroup() != null && groupUser.getGroup().getId().equals(group.getId())) {
          return true;
        }
      }
      return false;
    }
  }
}
