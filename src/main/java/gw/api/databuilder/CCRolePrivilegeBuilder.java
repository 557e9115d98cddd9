/*
 * Builds RolePrivilege entities. withPermission records the permission type through set, and
 * onRole links the privilege to its Role, either by wrapping a concrete Role with wrapBean and
 * forwarding it, or by recording a ValueGenerator under ROLE_PROP directly. Each call returns this
 * builder so calls chain.
 */
package gw.api.databuilder;

import com.elnovio.pl.system.security.Role;
import com.elnovio.pl.system.security.RolePrivilege;
import com.elnovio.pl.system.security.tl.SystemPermissionType;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

@PublishInGosu
public class CCRolePrivilegeBuilder extends CCDataBuilder<RolePrivilege, CCRolePrivilegeBuilder> {
  @Scriptable(ScriptabilityModifier.ALL)
  public CCRolePrivilegeBuilder() {
    super(RolePrivilege.TYPE.get());
  }


  @Scriptable(ScriptabilityModifier.ALL)
  public CCRolePrivilegeBuilder withPermission(SystemPermissionType permission) {
    set(RolePrivilege.PERMISSION_PROP.get(), permission);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CCRolePrivilegeBuilder onRole(Role role) {
    return onRole(wrapBean(role));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CCRolePrivilegeBuilder onRole(ValueGenerator<? extends Role> role) {
    set(RolePrivilege.ROLE_PROP.get(), role);
    return this;
  }
}
