/*
 * Builds security Role entities by chaining setters that record values on the inherited builder
 * state and return this builder. A name can be fixed with withName or drawn from a shared
 * sequential generator with withUniqueName. The uiReadyRole shortcut starts from the generated
 * name. Privileges and report privileges are added as array elements, each from a bean wrapped by
 * wrapBean or from a ValueGenerator.
 */
package gw.api.databuilder;

import com.elnovio.pl.system.security.Role;
import com.elnovio.pl.system.security.RolePrivilege;
import com.elnovio.pl.system.security.RoleReportPrivilege;
import com.elnovio.pl.system.security.tl.RoleType;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

@PublishInGosu
public class CCRoleBuilder extends CCDataBuilder<Role, CCRoleBuilder> {
  /**
   * Static, so every CCRoleBuilder instance draws names from this one "role_"-prefixed sequence
   * instead of each builder starting its own.
   */
  private final static ValueGenerator ROLE_NAME_GENERATOR = new SequentialStringGenerator("role_");

  @Scriptable(ScriptabilityModifier.ALL)
  public CCRoleBuilder() {
    super(Role.TYPE.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static CCRoleBuilder uiReadyRole() {
    return new CCRoleBuilder().withUniqueName();
  }

  /**
   * Takes a boxed Boolean, so a null can be passed to set here.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public CCRoleBuilder withCarrierInternalRole(Boolean carrierInternalRole) {
    set(Role.CARRIERINTERNALROLE_PROP.get(), carrierInternalRole);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CCRoleBuilder withDescription(String description) {
    set(Role.DESCRIPTION_PROP.get(), description);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CCRoleBuilder withName(String name) {
    set(Role.NAME_PROP.get(), name);
    return this;
  }

  /**
   * Writes the generator itself, not a string, to the same NAME_PROP that withName writes.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public CCRoleBuilder withUniqueName() {
    set(Role.NAME_PROP.get(), ROLE_NAME_GENERATOR);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CCRoleBuilder withPrivilege(RolePrivilege privilege) {
    return withPrivilege(wrapBean(privilege));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CCRoleBuilder withPrivilege(ValueGenerator<? extends RolePrivilege> privilege) {
    addArrayElement(Role.PRIVILEGES_PROP.get(), privilege);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CCRoleBuilder withReportPrivilege(com.elnovio.pl.system.security.RoleReportPrivilege reportPrivilege) {
    return withReportPrivilege(wrapBean(reportPrivilege));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CCRoleBuilder withReportPrivilege(ValueGenerator<? extends RoleReportPrivilege> reportPrivilege) {
    addArrayElement(Role.REPORTPRIVILEGES_PROP.get(), reportPrivilege);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CCRoleBuilder withRoleType(RoleType roleType) {
    set(Role.ROLETYPE_PROP.get(), roleType);
    return this;
  }
}
