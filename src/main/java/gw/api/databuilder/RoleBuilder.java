package gw.api.databuilder;

import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.security.Role;
import com.elnovio.pl.system.security.RolePrivilege;
import com.elnovio.pl.system.security.tl.SystemPermissionType;

import gw.api.databuilder.populator.AbstractBeanPopulator;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;
import gw.lang.reflect.IPropertyInfo;

import java.util.Arrays;
import java.util.List;

/**
 * Builds roles: a new role, made as a copy of an existing one where asked, with permissions
 * taken out or added. The role copied is left as it is.
 */
public class RoleBuilder extends CCDataBuilder<Role, RoleBuilder> {

  private static final Object COPIED_ROLE = new Object();
  /** What a copy takes over from the role it copies, besides its permissions. */
  private static final List<IPropertyInfo> COPIED_PROPERTIES = List.of(Role.NAME_PROP.get(), Role.DESCRIPTION_PROP.get(),
      Role.ROLETYPE_PROP.get(), Role.CARRIERINTERNALROLE_PROP.get());

  @Scriptable(ScriptabilityModifier.ALL)
  public RoleBuilder() {
    super(Role.TYPE.get());
  }

  /**
   * The role with the public id, found in the database; throws IllegalArgumentException where
   * there is none.
   */
  public static Role findRoleByPublicId(String publicId) {
    QueryImpl query = new QueryImpl(Role.TYPE.get());
    query.getPrimaryTableObject().getRestriction().compareEquals(Role.PUBLICID_PROP.get(), publicId, true);
    Role role = (Role) query.getProcessor().getFirstResult();
    if (role == null) {
      throw new IllegalArgumentException("Could not find a role with public id '" + publicId + "'");
    }
    return role;
  }

  /**
   * Makes the role a copy of the role with the public id, which is looked up when the role is
   * built: its name, description, type and carrier-internal flag, and a privilege for each of its
   * permissions except those to exclude. A later call replaces an earlier one.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public RoleBuilder withRoleByPublicIdExcludingPermissions(String publicId, SystemPermissionType... permissionsToExclude) {
    final List<SystemPermissionType> excluded = Arrays.asList(permissionsToExclude);
    // It runs before the other populators, so that permissions added are added to the copy.
    return addPopulator(COPIED_ROLE, -1, new AbstractBeanPopulator<Role>(publicId) {
      @Override
      protected void execute(Role role, Object[] vals) {
        Role copied = findRoleByPublicId((String) vals[0]);
        for (IPropertyInfo property : COPIED_PROPERTIES) {
          property.getAccessor().setValue(role, property.getAccessor().getValue(copied));
        }
        for (RolePrivilege privilege : copied.getPrivileges()) {
          if (!excluded.contains(privilege.getPermission())) {
            addPrivilege(role, privilege.getPermission());
          }
        }
      }
    });
  }

  /**
   * Gives the role the permission, unless it has it already.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public RoleBuilder withPermission(SystemPermissionType permission) {
    return addPopulator(new AbstractBeanPopulator<Role>(permission) {
      @Override
      protected void execute(Role role, Object[] vals) {
        for (RolePrivilege privilege : role.getPrivileges()) {
          if (privilege.getPermission().equals(vals[0])) {
            return;
          }
        }
        addPrivilege(role, (SystemPermissionType) vals[0]);
      }
    });
  }

  private static void addPrivilege(Role role, SystemPermissionType permission) {
    new CCRolePrivilegeBuilder().withPermission(permission).onRole(role).create(role.getBundle());
  }
}
